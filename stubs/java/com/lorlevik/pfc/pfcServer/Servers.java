// Part of the stand-in for the CAD host: a sequence of Server.
package com.lorlevik.pfc.pfcServer;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class Servers extends sequence<Server>
{
    public static Servers create() throws jxthrowable
    {
        return new Servers();
    }
}
