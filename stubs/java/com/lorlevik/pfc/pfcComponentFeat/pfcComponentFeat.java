// Part of the stand-in for the CAD host: the factory functions of the component feature package.
package com.lorlevik.pfc.pfcComponentFeat;

import com.lorlevik.cipjava.jxthrowable;

public class pfcComponentFeat
{
    public static ComponentConstraint ComponentConstraint_Create(ComponentConstraintType type) throws jxthrowable
    {
        return new ComponentConstraint(type);
    }
}
