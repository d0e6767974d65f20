// Part of the stand-in for the CAD host: a placement constraint of a datum axis.
package com.lorlevik.pfc.pfcDatumAxisFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcSelect.Selection;

public class DatumAxisConstraint
{
    private final DatumAxisConstraintType constraintType;
    private final Selection constraintRef;

    /** @param constraintRef null for a constraint without a reference. */
    public DatumAxisConstraint(DatumAxisConstraintType constraintType, Selection constraintRef)
    {
        this.constraintType = constraintType;
        this.constraintRef = constraintRef;
    }

    public DatumAxisConstraintType GetConstraintType() throws jxthrowable
    {
        return constraintType;
    }

    public Selection GetConstraintRef() throws jxthrowable
    {
        return constraintRef;
    }
}
