// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcModelItem;

import com.lorlevik.cipjava.enumeration;

/**
 * Item-type constants numbered 0 to 21, with __Last giving their count of 22. ModelItem subclasses
 * such as Feature, Point and Surface pass these constants to ModelItem, and Feature.ListSubItems
 * compares them by identity.
 */
public class ModelItemType extends enumeration
{
    public static final ModelItemType ITEM_FEATURE = new ModelItemType(0);
    public static final ModelItemType ITEM_SURFACE = new ModelItemType(1);
    public static final ModelItemType ITEM_EDGE = new ModelItemType(2);
    public static final ModelItemType ITEM_COORD_SYS = new ModelItemType(3);
    public static final ModelItemType ITEM_AXIS = new ModelItemType(4);
    public static final ModelItemType ITEM_POINT = new ModelItemType(5);
    public static final ModelItemType ITEM_QUILT = new ModelItemType(6);
    public static final ModelItemType ITEM_CURVE = new ModelItemType(7);
    public static final ModelItemType ITEM_LAYER = new ModelItemType(8);
    public static final ModelItemType ITEM_NOTE = new ModelItemType(9);
    public static final ModelItemType ITEM_DIMENSION = new ModelItemType(10);
    public static final ModelItemType ITEM_REF_DIMENSION = new ModelItemType(11);
    public static final ModelItemType ITEM_SIMPREP = new ModelItemType(12);
    public static final ModelItemType ITEM_SOLIDGEOM = new ModelItemType(13);
    public static final ModelItemType ITEM_TABLE = new ModelItemType(14);
    public static final ModelItemType ITEM_DTL_ENTITY = new ModelItemType(15);
    public static final ModelItemType ITEM_DTL_NOTE = new ModelItemType(16);
    public static final ModelItemType ITEM_DTL_GROUP = new ModelItemType(17);
    public static final ModelItemType ITEM_DTL_SYM_DEFINITION = new ModelItemType(18);
    public static final ModelItemType ITEM_DTL_SYM_INSTANCE = new ModelItemType(19);
    public static final ModelItemType ITEM_OTHER = new ModelItemType(20);
    public static final ModelItemType ITEM_EXPLODED_STATE = new ModelItemType(21);
    public static final int __Last = 22;

    private ModelItemType(int value)
    {
        super(value);
    }

    public static int getValue(ModelItemType constant)
    {
        return constant.getValue();
    }
}
