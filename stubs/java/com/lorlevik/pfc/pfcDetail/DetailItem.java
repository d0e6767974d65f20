// Part of the stand-in for the CAD host: a detail item of a drawing (entity, note, group, symbol).
package com.lorlevik.pfc.pfcDetail;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcModelItem.ModelItem;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;

public class DetailItem extends ModelItem
{
    private final DetailType detailType;

    protected DetailItem(Object parent, ModelItemType type, int id, String name, DetailType detailType)
    {
        super(parent, type, id, name);
        this.detailType = detailType;
    }

    public DetailType GetDetailType() throws jxthrowable
    {
        return detailType;
    }
}
