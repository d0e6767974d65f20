// Part of the stand-in for the CAD host: the tolerance of a dimension, of one of the DimToleranceType kinds.
package com.lorlevik.pfc.pfcDimension;

import com.lorlevik.cipjava.jxthrowable;

public class DimTolerance
{
    private final DimToleranceType type;

    protected DimTolerance(DimToleranceType type)
    {
        this.type = type;
    }

    public DimToleranceType GetType() throws jxthrowable
    {
        return type;
    }
}
