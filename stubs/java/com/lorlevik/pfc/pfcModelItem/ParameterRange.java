// Part of the stand-in for the CAD host: a restriction to a range between two limits.
package com.lorlevik.pfc.pfcModelItem;

import com.lorlevik.cipjava.jxthrowable;

public class ParameterRange extends ParameterRestriction
{
    private final ParameterLimit minimum;
    private final ParameterLimit maximum;

    /** A null limit leaves that end unlimited. */
    public ParameterRange(ParameterLimit minimum, ParameterLimit maximum)
    {
        super(RestrictionType.RESTRICTION_RANGE);
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public ParameterLimit GetMinimum() throws jxthrowable
    {
        return minimum;
    }

    public ParameterLimit GetMaximum() throws jxthrowable
    {
        return maximum;
    }
}
