// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcCoordSysFeat;

import com.lorlevik.cipjava.enumeration;

public class DatumCsysOrientByMethod extends enumeration
{
    public static final DatumCsysOrientByMethod CSYS_ORIENT_BY_REFERENCES = new DatumCsysOrientByMethod(0);
    public static final DatumCsysOrientByMethod CSYS_ORIENT_BY_ROTATION = new DatumCsysOrientByMethod(1);
    public static final int __Last = 2;

    private DatumCsysOrientByMethod(int value)
    {
        super(value);
    }
}
