// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcComponentFeat;

import com.lorlevik.cipjava.enumeration;

public class ComponentConstraintType extends enumeration
{
    public static final ComponentConstraintType ASM_CONSTRAINT_FIX = new ComponentConstraintType(0);
    public static final ComponentConstraintType ASM_CONSTRAINT_DEFAULT = new ComponentConstraintType(1);
    public static final ComponentConstraintType ASM_CONSTRAINT_MATE = new ComponentConstraintType(2);
    public static final ComponentConstraintType ASM_CONSTRAINT_ALIGN = new ComponentConstraintType(3);
    public static final int __Last = 4;

    private ComponentConstraintType(int value)
    {
        super(value);
    }
}
