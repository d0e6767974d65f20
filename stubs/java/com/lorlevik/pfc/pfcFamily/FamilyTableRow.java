// Part of the stand-in for the CAD host: a row of a family table, naming one instance.
package com.lorlevik.pfc.pfcFamily;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcModel.ModelDescriptor;
import com.lorlevik.pfc.pfcSession.Session;

public class FamilyTableRow
{
    private final Model generic;
    private final String instanceName;

    public FamilyTableRow(Model generic, String instanceName)
    {
        this.generic = generic;
        this.instanceName = instanceName;
    }

    public String GetInstanceName() throws jxthrowable
    {
        return instanceName;
    }

    /** The instance model in session, made from the generic when it is not there yet. */
    public Model CreateInstance() throws jxthrowable
    {
        Session session = (Session)generic.GetDBParent();
        ModelDescriptor descr = new ModelDescriptor(generic.GetType(), instanceName, generic.GetInstanceName());
        Model instance = session.GetModelFromDescr(descr);
        if (instance == null)
            instance = session.add(Model.create(session, descr, generic.GetInstanceName()));
        return instance;
    }
}
