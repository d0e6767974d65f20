// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcDatumPlaneFeat;

import com.lorlevik.cipjava.enumeration;

public class CsysAxis extends enumeration
{
    public static final CsysAxis CSYS_AXIS_X = new CsysAxis(0);
    public static final CsysAxis CSYS_AXIS_Y = new CsysAxis(1);
    public static final CsysAxis CSYS_AXIS_Z = new CsysAxis(2);
    public static final int __Last = 3;

    private CsysAxis(int value)
    {
        super(value);
    }
}
