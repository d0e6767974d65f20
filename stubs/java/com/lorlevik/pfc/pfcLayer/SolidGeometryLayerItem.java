// Part of the stand-in for the CAD host: the solid geometry of a model as a layer item.
package com.lorlevik.pfc.pfcLayer;

import com.lorlevik.pfc.pfcModelItem.ModelItem;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;

public class SolidGeometryLayerItem extends ModelItem
{
    public SolidGeometryLayerItem(Object parent, int id, String name)
    {
        super(parent, ModelItemType.ITEM_SOLIDGEOM, id, name);
    }
}
