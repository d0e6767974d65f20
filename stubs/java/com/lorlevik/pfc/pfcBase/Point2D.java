// Part of the stand-in for the CAD host: a point in the plane.
package com.lorlevik.pfc.pfcBase;

import com.lorlevik.cipjava.jxthrowable;

public class Point2D
{
    private final double[] coordinates;

    public Point2D(double x, double y)
    {
        this.coordinates = new double[] { x, y };
    }

    /** Index 0 is X, 1 is Y. */
    public double get(int index) throws jxthrowable
    {
        return coordinates[index];
    }
}
