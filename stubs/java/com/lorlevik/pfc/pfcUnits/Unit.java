// Part of the stand-in for the CAD host: a unit of measure.
package com.lorlevik.pfc.pfcUnits;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcBase.UnitType;

public class Unit
{
    private final String name;
    private final UnitType type;
    private final boolean isStandard;
    private final UnitConversionFactor conversionFactor;
    private final Unit referenceUnit;
    private final String expression;

    /**
     * @param conversionFactor how a value in this unit converts to the reference unit.
     * @param referenceUnit the unit this one is defined from, or null for a base unit, which is
     *        its own reference.
     */
    public Unit(String name, UnitType type, boolean isStandard, UnitConversionFactor conversionFactor,
            Unit referenceUnit, String expression)
    {
        this.name = name;
        this.type = type;
        this.isStandard = isStandard;
        this.conversionFactor = conversionFactor;
        this.referenceUnit = referenceUnit;
        this.expression = expression;
    }

    public String GetName() throws jxthrowable
    {
        return name;
    }

    public UnitType GetType() throws jxthrowable
    {
        return type;
    }

    public boolean GetIsStandard() throws jxthrowable
    {
        return isStandard;
    }

    public UnitConversionFactor GetConversionFactor() throws jxthrowable
    {
        return conversionFactor;
    }

    public Unit GetReferenceUnit() throws jxthrowable
    {
        return referenceUnit == null ? this : referenceUnit;
    }

    public String GetExpression() throws jxthrowable
    {
        return expression;
    }
}
