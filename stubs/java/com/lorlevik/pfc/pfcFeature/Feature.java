// Part of the stand-in for the CAD host: a feature of a solid, with the items it owns.
package com.lorlevik.pfc.pfcFeature;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcBase.ActionSource;
import com.lorlevik.pfc.pfcModelItem.ModelItem;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;
import com.lorlevik.pfc.pfcModelItem.ModelItems;

import java.util.ArrayList;
import java.util.List;

public class Feature extends ModelItem implements ActionSource
{
    private final Integer number;
    private final FeatureType featType;
    private final List<ModelItem> subItems = new ArrayList<ModelItem>();

    /**
     * @param number the feature's place in its model's regeneration order, from 1.
     */
    public Feature(Object parent, int id, String name, Integer number, FeatureType featType)
    {
        super(parent, ModelItemType.ITEM_FEATURE, id, name);
        this.number = number;
        this.featType = featType;
    }

    /** The items the feature owns (dimensions, points), for the stand-in's own use. */
    public List<ModelItem> subItems()
    {
        return subItems;
    }

    public Integer GetNumber() throws jxthrowable
    {
        return number;
    }

    public FeatureType GetFeatType() throws jxthrowable
    {
        return featType;
    }

    public String GetFeatTypeName() throws jxthrowable
    {
        return featType.toString();
    }

    /** The stand-in's features have no subtype. */
    public String GetFeatSubType() throws jxthrowable
    {
        return null;
    }

    /** The owned items of the given type; a null type lists them all. */
    public ModelItems ListSubItems(ModelItemType type) throws jxthrowable
    {
        ModelItems items = ModelItems.create();
        for (ModelItem item : subItems)
            if (type == null || item.GetType() == type)
                items.append(item);
        return items;
    }
}
