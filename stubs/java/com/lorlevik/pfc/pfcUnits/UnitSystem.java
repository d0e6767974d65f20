// Part of the stand-in for the CAD host: a system of units, one unit for each kind it covers.
package com.lorlevik.pfc.pfcUnits;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcBase.UnitType;
import com.lorlevik.pfc.pfcExceptions.XToolkitNotFound;

public class UnitSystem
{
    private final String name;
    private final boolean isStandard;
    private final UnitSystemType type;
    private final Units units;

    public UnitSystem(String name, boolean isStandard, UnitSystemType type, Units units)
    {
        this.name = name;
        this.isStandard = isStandard;
        this.type = type;
        this.units = units;
    }

    public String GetName() throws jxthrowable
    {
        return name;
    }

    public boolean GetIsStandard() throws jxthrowable
    {
        return isStandard;
    }

    public UnitSystemType GetType() throws jxthrowable
    {
        return type;
    }

    /** The system's unit of the given type; XToolkitNotFound when it holds none. */
    public Unit GetUnit(UnitType unitType) throws jxthrowable
    {
        for (Unit unit : units.items())
            if (unit.GetType() == unitType)
                return unit;
        throw new XToolkitNotFound("UnitSystem.GetUnit", "GetUnit");
    }
}
