// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcArgument;

import com.lorlevik.cipjava.enumeration;

public class ArgValueType extends enumeration
{
    public static final ArgValueType ARG_V_INTEGER = new ArgValueType(0);
    public static final ArgValueType ARG_V_DOUBLE = new ArgValueType(1);
    public static final ArgValueType ARG_V_BOOLEAN = new ArgValueType(2);
    public static final ArgValueType ARG_V_ASCII_STRING = new ArgValueType(3);
    public static final ArgValueType ARG_V_STRING = new ArgValueType(4);
    public static final ArgValueType ARG_V_SELECTION = new ArgValueType(5);
    public static final ArgValueType ARG_V_TRANSFORM = new ArgValueType(6);
    public static final int __Last = 7;

    private ArgValueType(int value)
    {
        super(value);
    }
}
