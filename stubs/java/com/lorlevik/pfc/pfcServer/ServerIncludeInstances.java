// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcServer;

import com.lorlevik.cipjava.enumeration;

public class ServerIncludeInstances extends enumeration
{
    public static final ServerIncludeInstances SERVER_INCLUDE_ALL = new ServerIncludeInstances(0);
    public static final ServerIncludeInstances SERVER_INCLUDE_SELECTED = new ServerIncludeInstances(1);
    public static final ServerIncludeInstances SERVER_INCLUDE_NONE = new ServerIncludeInstances(2);
    public static final int __Last = 3;

    private ServerIncludeInstances(int value)
    {
        super(value);
    }
}
