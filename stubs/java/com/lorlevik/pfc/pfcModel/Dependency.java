// Part of the stand-in for the CAD host: a model that another model depends on.
package com.lorlevik.pfc.pfcModel;

import com.lorlevik.cipjava.jxthrowable;

public class Dependency
{
    private final ModelDescriptor depModel;

    public Dependency(ModelDescriptor depModel)
    {
        this.depModel = depModel;
    }

    public ModelDescriptor GetDepModel() throws jxthrowable
    {
        return depModel;
    }
}
