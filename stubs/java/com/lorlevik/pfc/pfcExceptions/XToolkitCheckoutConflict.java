// Part of the stand-in for the CAD host: the toolkit error for an object checked out elsewhere.
package com.lorlevik.pfc.pfcExceptions;

import com.lorlevik.cipjava.jxthrowable;

public class XToolkitCheckoutConflict extends XToolkitError
{
    private final String conflictDescription;

    public XToolkitCheckoutConflict(String methodName, String toolkitFunctionName, String conflictDescription)
    {
        super(methodName, toolkitFunctionName, -12);
        this.conflictDescription = conflictDescription;
    }

    public String GetConflictDescription() throws jxthrowable
    {
        return conflictDescription;
    }
}
