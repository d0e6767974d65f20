// Part of the stand-in for the CAD host: the path from a root assembly down to a component.
package com.lorlevik.pfc.pfcAssembly;

import com.lorlevik.cipjava.intseq;
import com.lorlevik.cipjava.jxthrowable;

public class ComponentPath
{
    private final Assembly root;
    private final intseq componentIds;

    /** @param componentIds the ids of the component features, from the root downward. */
    public ComponentPath(Assembly root, intseq componentIds)
    {
        this.root = root;
        this.componentIds = componentIds;
    }

    public Assembly GetRoot() throws jxthrowable
    {
        return root;
    }

    public intseq GetComponentIds() throws jxthrowable
    {
        return componentIds;
    }
}
