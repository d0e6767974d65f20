// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcDimension;

import com.lorlevik.cipjava.enumeration;

public class DimToleranceType extends enumeration
{
    public static final DimToleranceType DIMTOL_LIMITS = new DimToleranceType(0);
    public static final DimToleranceType DIMTOL_PLUS_MINUS = new DimToleranceType(1);
    public static final DimToleranceType DIMTOL_SYMMETRIC = new DimToleranceType(2);
    public static final DimToleranceType DIMTOL_SYMMETRIC_SUPERSCRIPT = new DimToleranceType(3);
    public static final int __Last = 4;

    private DimToleranceType(int value)
    {
        super(value);
    }
}
