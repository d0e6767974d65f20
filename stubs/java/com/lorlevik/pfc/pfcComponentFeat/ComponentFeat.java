// Part of the stand-in for the CAD host: a component feature that places a model in an assembly.
package com.lorlevik.pfc.pfcComponentFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcAssembly.ComponentPath;
import com.lorlevik.pfc.pfcFeature.Feature;
import com.lorlevik.pfc.pfcFeature.FeatureType;

public class ComponentFeat extends Feature
{
    private boolean isPlaced = true;
    private ComponentConstraints constraints;
    private ComponentPath referenceAssembly;

    public ComponentFeat(Object parent, int id, String name, Integer number)
    {
        super(parent, id, name, number, FeatureType.FEAT_COMPONENT);
    }

    public void SetIsPlaced(boolean isPlaced) throws jxthrowable
    {
        this.isPlaced = isPlaced;
    }

    /** @param referenceAssembly the path the references are taken in, or null for the owning assembly. */
    public void SetConstraints(ComponentConstraints constraints, ComponentPath referenceAssembly) throws jxthrowable
    {
        this.constraints = constraints;
        this.referenceAssembly = referenceAssembly;
    }
}
