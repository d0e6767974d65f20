// Part of the stand-in for the CAD host: an object identifier that is a number.
package com.lorlevik.pfc.pfcObject;

import com.lorlevik.cipjava.jxthrowable;

public class IntegerOId
{
    private final int id;

    public IntegerOId(int id)
    {
        this.id = id;
    }

    public int GetId() throws jxthrowable
    {
        return id;
    }
}
