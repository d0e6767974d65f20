// Part of the stand-in for the CAD host: a driving dimension, whose value can be set.
package com.lorlevik.pfc.pfcDimension;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.stringseq;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;

public class Dimension extends BaseDimension
{
    private final DimTolerance tolerance;

    /** @param tolerance null for a dimension without a tolerance. */
    public Dimension(Object parent, int id, String symbol, DimensionType type, double value, stringseq texts,
            boolean extendsInNegativeDirection, DimTolerance tolerance)
    {
        super(parent, ModelItemType.ITEM_DIMENSION, id, symbol, type, value, texts, extendsInNegativeDirection);
        this.tolerance = tolerance;
    }

    public void SetDimValue(double value) throws jxthrowable
    {
        setDimValue(value);
    }
}
