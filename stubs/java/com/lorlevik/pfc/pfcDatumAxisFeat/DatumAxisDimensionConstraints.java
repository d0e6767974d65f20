// Part of the stand-in for the CAD host: a sequence of DatumAxisDimensionConstraint.
package com.lorlevik.pfc.pfcDatumAxisFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class DatumAxisDimensionConstraints extends sequence<DatumAxisDimensionConstraint>
{
    public static DatumAxisDimensionConstraints create() throws jxthrowable
    {
        return new DatumAxisDimensionConstraints();
    }
}
