// Part of the stand-in for the CAD host: a two-dimensional model such as a drawing.
package com.lorlevik.pfc.pfcModel2D;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcModel.ModelDescriptor;
import com.lorlevik.pfc.pfcSession.Session;

public class Model2D extends Model
{
    public Model2D(Session session, ModelDescriptor descr, String genericName)
    {
        super(session, descr, genericName);
    }

    /** Adds the model as a dependency of the drawing. */
    public void AddModel(Model model) throws jxthrowable
    {
        addDependency(model);
    }
}
