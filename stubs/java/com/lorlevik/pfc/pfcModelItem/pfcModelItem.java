// Part of the stand-in for the CAD host: the factory functions of the model item package.
package com.lorlevik.pfc.pfcModelItem;

import com.lorlevik.cipjava.jxthrowable;

public class pfcModelItem
{
    public static ParamValue CreateIntParamValue(int value) throws jxthrowable
    {
        return new ParamValue(ParamValueType.PARAM_INTEGER, value);
    }
}
