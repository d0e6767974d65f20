// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcDetail;

import com.lorlevik.cipjava.enumeration;

public class DetailType extends enumeration
{
    public static final DetailType DETAIL_ENTITY = new DetailType(0);
    public static final DetailType DETAIL_NOTE = new DetailType(1);
    public static final DetailType DETAIL_GROUP = new DetailType(2);
    public static final DetailType DETAIL_SYMBOL_DEFINITION = new DetailType(3);
    public static final DetailType DETAIL_SYMBOL_INSTANCE = new DetailType(4);
    public static final int __Last = 5;

    private DetailType(int value)
    {
        super(value);
    }
}
