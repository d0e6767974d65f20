// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcModelItem;

import com.lorlevik.cipjava.enumeration;

public class ParamValueType extends enumeration
{
    public static final ParamValueType PARAM_STRING = new ParamValueType(0);
    public static final ParamValueType PARAM_INTEGER = new ParamValueType(1);
    public static final ParamValueType PARAM_BOOLEAN = new ParamValueType(2);
    public static final ParamValueType PARAM_DOUBLE = new ParamValueType(3);
    public static final ParamValueType PARAM_NOTE = new ParamValueType(4);
    public static final int __Last = 5;

    private ParamValueType(int value)
    {
        super(value);
    }

    public static int getValue(ParamValueType constant)
    {
        return constant.getValue();
    }
}
