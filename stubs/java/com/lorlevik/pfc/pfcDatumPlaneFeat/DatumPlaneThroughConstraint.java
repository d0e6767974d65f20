// Part of the stand-in for the CAD host: a datum plane constraint through a reference.
package com.lorlevik.pfc.pfcDatumPlaneFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcSelect.Selection;

public class DatumPlaneThroughConstraint extends DatumPlaneConstraint
{
    private final Selection throughRef;

    public DatumPlaneThroughConstraint(Selection throughRef)
    {
        super(DatumPlaneConstraintType.DATUM_PLANE_THROUGH);
        this.throughRef = throughRef;
    }

    public Selection GetThroughRef() throws jxthrowable
    {
        return throughRef;
    }
}
