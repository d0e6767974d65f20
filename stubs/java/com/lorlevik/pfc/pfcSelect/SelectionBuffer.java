// Part of the stand-in for the CAD host: the buffer of current selections.
package com.lorlevik.pfc.pfcSelect;

import com.lorlevik.cipjava.jxthrowable;

public class SelectionBuffer
{
    private final Selections contents;

    public SelectionBuffer(Selections contents)
    {
        this.contents = contents;
    }

    public Selections GetContents() throws jxthrowable
    {
        return contents;
    }
}
