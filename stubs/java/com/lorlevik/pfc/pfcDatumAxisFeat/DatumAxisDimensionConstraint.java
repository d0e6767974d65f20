// Part of the stand-in for the CAD host: a datum axis constraint at a dimensioned offset from a reference.
package com.lorlevik.pfc.pfcDatumAxisFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcSelect.Selection;

public class DatumAxisDimensionConstraint
{
    private final Selection dimRef;
    private final double dimOffset;

    public DatumAxisDimensionConstraint(Selection dimRef, double dimOffset)
    {
        this.dimRef = dimRef;
        this.dimOffset = dimOffset;
    }

    public Selection GetDimRef() throws jxthrowable
    {
        return dimRef;
    }

    public double GetDimOffset() throws jxthrowable
    {
        return dimOffset;
    }
}
