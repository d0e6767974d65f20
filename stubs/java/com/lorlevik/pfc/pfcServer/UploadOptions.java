// Part of the stand-in for the PDM server: options for an upload.
package com.lorlevik.pfc.pfcServer;

import com.lorlevik.cipjava.jxthrowable;

/** The autoresolve option is only kept: the stand-in's uploads have nothing to resolve. */
public class UploadOptions
{
    String defaultFolder;
    FolderAssignments assignments;
    private ServerAutoresolveOption autoresolveOption;

    public void SetDefaultFolder(String folder) throws jxthrowable
    {
        defaultFolder = folder;
    }

    public void SetNonDefaultFolderAssignments(FolderAssignments folderAssignments) throws jxthrowable
    {
        assignments = folderAssignments;
    }

    public void SetAutoresolveOption(ServerAutoresolveOption option) throws jxthrowable
    {
        autoresolveOption = option;
    }
}
