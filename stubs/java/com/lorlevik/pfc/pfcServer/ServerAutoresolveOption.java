// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcServer;

import com.lorlevik.cipjava.enumeration;

public class ServerAutoresolveOption extends enumeration
{
    public static final ServerAutoresolveOption SERVER_DONT_AUTORESOLVE = new ServerAutoresolveOption(0);
    public static final ServerAutoresolveOption SERVER_AUTORESOLVE_IGNORE = new ServerAutoresolveOption(1);
    public static final ServerAutoresolveOption SERVER_AUTORESOLVE_UPDATE_IGNORE = new ServerAutoresolveOption(2);
    public static final int __Last = 3;

    private ServerAutoresolveOption(int value)
    {
        super(value);
    }
}
