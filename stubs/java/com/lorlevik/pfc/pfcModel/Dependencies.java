// Part of the stand-in for the CAD host: a sequence of Dependency.
package com.lorlevik.pfc.pfcModel;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class Dependencies extends sequence<Dependency>
{
    public static Dependencies create() throws jxthrowable
    {
        return new Dependencies();
    }
}
