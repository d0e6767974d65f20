// Part of the stand-in for the CAD host: a sequence of DatumCsysOrientMoveConstraint.
package com.lorlevik.pfc.pfcCoordSysFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class DatumCsysOrientMoveConstraints extends sequence<DatumCsysOrientMoveConstraint>
{
    public static DatumCsysOrientMoveConstraints create() throws jxthrowable
    {
        return new DatumCsysOrientMoveConstraints();
    }
}
