// Part of the stand-in for the CAD host: an outline given by two corner points.
package com.lorlevik.pfc.pfcBase;

import com.lorlevik.cipjava.jxthrowable;

public class Outline2D
{
    private final Point2D[] corners;

    public Outline2D(Point2D first, Point2D second)
    {
        this.corners = new Point2D[] { first, second };
    }

    public Point2D get(int index) throws jxthrowable
    {
        return corners[index];
    }
}
