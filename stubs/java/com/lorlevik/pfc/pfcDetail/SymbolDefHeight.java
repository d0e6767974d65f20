// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcDetail;

import com.lorlevik.cipjava.enumeration;

public class SymbolDefHeight extends enumeration
{
    public static final SymbolDefHeight SYMDEF_HEIGHT_FIXED = new SymbolDefHeight(0);
    public static final SymbolDefHeight SYMDEF_HEIGHT_VARIABLE = new SymbolDefHeight(1);
    public static final int __Last = 2;

    private SymbolDefHeight(int value)
    {
        super(value);
    }
}
