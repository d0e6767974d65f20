// Part of the stand-in for the CAD host: a sequence of DetailSymbolGroup.
package com.lorlevik.pfc.pfcDetail;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class DetailSymbolGroups extends sequence<DetailSymbolGroup>
{
    public static DetailSymbolGroups create() throws jxthrowable
    {
        return new DetailSymbolGroups();
    }
}
