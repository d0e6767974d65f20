// Part of the stand-in for the CAD host: a datum plane constraint at an offset from a reference.
package com.lorlevik.pfc.pfcDatumPlaneFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcSelect.Selection;

public class DatumPlaneOffsetConstraint extends DatumPlaneConstraint
{
    private final Selection offsetRef;
    private final double offsetValue;

    public DatumPlaneOffsetConstraint(Selection offsetRef, double offsetValue)
    {
        super(DatumPlaneConstraintType.DATUM_PLANE_OFFSET);
        this.offsetRef = offsetRef;
        this.offsetValue = offsetValue;
    }

    public Selection GetOffsetRef() throws jxthrowable
    {
        return offsetRef;
    }

    public double GetOffsetValue() throws jxthrowable
    {
        return offsetValue;
    }
}
