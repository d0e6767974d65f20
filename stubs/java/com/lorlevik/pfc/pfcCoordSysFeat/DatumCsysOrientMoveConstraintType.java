// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcCoordSysFeat;

import com.lorlevik.cipjava.enumeration;

public class DatumCsysOrientMoveConstraintType extends enumeration
{
    public static final DatumCsysOrientMoveConstraintType CSYS_TRANSLATE_X = new DatumCsysOrientMoveConstraintType(0);
    public static final DatumCsysOrientMoveConstraintType CSYS_TRANSLATE_Y = new DatumCsysOrientMoveConstraintType(1);
    public static final DatumCsysOrientMoveConstraintType CSYS_TRANSLATE_Z = new DatumCsysOrientMoveConstraintType(2);
    public static final DatumCsysOrientMoveConstraintType CSYS_ROTATE_X = new DatumCsysOrientMoveConstraintType(3);
    public static final DatumCsysOrientMoveConstraintType CSYS_ROTATE_Y = new DatumCsysOrientMoveConstraintType(4);
    public static final DatumCsysOrientMoveConstraintType CSYS_ROTATE_Z = new DatumCsysOrientMoveConstraintType(5);
    public static final int __Last = 6;

    private DatumCsysOrientMoveConstraintType(int value)
    {
        super(value);
    }
}
