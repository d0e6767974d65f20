// Part of the stand-in for the CAD host: a move or turn that orients a coordinate system.
package com.lorlevik.pfc.pfcCoordSysFeat;

import com.lorlevik.cipjava.jxthrowable;

public class DatumCsysOrientMoveConstraint
{
    private final DatumCsysOrientMoveConstraintType orientMoveConstraintType;
    private final double orientMoveValue;

    public DatumCsysOrientMoveConstraint(DatumCsysOrientMoveConstraintType orientMoveConstraintType,
            double orientMoveValue)
    {
        this.orientMoveConstraintType = orientMoveConstraintType;
        this.orientMoveValue = orientMoveValue;
    }

    public DatumCsysOrientMoveConstraintType GetOrientMoveConstraintType() throws jxthrowable
    {
        return orientMoveConstraintType;
    }

    public double GetOrientMoveValue() throws jxthrowable
    {
        return orientMoveValue;
    }
}
