// Part of the stand-in for the CAD host: a sequence of Argument.
package com.lorlevik.pfc.pfcArgument;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class Arguments extends sequence<Argument>
{
    public static Arguments create() throws jxthrowable
    {
        return new Arguments();
    }
}
