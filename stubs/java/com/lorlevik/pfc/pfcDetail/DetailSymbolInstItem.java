// Part of the stand-in for the CAD host: a placed instance of a symbol definition.
package com.lorlevik.pfc.pfcDetail;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;

public class DetailSymbolInstItem extends DetailItem
{
    private final DetailSymbolInstInstructions instructions;

    public DetailSymbolInstItem(Object parent, int id, String name, DetailSymbolInstInstructions instructions)
    {
        super(parent, ModelItemType.ITEM_DTL_SYM_INSTANCE, id, name, DetailType.DETAIL_SYMBOL_INSTANCE);
        this.instructions = instructions;
    }

    /** The stand-in keeps one set of instructions, whatever the flag asks for. */
    public DetailSymbolInstInstructions GetInstructions(boolean flag) throws jxthrowable
    {
        return instructions;
    }
}
