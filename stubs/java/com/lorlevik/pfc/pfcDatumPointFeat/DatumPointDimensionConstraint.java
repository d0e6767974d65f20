// Part of the stand-in for the CAD host: a dimension constraint of a datum point.
package com.lorlevik.pfc.pfcDatumPointFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcSelect.Selection;

public class DatumPointDimensionConstraint
{
    private final DatumPointConstraintType constraintType;
    private final Selection constraintRef;
    private final double value;

    public DatumPointDimensionConstraint(DatumPointConstraintType constraintType, Selection constraintRef, double value)
    {
        this.constraintType = constraintType;
        this.constraintRef = constraintRef;
        this.value = value;
    }

    public DatumPointConstraintType GetConstraintType() throws jxthrowable
    {
        return constraintType;
    }

    public Selection GetConstraintRef() throws jxthrowable
    {
        return constraintRef;
    }

    public double GetValue() throws jxthrowable
    {
        return value;
    }
}
