// Part of the stand-in for the CAD host: an argument value of one of the ArgValueType kinds.
package com.lorlevik.pfc.pfcArgument;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcBase.Transform3D;
import com.lorlevik.pfc.pfcExceptions.XToolkitGeneralError;
import com.lorlevik.pfc.pfcSelect.Selection;

public class ArgValue
{
    private final ArgValueType type;
    private final Object value;

    /**
     * @param value an Integer, Double, Boolean, String, String, Selection or Transform3D, as the
     *        type says.
     */
    public ArgValue(ArgValueType type, Object value)
    {
        this.type = type;
        this.value = value;
    }

    public ArgValueType Getdiscr() throws jxthrowable
    {
        return type;
    }

    private Object valueOf(ArgValueType wanted, String method) throws jxthrowable
    {
        if (type != wanted)
            throw new XToolkitGeneralError("ArgValue." + method, method);
        return value;
    }

    public int GetIntValue() throws jxthrowable
    {
        return (Integer)valueOf(ArgValueType.ARG_V_INTEGER, "GetIntValue");
    }

    public double GetDoubleValue() throws jxthrowable
    {
        return (Double)valueOf(ArgValueType.ARG_V_DOUBLE, "GetDoubleValue");
    }

    public boolean GetBoolValue() throws jxthrowable
    {
        return (Boolean)valueOf(ArgValueType.ARG_V_BOOLEAN, "GetBoolValue");
    }

    public String GetASCIIStringValue() throws jxthrowable
    {
        return (String)valueOf(ArgValueType.ARG_V_ASCII_STRING, "GetASCIIStringValue");
    }

    public String GetStringValue() throws jxthrowable
    {
        return (String)valueOf(ArgValueType.ARG_V_STRING, "GetStringValue");
    }

    public Selection GetSelectionValue() throws jxthrowable
    {
        return (Selection)valueOf(ArgValueType.ARG_V_SELECTION, "GetSelectionValue");
    }

    public Transform3D GetTransformValue() throws jxthrowable
    {
        return (Transform3D)valueOf(ArgValueType.ARG_V_TRANSFORM, "GetTransformValue");
    }
}
