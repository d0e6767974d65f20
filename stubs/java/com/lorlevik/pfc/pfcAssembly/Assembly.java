// Part of the stand-in for the CAD host: an assembly model.
package com.lorlevik.pfc.pfcAssembly;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcBase.Transform3D;
import com.lorlevik.pfc.pfcFeature.Feature;
import com.lorlevik.pfc.pfcFeature.FeatureType;
import com.lorlevik.pfc.pfcModel.ModelDescriptor;
import com.lorlevik.pfc.pfcSession.Session;
import com.lorlevik.pfc.pfcSolid.Solid;

public class Assembly extends Solid
{
    public Assembly(Session session, ModelDescriptor descr, String genericName)
    {
        super(session, descr, genericName);
    }

    /** Adds the solid as a dependency and a component feature placed by the transform. */
    public Feature AssembleComponent(Solid component, Transform3D position) throws jxthrowable
    {
        addDependency(component);
        return addFeature(nextItemId(), component.GetInstanceName(), FeatureType.FEAT_COMPONENT);
    }

    /** Adds the solid as the assembly's skeleton dependency. */
    public void AssembleSkeleton(Solid skeleton) throws jxthrowable
    {
        addDependency(skeleton);
    }
}
