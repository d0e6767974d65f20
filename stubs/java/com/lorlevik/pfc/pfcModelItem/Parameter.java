// Part of the stand-in for the CAD host: a named parameter of a model.
package com.lorlevik.pfc.pfcModelItem;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcUnits.Unit;

public class Parameter
{
    private final String name;
    private ParamValue value;
    private final boolean designated;
    private boolean modified;
    private final ParameterRestriction restriction;
    private final Unit units;
    private final ParameterDriverType driverType;

    public Parameter(String name, ParamValue value, boolean designated,
            ParameterRestriction restriction, Unit units, ParameterDriverType driverType)
    {
        this.name = name;
        this.value = value;
        this.designated = designated;
        this.restriction = restriction;
        this.units = units;
        this.driverType = driverType;
    }

    public String GetName() throws jxthrowable
    {
        return name;
    }

    /** A copy, so that a change reaches the parameter only through SetValue. */
    public ParamValue GetValue() throws jxthrowable
    {
        return value.copy();
    }

    public void SetValue(ParamValue newValue) throws jxthrowable
    {
        value = newValue;
        modified = true;
    }

    public boolean GetIsDesignated() throws jxthrowable
    {
        return designated;
    }

    /** True once SetValue has changed the value. */
    public boolean GetIsModified() throws jxthrowable
    {
        return modified;
    }

    public ParameterRestriction GetRestriction() throws jxthrowable
    {
        return restriction;
    }

    public Unit GetUnits() throws jxthrowable
    {
        return units;
    }

    public ParameterDriverType GetDriverType() throws jxthrowable
    {
        return driverType;
    }
}
