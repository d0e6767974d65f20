// Part of the stand-in for the CAD host: a detail note of a drawing.
package com.lorlevik.pfc.pfcDetail;

import com.lorlevik.pfc.pfcModelItem.ModelItemType;

public class DetailNoteItem extends DetailItem
{
    public DetailNoteItem(Object parent, int id, String name)
    {
        super(parent, ModelItemType.ITEM_DTL_NOTE, id, name, DetailType.DETAIL_NOTE);
    }
}
