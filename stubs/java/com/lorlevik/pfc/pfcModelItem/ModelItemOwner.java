// Part of the stand-in for the CAD host: an owner of model items.
package com.lorlevik.pfc.pfcModelItem;

import com.lorlevik.cipjava.jxthrowable;

public interface ModelItemOwner
{
    /** All items of the given type; a null type lists every item. */
    ModelItems ListItems(ModelItemType type) throws jxthrowable;

    ModelItem GetItemById(ModelItemType type, int id) throws jxthrowable;
}
