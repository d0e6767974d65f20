// Part of the stand-in for the CAD host: the toolkit error for a request that more than one object could answer.
package com.lorlevik.pfc.pfcExceptions;

public class XToolkitAmbiguous extends XToolkitError
{
    public XToolkitAmbiguous(String methodName, String toolkitFunctionName)
    {
        super(methodName, toolkitFunctionName, -5);
    }
}
