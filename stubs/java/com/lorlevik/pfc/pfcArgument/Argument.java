// Part of the stand-in for the CAD host: a labelled argument of a task or command.
package com.lorlevik.pfc.pfcArgument;

import com.lorlevik.cipjava.jxthrowable;

public class Argument
{
    private final String label;
    private final ArgValue value;

    public Argument(String label, ArgValue value)
    {
        this.label = label;
        this.value = value;
    }

    public String GetLabel() throws jxthrowable
    {
        return label;
    }

    public ArgValue GetValue() throws jxthrowable
    {
        return value;
    }
}
