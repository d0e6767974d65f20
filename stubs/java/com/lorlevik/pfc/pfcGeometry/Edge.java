// Part of the stand-in for the CAD host: an edge of a solid.
package com.lorlevik.pfc.pfcGeometry;

import com.lorlevik.pfc.pfcModelItem.ModelItem;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;

public class Edge extends ModelItem
{
    public Edge(Object parent, int id, String name)
    {
        super(parent, ModelItemType.ITEM_EDGE, id, name);
    }
}
