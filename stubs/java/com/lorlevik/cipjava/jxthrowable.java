// Part of the stand-in for the CAD host: the root of the checked exceptions its API throws.
package com.lorlevik.cipjava;

public class jxthrowable extends Exception
{
    public jxthrowable(String message)
    {
        super(message);
    }
}
