// Part of the stand-in for the CAD host: a sequence of DatumCsysOriginConstraint.
package com.lorlevik.pfc.pfcCoordSysFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class DatumCsysOriginConstraints extends sequence<DatumCsysOriginConstraint>
{
    public static DatumCsysOriginConstraints create() throws jxthrowable
    {
        return new DatumCsysOriginConstraints();
    }
}
