// Part of the stand-in for the CAD host: a model with a family table.
package com.lorlevik.pfc.pfcFamily;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcModelItem.ParamValues;

public interface FamilyMember
{
    FamilyTableRows ListRows() throws jxthrowable;

    /** The row of that instance, or null. */
    FamilyTableRow GetRow(String instanceName) throws jxthrowable;

    FamilyTableRow AddRow(String instanceName, ParamValues values) throws jxthrowable;

    void RemoveRow(FamilyTableRow row) throws jxthrowable;
}
