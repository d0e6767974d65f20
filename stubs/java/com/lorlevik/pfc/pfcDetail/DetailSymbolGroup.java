// Part of the stand-in for the CAD host: a group of items inside a symbol definition.
package com.lorlevik.pfc.pfcDetail;

import com.lorlevik.cipjava.jxthrowable;

public class DetailSymbolGroup
{
    private final DetailSymbolGroup parentGroup;
    private final DetailSymbolDefItem parentDefinition;
    private final DetailSymbolGroups children;
    private final DetailSymbolGroupInstructions instructions;

    /**
     * @param parentGroup null for a top-level group.
     * @param children the child groups; a child names this group as its parent, so it is
     *        appended after this object is made.
     */
    public DetailSymbolGroup(DetailSymbolGroup parentGroup, DetailSymbolDefItem parentDefinition,
            DetailSymbolGroups children, DetailSymbolGroupInstructions instructions)
    {
        this.parentGroup = parentGroup;
        this.parentDefinition = parentDefinition;
        this.children = children;
        this.instructions = instructions;
    }

    public DetailSymbolGroup GetParentGroup() throws jxthrowable
    {
        return parentGroup;
    }

    public DetailSymbolDefItem GetParentDefinition() throws jxthrowable
    {
        return parentDefinition;
    }

    public DetailSymbolGroups ListChildren() throws jxthrowable
    {
        return children;
    }

    public DetailSymbolGroupInstructions GetInstructions() throws jxthrowable
    {
        return instructions;
    }
}
