// Part of the stand-in for the CAD host: a drawn entity of a drawing.
package com.lorlevik.pfc.pfcDetail;

import com.lorlevik.pfc.pfcModelItem.ModelItemType;

public class DetailEntityItem extends DetailItem
{
    public DetailEntityItem(Object parent, int id, String name)
    {
        super(parent, ModelItemType.ITEM_DTL_ENTITY, id, name, DetailType.DETAIL_ENTITY);
    }
}
