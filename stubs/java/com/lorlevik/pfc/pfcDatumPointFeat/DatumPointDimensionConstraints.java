// Part of the stand-in for the CAD host: a sequence of DatumPointDimensionConstraint.
package com.lorlevik.pfc.pfcDatumPointFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class DatumPointDimensionConstraints extends sequence<DatumPointDimensionConstraint>
{
    public static DatumPointDimensionConstraints create() throws jxthrowable
    {
        return new DatumPointDimensionConstraints();
    }
}
