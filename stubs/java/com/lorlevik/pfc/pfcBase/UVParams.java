// Part of the stand-in for the CAD host: the U and V parameters of a place on a surface.
package com.lorlevik.pfc.pfcBase;

import com.lorlevik.cipjava.jxthrowable;

public class UVParams
{
    private final double[] params;

    public UVParams(double u, double v)
    {
        this.params = new double[] { u, v };
    }

    /** Index 0 is U, 1 is V. */
    public double get(int index) throws jxthrowable
    {
        return params[index];
    }
}
