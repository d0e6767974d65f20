// Part of the stand-in for the CAD host: a note of a model.
package com.lorlevik.pfc.pfcNote;

import com.lorlevik.pfc.pfcModelItem.ModelItem;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;

public class Note extends ModelItem
{
    public Note(Object parent, int id, String name)
    {
        super(parent, ModelItemType.ITEM_NOTE, id, name);
    }
}
