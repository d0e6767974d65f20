// Part of the stand-in for the PDM server: the factory functions of the server package.
package com.lorlevik.pfc.pfcServer;

import com.lorlevik.cipjava.jxthrowable;

public class pfcServer
{
    public static WorkspaceDefinition WorkspaceDefinition_Create(String name, String context) throws jxthrowable
    {
        return new WorkspaceDefinition(name, context);
    }

    public static FolderAssignment FolderAssignment_Create(String folder, String objectName) throws jxthrowable
    {
        return new FolderAssignment(folder, objectName);
    }

    public static UploadOptions UploadOptions_Create() throws jxthrowable
    {
        return new UploadOptions();
    }

    public static CheckinOptions CheckinOptions_Create() throws jxthrowable
    {
        return new CheckinOptions();
    }

    public static CheckoutOptions CheckoutOptions_Create() throws jxthrowable
    {
        return new CheckoutOptions();
    }
}
