// Part of the stand-in for the PDM server: the server folder chosen for one object.
package com.lorlevik.pfc.pfcServer;

public class FolderAssignment
{
    final String folder;
    final String objectName;

    public FolderAssignment(String folder, String objectName)
    {
        this.folder = folder;
        this.objectName = objectName;
    }
}
