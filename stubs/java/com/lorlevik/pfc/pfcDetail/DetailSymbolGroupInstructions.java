// Part of the stand-in for the CAD host: the description of a symbol group.
package com.lorlevik.pfc.pfcDetail;

import com.lorlevik.cipjava.jxthrowable;

public class DetailSymbolGroupInstructions
{
    private final String name;
    private final DetailItems items;

    public DetailSymbolGroupInstructions(String name, DetailItems items)
    {
        this.name = name;
        this.items = items;
    }

    public String GetName() throws jxthrowable
    {
        return name;
    }

    public DetailItems GetItems() throws jxthrowable
    {
        return items;
    }
}
