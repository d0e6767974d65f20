// Part of the stand-in for the CAD host: a sequence of Double values.
package com.lorlevik.cipjava;

public class realseq extends sequence<Double>
{
    public static realseq create() throws jxthrowable
    {
        return new realseq();
    }
}
