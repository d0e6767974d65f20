// Part of the stand-in for the CAD host: a colour as red, green and blue parts.
package com.lorlevik.pfc.pfcBase;

import com.lorlevik.cipjava.jxthrowable;

public class ColorRGB
{
    private final double red;
    private final double green;
    private final double blue;

    public ColorRGB(double red, double green, double blue)
    {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public double GetRed() throws jxthrowable
    {
        return red;
    }

    public double GetGreen() throws jxthrowable
    {
        return green;
    }

    public double GetBlue() throws jxthrowable
    {
        return blue;
    }
}
