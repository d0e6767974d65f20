// Part of the stand-in for the CAD host: the identifier of a running session.
package com.lorlevik.pfc.pfcAsyncConnection;

import com.lorlevik.cipjava.jxthrowable;

public class ConnectionId
{
    private final String externalRep;

    public ConnectionId(String externalRep)
    {
        this.externalRep = externalRep;
    }

    public String GetExternalRep() throws jxthrowable
    {
        return externalRep;
    }
}
