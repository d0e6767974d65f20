// Part of the stand-in for the CAD host: a popup menu of the user interface.
package com.lorlevik.pfc.pfcUI;

import com.lorlevik.cipjava.jxthrowable;

public class Popupmenu
{
    private final String name;

    public Popupmenu(String name)
    {
        this.name = name;
    }

    public String GetName() throws jxthrowable
    {
        return name;
    }
}
