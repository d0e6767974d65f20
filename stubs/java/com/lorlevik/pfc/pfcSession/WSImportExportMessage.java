// Part of the stand-in for the CAD host: the outcome of importing or exporting one object.
package com.lorlevik.pfc.pfcSession;

import com.lorlevik.cipjava.jxthrowable;

public class WSImportExportMessage
{
    private final WSImportExportMessageType messageType;
    private final String fileName;
    private final String description;
    private final String resolution;
    private final boolean succeeded;

    public WSImportExportMessage(WSImportExportMessageType messageType, String fileName, String description,
            String resolution, boolean succeeded)
    {
        this.messageType = messageType;
        this.fileName = fileName;
        this.description = description;
        this.resolution = resolution;
        this.succeeded = succeeded;
    }

    public WSImportExportMessageType GetMessageType() throws jxthrowable
    {
        return messageType;
    }

    public String GetFileName() throws jxthrowable
    {
        return fileName;
    }

    public String GetDescription() throws jxthrowable
    {
        return description;
    }

    public String GetResolution() throws jxthrowable
    {
        return resolution;
    }

    public boolean GetSucceeded() throws jxthrowable
    {
        return succeeded;
    }
}
