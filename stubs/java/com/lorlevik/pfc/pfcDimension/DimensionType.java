// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcDimension;

import com.lorlevik.cipjava.enumeration;

public class DimensionType extends enumeration
{
    public static final DimensionType DIM_LINEAR = new DimensionType(0);
    public static final DimensionType DIM_RADIAL = new DimensionType(1);
    public static final DimensionType DIM_DIAMETER = new DimensionType(2);
    public static final DimensionType DIM_ANGULAR = new DimensionType(3);
    public static final int __Last = 4;

    private DimensionType(int value)
    {
        super(value);
    }
}
