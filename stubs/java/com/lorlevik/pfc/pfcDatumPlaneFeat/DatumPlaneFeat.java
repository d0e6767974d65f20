// Part of the stand-in for the CAD host: a datum plane feature and its placement constraints.
package com.lorlevik.pfc.pfcDatumPlaneFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcFeature.Feature;
import com.lorlevik.pfc.pfcFeature.FeatureType;

public class DatumPlaneFeat extends Feature
{
    private final Boolean flip;
    private final DatumPlaneConstraints constraints;

    public DatumPlaneFeat(Object parent, int id, String name, Integer number, Boolean flip,
            DatumPlaneConstraints constraints)
    {
        super(parent, id, name, number, FeatureType.FEAT_DATUM_PLANE);
        this.flip = flip;
        this.constraints = constraints;
    }

    public Boolean GetFlip() throws jxthrowable
    {
        return flip;
    }

    public DatumPlaneConstraints GetConstraints() throws jxthrowable
    {
        return constraints;
    }
}
