// Part of the stand-in for the CAD host: an exploded state of an assembly.
package com.lorlevik.pfc.pfcAssembly;

import com.lorlevik.pfc.pfcModelItem.ModelItem;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;

public class ExplodedState extends ModelItem
{
    public ExplodedState(Object parent, int id, String name)
    {
        super(parent, ModelItemType.ITEM_EXPLODED_STATE, id, name);
    }
}
