// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcCoordSysFeat;

import com.lorlevik.cipjava.enumeration;

public class DatumCsysDimConstraintType extends enumeration
{
    public static final DatumCsysDimConstraintType CSYS_DIM_OFFSET = new DatumCsysDimConstraintType(0);
    public static final DatumCsysDimConstraintType CSYS_DIM_ALIGNED = new DatumCsysDimConstraintType(1);
    public static final int __Last = 2;

    private DatumCsysDimConstraintType(int value)
    {
        super(value);
    }
}
