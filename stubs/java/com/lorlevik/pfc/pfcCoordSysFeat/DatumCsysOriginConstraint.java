// Part of the stand-in for the CAD host: a reference that places the origin of a coordinate system.
package com.lorlevik.pfc.pfcCoordSysFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcSelect.Selection;

public class DatumCsysOriginConstraint
{
    private final Selection originRef;

    public DatumCsysOriginConstraint(Selection originRef)
    {
        this.originRef = originRef;
    }

    public Selection GetOriginRef() throws jxthrowable
    {
        return originRef;
    }
}
