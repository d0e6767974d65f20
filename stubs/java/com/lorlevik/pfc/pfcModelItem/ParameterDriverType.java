// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcModelItem;

import com.lorlevik.cipjava.enumeration;

public class ParameterDriverType extends enumeration
{
    public static final ParameterDriverType DRIVER_PARAMETER = new ParameterDriverType(0);
    public static final ParameterDriverType DRIVER_FUNCTION = new ParameterDriverType(1);
    public static final ParameterDriverType DRIVER_MATERIAL = new ParameterDriverType(2);
    public static final int __Last = 3;

    private ParameterDriverType(int value)
    {
        super(value);
    }
}
