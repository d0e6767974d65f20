// Part of the stand-in for the CAD host: a sequence of ModelItem.
package com.lorlevik.pfc.pfcModelItem;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class ModelItems extends sequence<ModelItem>
{
    public static ModelItems create() throws jxthrowable
    {
        return new ModelItems();
    }
}
