// Part of the stand-in for the CAD host: a quilt, a set of surfaces of a model.
package com.lorlevik.pfc.pfcGeometry;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcModelItem.ModelItem;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;

public class Quilt extends ModelItem
{
    private final Surfaces elements;

    public Quilt(Object parent, int id, Surfaces elements)
    {
        super(parent, ModelItemType.ITEM_QUILT, id, null);
        this.elements = elements;
    }

    public Surfaces ListElements() throws jxthrowable
    {
        return elements;
    }
}
