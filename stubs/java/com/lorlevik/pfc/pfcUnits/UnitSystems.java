// Part of the stand-in for the CAD host: a sequence of UnitSystem.
package com.lorlevik.pfc.pfcUnits;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class UnitSystems extends sequence<UnitSystem>
{
    public static UnitSystems create() throws jxthrowable
    {
        return new UnitSystems();
    }
}
