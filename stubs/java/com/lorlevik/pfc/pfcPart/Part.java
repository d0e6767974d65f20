// Part of the stand-in for the CAD host: a part model.
package com.lorlevik.pfc.pfcPart;

import com.lorlevik.pfc.pfcModel.ModelDescriptor;
import com.lorlevik.pfc.pfcSession.Session;
import com.lorlevik.pfc.pfcSolid.Solid;

public class Part extends Solid
{
    public Part(Session session, ModelDescriptor descr, String genericName)
    {
        super(session, descr, genericName);
    }
}
