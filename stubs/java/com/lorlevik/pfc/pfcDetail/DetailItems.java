// Part of the stand-in for the CAD host: a sequence of DetailItem.
package com.lorlevik.pfc.pfcDetail;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class DetailItems extends sequence<DetailItem>
{
    public static DetailItems create() throws jxthrowable
    {
        return new DetailItems();
    }
}
