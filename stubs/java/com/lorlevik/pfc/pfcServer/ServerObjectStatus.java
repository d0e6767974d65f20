// Part of the stand-in for the PDM server: the state of a workspace object.
package com.lorlevik.pfc.pfcServer;

import com.lorlevik.cipjava.jxthrowable;

public class ServerObjectStatus
{
    private final boolean checkedOut;
    private final boolean modifiedLocally;
    private final boolean modifiedInWorkspace;

    public ServerObjectStatus(boolean checkedOut, boolean modifiedLocally, boolean modifiedInWorkspace)
    {
        this.checkedOut = checkedOut;
        this.modifiedLocally = modifiedLocally;
        this.modifiedInWorkspace = modifiedInWorkspace;
    }

    public boolean GetIsCheckedOut() throws jxthrowable
    {
        return checkedOut;
    }

    /** Changed in session and not saved. */
    public boolean GetIsModifiedLocally() throws jxthrowable
    {
        return modifiedLocally;
    }

    /** The workspace copy differs from the server's latest version, or the server has none. */
    public boolean GetIsModifiedInWorkspace() throws jxthrowable
    {
        return modifiedInWorkspace;
    }
}
