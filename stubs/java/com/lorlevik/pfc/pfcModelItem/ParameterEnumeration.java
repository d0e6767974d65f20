// Part of the stand-in for the CAD host: a restriction to a list of permitted values.
package com.lorlevik.pfc.pfcModelItem;

import com.lorlevik.cipjava.jxthrowable;

public class ParameterEnumeration extends ParameterRestriction
{
    private final ParamValues permittedValues;

    public ParameterEnumeration(ParamValues permittedValues)
    {
        super(RestrictionType.RESTRICTION_ENUMERATION);
        this.permittedValues = permittedValues;
    }

    public ParamValues GetPermittedValues() throws jxthrowable
    {
        return permittedValues;
    }
}
