// Part of the stand-in for the CAD host: a surface of a model.
package com.lorlevik.pfc.pfcGeometry;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcModelItem.ModelItem;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;

public class Surface extends ModelItem
{
    private final double area;

    public Surface(Object parent, int id, double area)
    {
        super(parent, ModelItemType.ITEM_SURFACE, id, null);
        this.area = area;
    }

    public double EvalArea() throws jxthrowable
    {
        return area;
    }
}
