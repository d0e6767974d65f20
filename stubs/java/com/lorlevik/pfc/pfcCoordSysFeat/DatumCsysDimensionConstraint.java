// Part of the stand-in for the CAD host: a dimensioned constraint of a coordinate system to a reference.
package com.lorlevik.pfc.pfcCoordSysFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcSelect.Selection;

public class DatumCsysDimensionConstraint
{
    private final Selection dimRef;
    private final DatumCsysDimConstraintType dimConstraintType;
    private final double dimValue;

    public DatumCsysDimensionConstraint(Selection dimRef, DatumCsysDimConstraintType dimConstraintType,
            double dimValue)
    {
        this.dimRef = dimRef;
        this.dimConstraintType = dimConstraintType;
        this.dimValue = dimValue;
    }

    public Selection GetDimRef() throws jxthrowable
    {
        return dimRef;
    }

    public DatumCsysDimConstraintType GetDimConstraintType() throws jxthrowable
    {
        return dimConstraintType;
    }

    public double GetDimValue() throws jxthrowable
    {
        return dimValue;
    }
}
