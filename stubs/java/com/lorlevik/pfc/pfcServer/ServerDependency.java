// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcServer;

import com.lorlevik.cipjava.enumeration;

public class ServerDependency extends enumeration
{
    public static final ServerDependency SERVER_DEPENDENCY_ALL = new ServerDependency(0);
    public static final ServerDependency SERVER_DEPENDENCY_REQUIRED = new ServerDependency(1);
    public static final ServerDependency SERVER_DEPENDENCY_NONE = new ServerDependency(2);
    public static final int __Last = 3;

    private ServerDependency(int value)
    {
        super(value);
    }
}
