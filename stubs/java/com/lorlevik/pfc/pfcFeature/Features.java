// Part of the stand-in for the CAD host: a sequence of Feature.
package com.lorlevik.pfc.pfcFeature;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class Features extends sequence<Feature>
{
    public static Features create() throws jxthrowable
    {
        return new Features();
    }
}
