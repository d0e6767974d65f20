// Part of the stand-in for the CAD host: a sequence of Model.
package com.lorlevik.pfc.pfcModel;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class Models extends sequence<Model>
{
    public static Models create() throws jxthrowable
    {
        return new Models();
    }
}
