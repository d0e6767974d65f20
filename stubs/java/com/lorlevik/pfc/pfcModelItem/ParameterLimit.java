// Part of the stand-in for the CAD host: one end of a parameter range.
package com.lorlevik.pfc.pfcModelItem;

import com.lorlevik.cipjava.jxthrowable;

public class ParameterLimit
{
    private final ParameterLimitType type;
    private final ParamValue value;

    public ParameterLimit(ParameterLimitType type, ParamValue value)
    {
        this.type = type;
        this.value = value;
    }

    public ParameterLimitType GetType() throws jxthrowable
    {
        return type;
    }

    public ParamValue GetValue() throws jxthrowable
    {
        return value;
    }
}
