// Part of the stand-in for the CAD host: a symmetric tolerance shown as a superscript.
package com.lorlevik.pfc.pfcDimension;

import com.lorlevik.cipjava.jxthrowable;

public class DimTolSymSuperscript extends DimTolerance
{
    private final double value;

    public DimTolSymSuperscript(double value)
    {
        super(DimToleranceType.DIMTOL_SYMMETRIC_SUPERSCRIPT);
        this.value = value;
    }

    public double GetValue() throws jxthrowable
    {
        return value;
    }
}
