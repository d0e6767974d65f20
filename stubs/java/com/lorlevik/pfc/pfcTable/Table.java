// Part of the stand-in for the CAD host: a table of a model.
package com.lorlevik.pfc.pfcTable;

import com.lorlevik.pfc.pfcModelItem.ModelItem;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;

public class Table extends ModelItem
{
    public Table(Object parent, int id, String name)
    {
        super(parent, ModelItemType.ITEM_TABLE, id, name);
    }
}
