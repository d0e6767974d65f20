// Part of the stand-in for the CAD host: a sequence of ComponentConstraint.
package com.lorlevik.pfc.pfcComponentFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class ComponentConstraints extends sequence<ComponentConstraint>
{
    public static ComponentConstraints create() throws jxthrowable
    {
        return new ComponentConstraints();
    }
}
