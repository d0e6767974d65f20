// Part of the stand-in for the CAD host: the scale and offset that convert a value between units.
package com.lorlevik.pfc.pfcUnits;

import com.lorlevik.cipjava.jxthrowable;

public class UnitConversionFactor
{
    private final double scale;
    private final double offset;

    public UnitConversionFactor(double scale, double offset)
    {
        this.scale = scale;
        this.offset = offset;
    }

    public double GetScale() throws jxthrowable
    {
        return scale;
    }

    public double GetOffset() throws jxthrowable
    {
        return offset;
    }
}
