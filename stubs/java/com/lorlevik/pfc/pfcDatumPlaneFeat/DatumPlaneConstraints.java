// Part of the stand-in for the CAD host: a sequence of DatumPlaneConstraint.
package com.lorlevik.pfc.pfcDatumPlaneFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class DatumPlaneConstraints extends sequence<DatumPlaneConstraint>
{
    public static DatumPlaneConstraints create() throws jxthrowable
    {
        return new DatumPlaneConstraints();
    }
}
