// Part of the stand-in for the CAD host: a sequence of DatumCsysDimensionConstraint.
package com.lorlevik.pfc.pfcCoordSysFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class DatumCsysDimensionConstraints extends sequence<DatumCsysDimensionConstraint>
{
    public static DatumCsysDimensionConstraints create() throws jxthrowable
    {
        return new DatumCsysDimensionConstraints();
    }
}
