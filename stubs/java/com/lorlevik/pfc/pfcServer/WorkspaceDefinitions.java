// Part of the stand-in for the CAD host: a sequence of WorkspaceDefinition.
package com.lorlevik.pfc.pfcServer;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class WorkspaceDefinitions extends sequence<WorkspaceDefinition>
{
    public static WorkspaceDefinitions create() throws jxthrowable
    {
        return new WorkspaceDefinitions();
    }
}
