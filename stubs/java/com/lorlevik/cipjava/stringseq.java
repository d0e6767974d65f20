// Part of the stand-in for the CAD host: a sequence of String values.
package com.lorlevik.cipjava;

public class stringseq extends sequence<String>
{
    public static stringseq create() throws jxthrowable
    {
        return new stringseq();
    }
}
