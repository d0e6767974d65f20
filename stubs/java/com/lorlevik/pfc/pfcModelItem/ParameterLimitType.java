// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcModelItem;

import com.lorlevik.cipjava.enumeration;

public class ParameterLimitType extends enumeration
{
    public static final ParameterLimitType LIMIT_UNLIMITED = new ParameterLimitType(0);
    public static final ParameterLimitType LIMIT_LESS_THAN = new ParameterLimitType(1);
    public static final ParameterLimitType LIMIT_LESS_EQUAL = new ParameterLimitType(2);
    public static final ParameterLimitType LIMIT_GREATER_THAN = new ParameterLimitType(3);
    public static final ParameterLimitType LIMIT_GREATER_EQUAL = new ParameterLimitType(4);
    public static final int __Last = 5;

    private ParameterLimitType(int value)
    {
        super(value);
    }
}
