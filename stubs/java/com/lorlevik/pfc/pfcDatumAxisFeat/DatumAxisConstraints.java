// Part of the stand-in for the CAD host: a sequence of DatumAxisConstraint.
package com.lorlevik.pfc.pfcDatumAxisFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class DatumAxisConstraints extends sequence<DatumAxisConstraint>
{
    public static DatumAxisConstraints create() throws jxthrowable
    {
        return new DatumAxisConstraints();
    }
}
