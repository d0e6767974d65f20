// Part of the stand-in for the CAD host: a tolerance given as upper and lower limits.
package com.lorlevik.pfc.pfcDimension;

import com.lorlevik.cipjava.jxthrowable;

public class DimTolLimits extends DimTolerance
{
    private final double upperLimit;
    private final double lowerLimit;

    public DimTolLimits(double upperLimit, double lowerLimit)
    {
        super(DimToleranceType.DIMTOL_LIMITS);
        this.upperLimit = upperLimit;
        this.lowerLimit = lowerLimit;
    }

    public double GetUpperLimit() throws jxthrowable
    {
        return upperLimit;
    }

    public double GetLowerLimit() throws jxthrowable
    {
        return lowerLimit;
    }
}
