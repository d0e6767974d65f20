// Part of the stand-in for the CAD host: a sequence of Parameter.
package com.lorlevik.pfc.pfcModelItem;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class Parameters extends sequence<Parameter>
{
    public static Parameters create() throws jxthrowable
    {
        return new Parameters();
    }
}
