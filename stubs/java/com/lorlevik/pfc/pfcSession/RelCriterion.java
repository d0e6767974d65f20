// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcSession;

import com.lorlevik.cipjava.enumeration;

public class RelCriterion extends enumeration
{
    public static final RelCriterion FILE_INCLUDE_ALL = new RelCriterion(0);
    public static final RelCriterion FILE_INCLUDE_REQUIRED = new RelCriterion(1);
    public static final RelCriterion FILE_INCLUDE_NONE = new RelCriterion(2);
    public static final int __Last = 3;

    private RelCriterion(int value)
    {
        super(value);
    }
}
