// Part of the stand-in for the CAD host: an error about external data, with a toolkit code.
package com.lorlevik.pfc.pfcExceptions;

import com.lorlevik.cipjava.jxthrowable;

public class XExternalDataError extends XInAMethod
{
    private final int errorCode;
    private final String toolkitFunctionName;

    public XExternalDataError(String methodName, String toolkitFunctionName, int errorCode)
    {
        super(methodName, "in method " + methodName + " (" + toolkitFunctionName + ", error " + errorCode + ")");
        this.toolkitFunctionName = toolkitFunctionName;
        this.errorCode = errorCode;
    }

    public int GetErrorCode() throws jxthrowable
    {
        return errorCode;
    }

    public String GetToolkitFunctionName() throws jxthrowable
    {
        return toolkitFunctionName;
    }
}
