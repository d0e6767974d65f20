// Part of the stand-in for the CAD host: a sequence of SymbolDefAttachment.
package com.lorlevik.pfc.pfcDetail;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class SymbolDefAttachments extends sequence<SymbolDefAttachment>
{
    public static SymbolDefAttachments create() throws jxthrowable
    {
        return new SymbolDefAttachments();
    }
}
