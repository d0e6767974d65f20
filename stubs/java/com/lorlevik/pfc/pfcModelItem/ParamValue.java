// Part of the stand-in for the CAD host: a parameter value of one of the ParamValueType kinds.
package com.lorlevik.pfc.pfcModelItem;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcExceptions.XToolkitGeneralError;

public class ParamValue
{
    private ParamValueType type;
    private Object value;

    /**
     * @param value a String, Integer, Boolean or Double for those types, the note id (Integer)
     *        for PARAM_NOTE.
     */
    public ParamValue(ParamValueType type, Object value)
    {
        this.type = type;
        this.value = value;
    }

    public ParamValueType Getdiscr() throws jxthrowable
    {
        return type;
    }

    private Object valueOf(ParamValueType wanted, String method) throws jxthrowable
    {
        if (type != wanted)
            throw new XToolkitGeneralError("ParamValue." + method, method);
        return value;
    }

    public String GetStringValue() throws jxthrowable
    {
        return (String)valueOf(ParamValueType.PARAM_STRING, "GetStringValue");
    }

    public int GetIntValue() throws jxthrowable
    {
        return (Integer)valueOf(ParamValueType.PARAM_INTEGER, "GetIntValue");
    }

    public boolean GetBoolValue() throws jxthrowable
    {
        return (Boolean)valueOf(ParamValueType.PARAM_BOOLEAN, "GetBoolValue");
    }

    public double GetDoubleValue() throws jxthrowable
    {
        return (Double)valueOf(ParamValueType.PARAM_DOUBLE, "GetDoubleValue");
    }

    public int GetNoteId() throws jxthrowable
    {
        return (Integer)valueOf(ParamValueType.PARAM_NOTE, "GetNoteId");
    }

    public void SetIntValue(int newValue) throws jxthrowable
    {
        type = ParamValueType.PARAM_INTEGER;
        value = newValue;
    }

    ParamValue copy()
    {
        return new ParamValue(type, value);
    }

    /** The value as the model file writes it. */
    @Override
    public String toString()
    {
        return String.valueOf(value);
    }
}
