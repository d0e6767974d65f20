// Part of the stand-in for the CAD host: a sequence of GeneralDatumPoint.
package com.lorlevik.pfc.pfcDatumPointFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class GeneralDatumPoints extends sequence<GeneralDatumPoint>
{
    public static GeneralDatumPoints create() throws jxthrowable
    {
        return new GeneralDatumPoints();
    }
}
