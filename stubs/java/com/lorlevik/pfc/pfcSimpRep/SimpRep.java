// Part of the stand-in for the CAD host: a simplified representation of a model.
package com.lorlevik.pfc.pfcSimpRep;

import com.lorlevik.pfc.pfcModelItem.ModelItem;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;

public class SimpRep extends ModelItem
{
    public SimpRep(Object parent, int id, String name)
    {
        super(parent, ModelItemType.ITEM_SIMPREP, id, name);
    }
}
