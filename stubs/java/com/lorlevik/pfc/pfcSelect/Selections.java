// Part of the stand-in for the CAD host: a sequence of Selection.
package com.lorlevik.pfc.pfcSelect;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class Selections extends sequence<Selection>
{
    public static Selections create() throws jxthrowable
    {
        return new Selections();
    }
}
