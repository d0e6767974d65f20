// Part of the stand-in for the CAD host: an item owned by a model (feature, dimension, point ...).
package com.lorlevik.pfc.pfcModelItem;

import com.lorlevik.cipjava.jxthrowable;

public class ModelItem
{
    private final Object parent;
    private final ModelItemType type;
    private final int id;
    private final String name;

    /**
     * @param parent the model (or other object) that owns the item, as GetDBParent gives it.
     */
    public ModelItem(Object parent, ModelItemType type, int id, String name)
    {
        this.parent = parent;
        this.type = type;
        this.id = id;
        this.name = name;
    }

    public String GetName() throws jxthrowable
    {
        return name;
    }

    public int GetId() throws jxthrowable
    {
        return id;
    }

    public ModelItemType GetType() throws jxthrowable
    {
        return type;
    }

    public Object GetDBParent() throws jxthrowable
    {
        return parent;
    }
}
