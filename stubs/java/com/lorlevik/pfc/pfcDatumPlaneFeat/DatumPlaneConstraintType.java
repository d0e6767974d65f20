// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcDatumPlaneFeat;

import com.lorlevik.cipjava.enumeration;

public class DatumPlaneConstraintType extends enumeration
{
    public static final DatumPlaneConstraintType DATUM_PLANE_THROUGH = new DatumPlaneConstraintType(0);
    public static final DatumPlaneConstraintType DATUM_PLANE_NORMAL = new DatumPlaneConstraintType(1);
    public static final DatumPlaneConstraintType DATUM_PLANE_PARALLEL = new DatumPlaneConstraintType(2);
    public static final DatumPlaneConstraintType DATUM_PLANE_OFFSET = new DatumPlaneConstraintType(3);
    public static final DatumPlaneConstraintType DATUM_PLANE_ANGLE = new DatumPlaneConstraintType(4);
    public static final DatumPlaneConstraintType DATUM_PLANE_TANGENT = new DatumPlaneConstraintType(5);
    public static final DatumPlaneConstraintType DATUM_PLANE_SECTION = new DatumPlaneConstraintType(6);
    public static final int __Last = 7;

    private DatumPlaneConstraintType(int value)
    {
        super(value);
    }
}
