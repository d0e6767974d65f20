// Part of the stand-in for the CAD host: a sequence of Boolean values.
package com.lorlevik.cipjava;

public class booleanseq extends sequence<Boolean>
{
    public static booleanseq create() throws jxthrowable
    {
        return new booleanseq();
    }
}
