// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcDatumAxisFeat;

import com.lorlevik.cipjava.enumeration;

public class DatumAxisConstraintType extends enumeration
{
    public static final DatumAxisConstraintType AXIS_CONSTRAINT_THROUGH = new DatumAxisConstraintType(0);
    public static final DatumAxisConstraintType AXIS_CONSTRAINT_NORMAL = new DatumAxisConstraintType(1);
    public static final DatumAxisConstraintType AXIS_CONSTRAINT_TANGENT = new DatumAxisConstraintType(2);
    public static final DatumAxisConstraintType AXIS_CONSTRAINT_CENTER = new DatumAxisConstraintType(3);
    public static final int __Last = 4;

    private DatumAxisConstraintType(int value)
    {
        super(value);
    }
}
