// Part of the stand-in for the CAD host: a constraint that places a component.
package com.lorlevik.pfc.pfcComponentFeat;

public class ComponentConstraint
{
    private final ComponentConstraintType type;

    public ComponentConstraint(ComponentConstraintType type)
    {
        this.type = type;
    }
}
