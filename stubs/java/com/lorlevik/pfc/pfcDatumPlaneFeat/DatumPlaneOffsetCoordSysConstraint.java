// Part of the stand-in for the CAD host: an offset datum plane constraint from an axis of a coordinate system.
package com.lorlevik.pfc.pfcDatumPlaneFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcSelect.Selection;

public class DatumPlaneOffsetCoordSysConstraint extends DatumPlaneOffsetConstraint
{
    private final CsysAxis csysAxis;

    /** @param offsetRef a selection of the coordinate system. */
    public DatumPlaneOffsetCoordSysConstraint(Selection offsetRef, double offsetValue, CsysAxis csysAxis)
    {
        super(offsetRef, offsetValue);
        this.csysAxis = csysAxis;
    }

    public CsysAxis GetCsysAxis() throws jxthrowable
    {
        return csysAxis;
    }
}
