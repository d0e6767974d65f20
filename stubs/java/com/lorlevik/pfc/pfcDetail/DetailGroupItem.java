// Part of the stand-in for the CAD host: a group of detail items of a drawing.
package com.lorlevik.pfc.pfcDetail;

import com.lorlevik.pfc.pfcModelItem.ModelItemType;

public class DetailGroupItem extends DetailItem
{
    public DetailGroupItem(Object parent, int id, String name)
    {
        super(parent, ModelItemType.ITEM_DTL_GROUP, id, name, DetailType.DETAIL_GROUP);
    }
}
