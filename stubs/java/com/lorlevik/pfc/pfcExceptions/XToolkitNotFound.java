// Part of the stand-in for the CAD host: the toolkit error for an object or file that does not exist.
package com.lorlevik.pfc.pfcExceptions;

public class XToolkitNotFound extends XToolkitError
{
    public XToolkitNotFound(String methodName, String toolkitFunctionName)
    {
        super(methodName, toolkitFunctionName, -4);
    }
}
