// Part of the stand-in for the CAD host: a view of a drawing.
package com.lorlevik.pfc.pfcView2D;

import com.lorlevik.cipjava.jxthrowable;

public class View2D
{
    private final Object parent;
    private final String name;

    /** @param parent the drawing (a Model2D) that holds the view. */
    public View2D(Object parent, String name)
    {
        this.parent = parent;
        this.name = name;
    }

    public String GetName() throws jxthrowable
    {
        return name;
    }

    public Object GetDBParent() throws jxthrowable
    {
        return parent;
    }
}
