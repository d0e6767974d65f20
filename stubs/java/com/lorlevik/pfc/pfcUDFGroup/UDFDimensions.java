// Part of the stand-in for the CAD host: a sequence of UDFDimension.
package com.lorlevik.pfc.pfcUDFGroup;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class UDFDimensions extends sequence<UDFDimension>
{
    public static UDFDimensions create() throws jxthrowable
    {
        return new UDFDimensions();
    }
}
