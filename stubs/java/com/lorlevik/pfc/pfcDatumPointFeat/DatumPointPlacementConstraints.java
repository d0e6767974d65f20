// Part of the stand-in for the CAD host: a sequence of DatumPointPlacementConstraint.
package com.lorlevik.pfc.pfcDatumPointFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class DatumPointPlacementConstraints extends sequence<DatumPointPlacementConstraint>
{
    public static DatumPointPlacementConstraints create() throws jxthrowable
    {
        return new DatumPointPlacementConstraints();
    }
}
