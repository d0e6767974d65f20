// Part of the stand-in for the CAD host: a datum plane constraint normal to a reference.
package com.lorlevik.pfc.pfcDatumPlaneFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcSelect.Selection;

public class DatumPlaneNormalConstraint extends DatumPlaneConstraint
{
    private final Selection normalRef;

    public DatumPlaneNormalConstraint(Selection normalRef)
    {
        super(DatumPlaneConstraintType.DATUM_PLANE_NORMAL);
        this.normalRef = normalRef;
    }

    public Selection GetNormalRef() throws jxthrowable
    {
        return normalRef;
    }
}
