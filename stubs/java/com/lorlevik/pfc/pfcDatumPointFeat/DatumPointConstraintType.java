// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcDatumPointFeat;

import com.lorlevik.cipjava.enumeration;

public class DatumPointConstraintType extends enumeration
{
    public static final DatumPointConstraintType DATUM_POINT_ON = new DatumPointConstraintType(0);
    public static final DatumPointConstraintType DATUM_POINT_OFFSET = new DatumPointConstraintType(1);
    public static final DatumPointConstraintType DATUM_POINT_CENTER = new DatumPointConstraintType(2);
    public static final DatumPointConstraintType DATUM_POINT_NORMAL = new DatumPointConstraintType(3);
    public static final int __Last = 4;

    private DatumPointConstraintType(int value)
    {
        super(value);
    }
}
