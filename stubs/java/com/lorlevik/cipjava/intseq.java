// Part of the stand-in for the CAD host: a sequence of Integer values.
package com.lorlevik.cipjava;

public class intseq extends sequence<Integer>
{
    public static intseq create() throws jxthrowable
    {
        return new intseq();
    }
}
