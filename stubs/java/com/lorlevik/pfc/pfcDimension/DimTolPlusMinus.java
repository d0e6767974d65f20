// Part of the stand-in for the CAD host: a tolerance given as plus and minus values.
package com.lorlevik.pfc.pfcDimension;

import com.lorlevik.cipjava.jxthrowable;

public class DimTolPlusMinus extends DimTolerance
{
    private final double plus;
    private final double minus;

    public DimTolPlusMinus(double plus, double minus)
    {
        super(DimToleranceType.DIMTOL_PLUS_MINUS);
        this.plus = plus;
        this.minus = minus;
    }

    public double GetPlus() throws jxthrowable
    {
        return plus;
    }

    public double GetMinus() throws jxthrowable
    {
        return minus;
    }
}
