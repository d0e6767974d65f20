// Part of the stand-in for the CAD host: one point of a datum point feature, with its constraints.
package com.lorlevik.pfc.pfcDatumPointFeat;

import com.lorlevik.cipjava.jxthrowable;

public class GeneralDatumPoint
{
    private final String name;
    private final DatumPointPlacementConstraints placeConstraints;
    private final DatumPointDimensionConstraints dimConstraints;

    public GeneralDatumPoint(String name, DatumPointPlacementConstraints placeConstraints,
            DatumPointDimensionConstraints dimConstraints)
    {
        this.name = name;
        this.placeConstraints = placeConstraints;
        this.dimConstraints = dimConstraints;
    }

    public String GetName() throws jxthrowable
    {
        return name;
    }

    public DatumPointPlacementConstraints GetPlaceConstraints() throws jxthrowable
    {
        return placeConstraints;
    }

    public DatumPointDimensionConstraints GetDimConstraints() throws jxthrowable
    {
        return dimConstraints;
    }
}
