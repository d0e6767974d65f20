// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcUnits;

import com.lorlevik.cipjava.enumeration;

public class UnitSystemType extends enumeration
{
    public static final UnitSystemType UNIT_SYSTEM_MASS_LENGTH_TIME = new UnitSystemType(0);
    public static final UnitSystemType UNIT_SYSTEM_FORCE_LENGTH_TIME = new UnitSystemType(1);
    public static final int __Last = 2;

    private UnitSystemType(int value)
    {
        super(value);
    }
}
