// Part of the stand-in for the PDM server: a server, which is a folder on this machine.
package com.lorlevik.pfc.pfcServer;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.stringseq;
import com.lorlevik.pfc.pfcExceptions.XToolkitGeneralError;
import com.lorlevik.pfc.pfcExceptions.XToolkitNotFound;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Properties;

/**
 * The folder named by a file: URL or a path holds one folder per context and one per workspace.
 * A workspace folder holds the workspace's objects and a .workspace file with its context, the
 * objects checked out to it and the folders chosen for uploaded objects. A context folder holds
 * the checked-in versions as name.N files, in subfolders for the server folders.
 */
public class ServerLocation
{
    protected static final String STATE = ".workspace";

    private final String location;
    protected final File folder;

    public ServerLocation(String location) throws jxthrowable
    {
        this.location = location;
        folder = new File(location.startsWith("file:") ? location.substring(5).replaceFirst("^//", "") : location);
        if (!folder.isDirectory())
            throw new XToolkitNotFound("BaseSession.GetServerLocation", "GetServerLocation");
    }

    public String GetLocation() throws jxthrowable
    {
        return location;
    }

    public String GetClass() throws jxthrowable
    {
        return "PDM folder";
    }

    public String GetVersion() throws jxthrowable
    {
        return "1.0";
    }

    public WorkspaceDefinitions CollectWorkspaces() throws jxthrowable
    {
        WorkspaceDefinitions list = WorkspaceDefinitions.create();
        for (String name : folders(true))
            list.append(new WorkspaceDefinition(name, state(name).getProperty("context")));
        return list;
    }

    public stringseq ListContexts() throws jxthrowable
    {
        stringseq list = stringseq.create();
        list.items().addAll(Arrays.asList(folders(false)));
        return list;
    }

    /** The names of the workspace folders, or of the context folders, sorted. */
    protected String[] folders(boolean workspaces)
    {
        String[] names = folder.list((dir, name) -> new File(dir, name).isDirectory()
                && new File(new File(dir, name), STATE).isFile() == workspaces);
        Arrays.sort(names);
        return names;
    }

    protected Properties state(String workspace) throws jxthrowable
    {
        Properties state = new Properties();
        try (FileInputStream in = new FileInputStream(new File(new File(folder, workspace), STATE))) {
            state.load(in);
        } catch (IOException e) {
            throw new XToolkitNotFound("Server.Workspace", "Workspace");
        }
        return state;
    }

    protected void saveState(String workspace, Properties state) throws jxthrowable
    {
        try (FileOutputStream out = new FileOutputStream(new File(new File(folder, workspace), STATE))) {
            state.store(out, null);
        } catch (IOException e) {
            throw new XToolkitGeneralError("Server.Workspace", "Workspace");
        }
    }
}
