// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcCoordSysFeat;

import com.lorlevik.cipjava.enumeration;

public class DatumCsysOffsetType extends enumeration
{
    public static final DatumCsysOffsetType CSYS_OFFSET_CARTESIAN = new DatumCsysOffsetType(0);
    public static final DatumCsysOffsetType CSYS_OFFSET_CYLINDRICAL = new DatumCsysOffsetType(1);
    public static final DatumCsysOffsetType CSYS_OFFSET_SPHERICAL = new DatumCsysOffsetType(2);
    public static final int __Last = 3;

    private DatumCsysOffsetType(int value)
    {
        super(value);
    }
}
