// Part of the stand-in for the CAD host: a sequence of ParamValue.
package com.lorlevik.pfc.pfcModelItem;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class ParamValues extends sequence<ParamValue>
{
    public static ParamValues create() throws jxthrowable
    {
        return new ParamValues();
    }
}
