// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcDetail;

import com.lorlevik.cipjava.enumeration;

public class SymbolDefAttachmentType extends enumeration
{
    public static final SymbolDefAttachmentType SYMDEF_ATTACH_FREE = new SymbolDefAttachmentType(0);
    public static final SymbolDefAttachmentType SYMDEF_ATTACH_ON_ITEM = new SymbolDefAttachmentType(1);
    public static final SymbolDefAttachmentType SYMDEF_ATTACH_WITH_LEADER = new SymbolDefAttachmentType(2);
    public static final int __Last = 3;

    private SymbolDefAttachmentType(int value)
    {
        super(value);
    }
}
