// Part of the stand-in for the CAD host: a dimension or reference dimension of a model.
package com.lorlevik.pfc.pfcDimension;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.stringseq;
import com.lorlevik.pfc.pfcModelItem.ModelItem;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;

public class BaseDimension extends ModelItem
{
    private final String symbol;
    private final DimensionType dimType;
    private double dimValue;
    private final stringseq texts;
    private final boolean extendsInNegativeDirection;

    /**
     * @param itemType ITEM_DIMENSION or ITEM_REF_DIMENSION; the symbol is also the item's name.
     * @param dimType null for a dimension of no known type.
     */
    public BaseDimension(Object parent, ModelItemType itemType, int id, String symbol, DimensionType dimType,
            double dimValue, stringseq texts, boolean extendsInNegativeDirection)
    {
        super(parent, itemType, id, symbol);
        this.symbol = symbol;
        this.dimType = dimType;
        this.dimValue = dimValue;
        this.texts = texts;
        this.extendsInNegativeDirection = extendsInNegativeDirection;
    }

    public String GetSymbol() throws jxthrowable
    {
        return symbol;
    }

    public DimensionType GetDimType() throws jxthrowable
    {
        return dimType;
    }

    public double GetDimValue() throws jxthrowable
    {
        return dimValue;
    }

    void setDimValue(double dimValue)
    {
        this.dimValue = dimValue;
    }

    public stringseq GetTexts() throws jxthrowable
    {
        return texts;
    }

    public boolean GetExtendsInNegativeDirection() throws jxthrowable
    {
        return extendsInNegativeDirection;
    }
}
