// Part of the stand-in for the CAD host: a datum plane constraint parallel to a reference.
package com.lorlevik.pfc.pfcDatumPlaneFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcSelect.Selection;

public class DatumPlaneParallelConstraint extends DatumPlaneConstraint
{
    private final Selection parallelRef;

    public DatumPlaneParallelConstraint(Selection parallelRef)
    {
        super(DatumPlaneConstraintType.DATUM_PLANE_PARALLEL);
        this.parallelRef = parallelRef;
    }

    public Selection GetParallelRef() throws jxthrowable
    {
        return parallelRef;
    }
}
