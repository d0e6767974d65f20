// Part of the stand-in for the CAD host: a sequence of Surface.
package com.lorlevik.pfc.pfcGeometry;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class Surfaces extends sequence<Surface>
{
    public static Surfaces create() throws jxthrowable
    {
        return new Surfaces();
    }
}
