// Part of the stand-in for the CAD host: a layer of a model.
package com.lorlevik.pfc.pfcLayer;

import com.lorlevik.pfc.pfcModelItem.ModelItem;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;

public class Layer extends ModelItem
{
    public Layer(Object parent, int id, String name)
    {
        super(parent, ModelItemType.ITEM_LAYER, id, name);
    }
}
