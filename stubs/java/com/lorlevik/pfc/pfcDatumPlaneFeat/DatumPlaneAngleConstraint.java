// Part of the stand-in for the CAD host: a datum plane constraint at an angle to a reference.
package com.lorlevik.pfc.pfcDatumPlaneFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcSelect.Selection;

public class DatumPlaneAngleConstraint extends DatumPlaneConstraint
{
    private final Selection angleRef;
    private final double angleValue;

    public DatumPlaneAngleConstraint(Selection angleRef, double angleValue)
    {
        super(DatumPlaneConstraintType.DATUM_PLANE_ANGLE);
        this.angleRef = angleRef;
        this.angleValue = angleValue;
    }

    public Selection GetAngleRef() throws jxthrowable
    {
        return angleRef;
    }

    public double GetAngleValue() throws jxthrowable
    {
        return angleValue;
    }
}
