// Part of the stand-in for the CAD host: an axis of a model.
package com.lorlevik.pfc.pfcGeometry;

import com.lorlevik.pfc.pfcModelItem.ModelItem;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;

public class Axis extends ModelItem
{
    public Axis(Object parent, int id, String name)
    {
        super(parent, ModelItemType.ITEM_AXIS, id, name);
    }
}
