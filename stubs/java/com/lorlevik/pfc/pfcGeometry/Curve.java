// Part of the stand-in for the CAD host: a curve of a model.
package com.lorlevik.pfc.pfcGeometry;

import com.lorlevik.pfc.pfcModelItem.ModelItem;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;

public class Curve extends ModelItem
{
    public Curve(Object parent, int id, String name)
    {
        super(parent, ModelItemType.ITEM_CURVE, id, name);
    }
}
