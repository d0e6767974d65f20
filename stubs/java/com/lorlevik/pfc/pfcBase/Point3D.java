// Part of the stand-in for the CAD host: a point in space.
package com.lorlevik.pfc.pfcBase;

import com.lorlevik.cipjava.jxthrowable;

public class Point3D
{
    private final double[] coordinates;

    public Point3D(double x, double y, double z)
    {
        this.coordinates = new double[] { x, y, z };
    }

    /** Index 0 is X, 1 is Y, 2 is Z. */
    public double get(int index) throws jxthrowable
    {
        return coordinates[index];
    }
}
