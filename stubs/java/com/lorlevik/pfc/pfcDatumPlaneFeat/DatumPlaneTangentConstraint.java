// Part of the stand-in for the CAD host: a datum plane constraint tangent to a reference.
package com.lorlevik.pfc.pfcDatumPlaneFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcSelect.Selection;

public class DatumPlaneTangentConstraint extends DatumPlaneConstraint
{
    private final Selection tangentRef;

    public DatumPlaneTangentConstraint(Selection tangentRef)
    {
        super(DatumPlaneConstraintType.DATUM_PLANE_TANGENT);
        this.tangentRef = tangentRef;
    }

    public Selection GetTangentRef() throws jxthrowable
    {
        return tangentRef;
    }
}
