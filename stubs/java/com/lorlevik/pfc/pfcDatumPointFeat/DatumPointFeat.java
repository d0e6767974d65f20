// Part of the stand-in for the CAD host: a datum point feature and the points it places.
package com.lorlevik.pfc.pfcDatumPointFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcFeature.Feature;
import com.lorlevik.pfc.pfcFeature.FeatureType;

public class DatumPointFeat extends Feature
{
    private final GeneralDatumPoints points;

    public DatumPointFeat(Object parent, int id, String name, Integer number, GeneralDatumPoints points)
    {
        super(parent, id, name, number, FeatureType.FEAT_DATUM_POINT);
        this.points = points;
    }

    /** The feature's name, as GetName gives it. */
    public String GetFeatName() throws jxthrowable
    {
        return GetName();
    }

    public GeneralDatumPoints GetPoints() throws jxthrowable
    {
        return points;
    }
}
