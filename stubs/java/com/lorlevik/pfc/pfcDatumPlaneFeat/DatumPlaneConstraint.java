// Part of the stand-in for the CAD host: a placement constraint of a datum plane.
package com.lorlevik.pfc.pfcDatumPlaneFeat;

import com.lorlevik.cipjava.jxthrowable;

public class DatumPlaneConstraint
{
    private final DatumPlaneConstraintType constraintType;

    protected DatumPlaneConstraint(DatumPlaneConstraintType constraintType)
    {
        this.constraintType = constraintType;
    }

    public DatumPlaneConstraintType GetConstraintType() throws jxthrowable
    {
        return constraintType;
    }
}
