// Part of the stand-in for the CAD host: a sequence of Unit.
package com.lorlevik.pfc.pfcUnits;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class Units extends sequence<Unit>
{
    public static Units create() throws jxthrowable
    {
        return new Units();
    }
}
