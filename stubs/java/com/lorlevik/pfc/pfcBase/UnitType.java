// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcBase;

import com.lorlevik.cipjava.enumeration;

public class UnitType extends enumeration
{
    public static final UnitType UNIT_LENGTH = new UnitType(0);
    public static final UnitType UNIT_MASS = new UnitType(1);
    public static final UnitType UNIT_FORCE = new UnitType(2);
    public static final UnitType UNIT_TIME = new UnitType(3);
    public static final UnitType UNIT_ANGLE = new UnitType(4);
    public static final int __Last = 5;

    private UnitType(int value)
    {
        super(value);
    }
}
