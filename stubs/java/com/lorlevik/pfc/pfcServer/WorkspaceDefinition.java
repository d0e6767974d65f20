// Part of the stand-in for the PDM server: a workspace's name and context.
package com.lorlevik.pfc.pfcServer;

import com.lorlevik.cipjava.jxthrowable;

public class WorkspaceDefinition
{
    private final String workspaceName;
    private final String workspaceContext;

    public WorkspaceDefinition(String workspaceName, String workspaceContext)
    {
        this.workspaceName = workspaceName;
        this.workspaceContext = workspaceContext;
    }

    public String GetWorkspaceName() throws jxthrowable
    {
        return workspaceName;
    }

    public String GetWorkspaceContext() throws jxthrowable
    {
        return workspaceContext;
    }
}
