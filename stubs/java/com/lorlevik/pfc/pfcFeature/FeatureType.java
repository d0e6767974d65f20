// Part of the stand-in for the CAD host: the kinds of feature a model file can hold.
package com.lorlevik.pfc.pfcFeature;

import com.lorlevik.cipjava.enumeration;

/**
 * Only eleven feature kinds here; the host's FeatureType lists many more, and the other kinds have
 * no constant in this stub.
 */
public class FeatureType extends enumeration
{
    public static final FeatureType FEAT_EXTRUDE = new FeatureType(0);
    public static final FeatureType FEAT_REVOLVE = new FeatureType(1);
    public static final FeatureType FEAT_CUT = new FeatureType(2);
    public static final FeatureType FEAT_HOLE = new FeatureType(3);
    public static final FeatureType FEAT_ROUND = new FeatureType(4);
    public static final FeatureType FEAT_CHAMFER = new FeatureType(5);
    public static final FeatureType FEAT_DATUM_PLANE = new FeatureType(6);
    public static final FeatureType FEAT_DATUM_AXIS = new FeatureType(7);
    public static final FeatureType FEAT_COORD_SYS = new FeatureType(8);
    public static final FeatureType FEAT_COMPONENT = new FeatureType(9);
    public static final FeatureType FEAT_DATUM_POINT = new FeatureType(21);
    public static final int __Last = 11;

    private FeatureType(int value)
    {
        super(value);
    }
}
