// Part of the stand-in for the PDM server: options for a checkout or download.
package com.lorlevik.pfc.pfcServer;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.stringseq;

/** Instances, download and read-only are only kept: the stand-in copies whole model files. */
public class CheckoutOptions
{
    ServerDependency dependency = ServerDependency.SERVER_DEPENDENCY_ALL;
    String version;
    private ServerIncludeInstances includeInstances;
    private stringseq selectedIncludes;
    private boolean download = true;
    private boolean readonly;

    public void SetDependency(ServerDependency serverDependency) throws jxthrowable
    {
        dependency = serverDependency;
    }

    /** The version number to copy; the latest when not set. */
    public void SetVersion(String serverVersion) throws jxthrowable
    {
        version = serverVersion;
    }

    public void SetIncludeInstances(ServerIncludeInstances instances) throws jxthrowable
    {
        includeInstances = instances;
    }

    public void SetSelectedIncludes(stringseq includes) throws jxthrowable
    {
        selectedIncludes = includes;
    }

    public void SetDownload(boolean value) throws jxthrowable
    {
        download = value;
    }

    public void SetReadonly(boolean value) throws jxthrowable
    {
        readonly = value;
    }
}
