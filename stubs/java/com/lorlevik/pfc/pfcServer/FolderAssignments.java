// Part of the stand-in for the CAD host: a sequence of FolderAssignment.
package com.lorlevik.pfc.pfcServer;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class FolderAssignments extends sequence<FolderAssignment>
{
    public static FolderAssignments create() throws jxthrowable
    {
        return new FolderAssignments();
    }
}
