// Part of the stand-in for the CAD host: a coordinate system feature and its constraints.
package com.lorlevik.pfc.pfcCoordSysFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcFeature.Feature;
import com.lorlevik.pfc.pfcFeature.FeatureType;

public class CoordSysFeat extends Feature
{
    private final DatumCsysOriginConstraints originConstraints;
    private final DatumCsysDimensionConstraints dimensionConstraints;
    private final DatumCsysOrientMoveConstraints orientationConstraints;
    private final boolean isNormalToScreen;
    private final DatumCsysOffsetType offsetType;
    private final DatumCsysOrientByMethod orientByMethod;

    public CoordSysFeat(Object parent, int id, String name, Integer number,
            DatumCsysOriginConstraints originConstraints, DatumCsysDimensionConstraints dimensionConstraints,
            DatumCsysOrientMoveConstraints orientationConstraints, boolean isNormalToScreen,
            DatumCsysOffsetType offsetType, DatumCsysOrientByMethod orientByMethod)
    {
        super(parent, id, name, number, FeatureType.FEAT_COORD_SYS);
        this.originConstraints = originConstraints;
        this.dimensionConstraints = dimensionConstraints;
        this.orientationConstraints = orientationConstraints;
        this.isNormalToScreen = isNormalToScreen;
        this.offsetType = offsetType;
        this.orientByMethod = orientByMethod;
    }

    public DatumCsysOriginConstraints GetOriginConstraints() throws jxthrowable
    {
        return originConstraints;
    }

    public DatumCsysDimensionConstraints GetDimensionConstraints() throws jxthrowable
    {
        return dimensionConstraints;
    }

    public DatumCsysOrientMoveConstraints GetOrientationConstraints() throws jxthrowable
    {
        return orientationConstraints;
    }

    public boolean GetIsNormalToScreen() throws jxthrowable
    {
        return isNormalToScreen;
    }

    public DatumCsysOffsetType GetOffsetType() throws jxthrowable
    {
        return offsetType;
    }

    public DatumCsysOrientByMethod GetOrientByMethod() throws jxthrowable
    {
        return orientByMethod;
    }
}
