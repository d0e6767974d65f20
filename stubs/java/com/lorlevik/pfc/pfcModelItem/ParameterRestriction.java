// Part of the stand-in for the CAD host: a restriction on the values a parameter may take.
package com.lorlevik.pfc.pfcModelItem;

import com.lorlevik.cipjava.jxthrowable;

public class ParameterRestriction
{
    private final RestrictionType type;

    protected ParameterRestriction(RestrictionType type)
    {
        this.type = type;
    }

    public RestrictionType GetType() throws jxthrowable
    {
        return type;
    }
}
