// Part of the stand-in for the CAD host: a symbol definition of a drawing.
package com.lorlevik.pfc.pfcDetail;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;

public class DetailSymbolDefItem extends DetailItem
{
    private final DetailItems detailItems;
    private final DetailSymbolDefInstructions instructions;
    private final DetailSymbolGroups subgroups;
    private final boolean subgroupLevelExclusive;

    /**
     * @param subgroups the top-level subgroups; a subgroup names this definition as its parent,
     *        so it is appended after this object is made.
     */
    public DetailSymbolDefItem(Object parent, int id, String name, DetailItems detailItems,
            DetailSymbolDefInstructions instructions, DetailSymbolGroups subgroups, boolean subgroupLevelExclusive)
    {
        super(parent, ModelItemType.ITEM_DTL_SYM_DEFINITION, id, name, DetailType.DETAIL_SYMBOL_DEFINITION);
        this.detailItems = detailItems;
        this.instructions = instructions;
        this.subgroups = subgroups;
        this.subgroupLevelExclusive = subgroupLevelExclusive;
    }

    /** The detail items of the definition of the given type; a null type lists them all. */
    public DetailItems ListDetailItems(DetailType type) throws jxthrowable
    {
        DetailItems items = DetailItems.create();
        for (DetailItem item : detailItems.items())
            if (type == null || item.GetDetailType() == type)
                items.append(item);
        return items;
    }

    public DetailSymbolDefInstructions GetInstructions() throws jxthrowable
    {
        return instructions;
    }

    public DetailSymbolGroups ListSubgroups() throws jxthrowable
    {
        return subgroups;
    }

    /** The stand-in keeps one answer for every level; null asks about the top level. */
    public boolean IsSubgroupLevelExclusive(DetailSymbolGroup group) throws jxthrowable
    {
        return subgroupLevelExclusive;
    }
}
