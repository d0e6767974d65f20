// Part of the stand-in for the CAD host: an enumeration that only Labeler names.
package com.lorlevik.pfc.pfcFeature;

public class FeatureStatus
{
}
