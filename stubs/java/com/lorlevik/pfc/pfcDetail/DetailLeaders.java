// Part of the stand-in for the CAD host: the leaders by which a detail item is attached.
package com.lorlevik.pfc.pfcDetail;

import com.lorlevik.cipjava.jxthrowable;

public class DetailLeaders
{
    private final Double elbowLength;

    /** @param elbowLength null when the leaders have no elbow. */
    public DetailLeaders(Double elbowLength)
    {
        this.elbowLength = elbowLength;
    }

    public Double GetElbowLength() throws jxthrowable
    {
        return elbowLength;
    }
}
