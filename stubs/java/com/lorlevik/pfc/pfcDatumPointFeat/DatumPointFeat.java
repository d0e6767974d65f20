// Part of the stand-in for the CAD host: a datum point feature and the points it places.
package com.lorlevik.pfc.pfcDatumPointFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcFeature.Feature;
import com.lorlevik.pfc.pfcFeature.FeatureType;
import com.lorlevik.pfc.pfcGeometry.Point;
import com.lorlevik.pfc.pfcModelItem.ModelItem;

public class DatumPointFeat extends Feature
{
    public DatumPointFeat(Object parent, int id, String name, Integer number)
    {
        super(parent, id, name, number, FeatureType.FEAT_DATUM_POINT);
    }

    /** The feature's name, as GetName gives it. */
    public String GetFeatName() throws jxthrowable
    {
        return GetName();
    }

    /** The feature's points, with the empty constraints of a model file, which records none. */
    public GeneralDatumPoints GetPoints() throws jxthrowable
    {
        GeneralDatumPoints points = GeneralDatumPoints.create();
        for (ModelItem item : subItems())
            if (item instanceof Point)
                points.append(new GeneralDatumPoint(item.GetName(), DatumPointPlacementConstraints.create(),
                        DatumPointDimensionConstraints.create()));
        return points;
    }
}
