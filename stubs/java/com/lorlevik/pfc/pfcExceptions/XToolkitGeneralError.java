// Part of the stand-in for the CAD host: the toolkit error for a failure with no more specific kind.
package com.lorlevik.pfc.pfcExceptions;

public class XToolkitGeneralError extends XToolkitError
{
    public XToolkitGeneralError(String methodName, String toolkitFunctionName)
    {
        super(methodName, toolkitFunctionName, -1);
    }
}
