// Part of the stand-in for the CAD host: a symmetric tolerance, one value both ways.
package com.lorlevik.pfc.pfcDimension;

import com.lorlevik.cipjava.jxthrowable;

public class DimTolSymmetric extends DimTolerance
{
    private final double value;

    public DimTolSymmetric(double value)
    {
        super(DimToleranceType.DIMTOL_SYMMETRIC);
        this.value = value;
    }

    public double GetValue() throws jxthrowable
    {
        return value;
    }
}
