// Part of the stand-in for the CAD host: a 4x4 matrix.
package com.lorlevik.pfc.pfcBase;

import com.lorlevik.cipjava.jxthrowable;

public class Matrix3D
{
    private final double[][] values;

    /** @param values four rows of four values. */
    public Matrix3D(double[][] values)
    {
        this.values = values;
    }

    public double get(int row, int column) throws jxthrowable
    {
        return values[row][column];
    }
}
