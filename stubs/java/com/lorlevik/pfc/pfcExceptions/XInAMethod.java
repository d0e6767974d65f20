// Part of the stand-in for the CAD host: an API error raised inside a named method.
package com.lorlevik.pfc.pfcExceptions;

import com.lorlevik.cipjava.jxthrowable;

public class XInAMethod extends jxthrowable
{
    private final String methodName;

    public XInAMethod(String methodName)
    {
        this(methodName, "in method " + methodName);
    }

    protected XInAMethod(String methodName, String message)
    {
        super(message);
        this.methodName = methodName;
    }

    public String GetMethodName() throws jxthrowable
    {
        return methodName;
    }
}
