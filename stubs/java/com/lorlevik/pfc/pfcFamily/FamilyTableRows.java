// Part of the stand-in for the CAD host: a sequence of FamilyTableRow.
package com.lorlevik.pfc.pfcFamily;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class FamilyTableRows extends sequence<FamilyTableRow>
{
    public static FamilyTableRows create() throws jxthrowable
    {
        return new FamilyTableRows();
    }
}
