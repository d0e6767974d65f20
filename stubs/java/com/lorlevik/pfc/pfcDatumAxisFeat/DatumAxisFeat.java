// Part of the stand-in for the CAD host: a datum axis feature and its constraints.
package com.lorlevik.pfc.pfcDatumAxisFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcFeature.Feature;
import com.lorlevik.pfc.pfcFeature.FeatureType;

public class DatumAxisFeat extends Feature
{
    private final DatumAxisConstraints constraints;
    private final DatumAxisDimensionConstraints dimConstraints;

    public DatumAxisFeat(Object parent, int id, String name, Integer number, DatumAxisConstraints constraints,
            DatumAxisDimensionConstraints dimConstraints)
    {
        super(parent, id, name, number, FeatureType.FEAT_DATUM_AXIS);
        this.constraints = constraints;
        this.dimConstraints = dimConstraints;
    }

    public DatumAxisConstraints GetConstraints() throws jxthrowable
    {
        return constraints;
    }

    public DatumAxisDimensionConstraints GetDimConstraints() throws jxthrowable
    {
        return dimConstraints;
    }
}
