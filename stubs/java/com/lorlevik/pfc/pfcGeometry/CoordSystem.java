// Part of the stand-in for the CAD host: a coordinate system of a model.
package com.lorlevik.pfc.pfcGeometry;

import com.lorlevik.pfc.pfcModelItem.ModelItem;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;

public class CoordSystem extends ModelItem
{
    public CoordSystem(Object parent, int id, String name)
    {
        super(parent, ModelItemType.ITEM_COORD_SYS, id, name);
    }
}
