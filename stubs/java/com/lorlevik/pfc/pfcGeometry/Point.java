// Part of the stand-in for the CAD host: a datum point of a model.
package com.lorlevik.pfc.pfcGeometry;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcBase.Point3D;
import com.lorlevik.pfc.pfcModelItem.ModelItem;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;

public class Point extends ModelItem
{
    private final Point3D point;

    public Point(Object parent, int id, String name, Point3D point)
    {
        super(parent, ModelItemType.ITEM_POINT, id, name);
        this.point = point;
    }

    public Point3D GetPoint() throws jxthrowable
    {
        return point;
    }
}
