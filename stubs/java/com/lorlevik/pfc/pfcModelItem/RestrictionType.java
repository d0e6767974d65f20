// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcModelItem;

import com.lorlevik.cipjava.enumeration;

public class RestrictionType extends enumeration
{
    public static final RestrictionType RESTRICTION_ENUMERATION = new RestrictionType(0);
    public static final RestrictionType RESTRICTION_RANGE = new RestrictionType(1);
    public static final int __Last = 2;

    private RestrictionType(int value)
    {
        super(value);
    }
}
