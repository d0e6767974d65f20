// Part of the stand-in for the PDM server: a registered server, its workspaces and their objects.
package com.lorlevik.pfc.pfcServer;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.stringseq;
import com.lorlevik.pfc.pfcExceptions.XToolkitCheckoutConflict;
import com.lorlevik.pfc.pfcExceptions.XToolkitGeneralError;
import com.lorlevik.pfc.pfcExceptions.XToolkitNotFound;
import com.lorlevik.pfc.pfcModel.Dependencies;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcSession.Session;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.stream.Stream;

public class Server extends ServerLocation
{
    private final Session session;
    private final String alias;
    private String activeWorkspace;

    public Server(Session session, String alias, String location, String workspace) throws jxthrowable
    {
        super(location);
        this.session = session;
        this.alias = alias;
        SetActiveWorkspace(workspace);
    }

    public String GetAlias() throws jxthrowable
    {
        return alias;
    }

    public Object GetDBParent() throws jxthrowable
    {
        return session;
    }

    public void Activate() throws jxthrowable
    {
        session.activate(this);
    }

    public void Unregister() throws jxthrowable
    {
        session.unregister(this);
    }

    public boolean GetIsActive() throws jxthrowable
    {
        return session.activeServer() == this;
    }

    public String GetActiveWorkspace() throws jxthrowable
    {
        return activeWorkspace;
    }

    public void SetActiveWorkspace(String workspace) throws jxthrowable
    {
        // In this stub a workspace is only a subfolder of the server location, so a name with no
        // such folder is not found; no server is contacted.
        if (!Arrays.asList(folders(true)).contains(workspace))
            throw new XToolkitNotFound("Server.SetActiveWorkspace", "SetActiveWorkspace");
        activeWorkspace = workspace;
    }

    /** The active workspace's context. */
    public String GetContext() throws jxthrowable
    {
        return state(activeWorkspace).getProperty("context");
    }

    /** Creates the workspace in its context, and makes it the active workspace. */
    public void CreateWorkspace(WorkspaceDefinition definition) throws jxthrowable
    {
        String name = definition.GetWorkspaceName();
        if (!ListContexts().items().contains(definition.GetWorkspaceContext()))
            throw new XToolkitNotFound("Server.CreateWorkspace", "CreateWorkspace");
        // Creating a workspace here only makes its folder and writes a properties file holding its
        // context, and an existing folder gives a general error.
        if (new File(folder, name).exists() || !new File(folder, name).mkdir())
            throw new XToolkitGeneralError("Server.CreateWorkspace", "CreateWorkspace");
        Properties state = new Properties();
        state.setProperty("context", definition.GetWorkspaceContext());
        saveState(name, state);
        activeWorkspace = name;
    }

    /** Deletes a workspace and its objects; the active workspace cannot be deleted. */
    public void DeleteWorkspace(String workspace) throws jxthrowable
    {
        if (!Arrays.asList(folders(true)).contains(workspace))
            throw new XToolkitNotFound("Server.DeleteWorkspace", "DeleteWorkspace");
        if (workspace.equals(activeWorkspace))
            throw new XToolkitGeneralError("Server.DeleteWorkspace", "DeleteWorkspace");
        try (Stream<java.nio.file.Path> paths = Files.walk(new File(folder, workspace).toPath())) {
            paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException e) {
            throw new XToolkitGeneralError("Server.DeleteWorkspace", "DeleteWorkspace");
        }
    }

    /** The active workspace's folder while this server is the session's active server, else null. */
    public File workspaceFolder()
    {
        return session.activeServer() == this ? new File(folder, activeWorkspace) : null;
    }

    /** The file names of a workspace's objects, sorted. */
    public List<String> workspaceFiles(String workspace)
    {
        String[] names = new File(folder, workspace).list((dir, name) -> !name.startsWith("."));
        List<String> list = new ArrayList<String>(names == null ? new ArrayList<String>() : Arrays.asList(names));
        list.sort(null);
        return list;
    }

    // ------------------------------------------------------------------ upload and checkin

    public void UploadObjects(Model model) throws jxthrowable
    {
        UploadObjectsWithOptions(model, null);
    }

    /** Writes the model and its dependencies in session into the workspace, and records their server folder. */
    public void UploadObjectsWithOptions(Model model, UploadOptions options) throws jxthrowable
    {
        Properties state = state(activeWorkspace);
        // Upload in this stub only saves or copies the files into the workspace folder and keeps
        // each chosen server folder as a "folder.<name>" property until CheckinObjects uses and
        // clears it.
        for (String name : put(model, new ArrayList<String>())) {
            String target = folderFor(name, options);
            if (target != null)
                state.setProperty("folder." + name.toLowerCase(), target);
        }
        saveState(activeWorkspace, state);
    }

    /**
     * The workspace copies of the model and its dependencies (or of the whole workspace when model
     * is null) become the server's latest versions.
     */
    public void CheckinObjects(Model model, CheckinOptions options) throws jxthrowable
    {
        List<String> names = model == null ? workspaceFiles(activeWorkspace) : put(model, new ArrayList<String>());
        Properties state = state(activeWorkspace);
        for (String name : names)
            conflict(name, "Server.CheckinObjects");
        File context = new File(folder, GetContext());
        for (String name : names) {
            File latest = latest(name);
            String target = folderFor(name, options);
            if (target == null)
                target = state.getProperty("folder." + name.toLowerCase());
            File dir = target != null ? new File(context, target.replaceFirst("^/+", ""))
                : latest != null ? latest.getParentFile() : context;
            dir.mkdirs();
            // Server versions in this stub are files named name.N under the context folder, and
            // checkin writes the next number after the highest, e.g. part.prt.3 gives part.prt.4,
            // or part.prt.1 when none exists.
            int version = latest == null ? 1 : version(latest) + 1;
            copy(wsFile(name), new File(dir, wsFile(name).getName() + "." + version));
            state.remove("folder." + name.toLowerCase());
            if (options != null && options.keepCheckedout)
                state.setProperty("checkout." + name.toLowerCase(), "yes");
            else
                state.remove("checkout." + name.toLowerCase());
        }
        saveState(activeWorkspace, state);
    }

    /** The folder an option gives the object: its non-default assignment, else the default folder, else null. */
    private static String folderFor(String name, UploadOptions options) throws jxthrowable
    {
        if (options == null)
            return null;
        for (int i = 0; options.assignments != null && i < options.assignments.getarraysize(); i++)
            if (options.assignments.get(i).objectName.equalsIgnoreCase(name))
                return options.assignments.get(i).folder;
        return options.defaultFolder;
    }

    /**
     * Puts the session model and the session models it depends on into the workspace: a changed
     * or new model is saved there, one from another folder is copied. Returns their file names.
     */
    private List<String> put(Model model, List<String> names) throws jxthrowable
    {
        if (names.contains(model.GetFileName()))
            return names;
        names.add(model.GetFileName());
        if (session.saveFolder(model) != null) {
            if (model.file() == null || model.GetIsModified())
                model.Save();
        } else
            copy(model.file(), new File(new File(folder, activeWorkspace), model.GetFileName()));
        Dependencies deps = model.ListDependencies();
        for (int i = 0; i < deps.getarraysize(); i++) {
            Model dep = session.GetModelFromDescr(deps.get(i).GetDepModel());
            if (dep != null)
                put(dep, names);
        }
        return names;
    }

    // ------------------------------------------------------------------ checkout and workspace objects

    /** Copies the server object into the workspace; checkout also marks it checked out there. */
    public String CheckoutObjects(Model model, String name, boolean checkout, CheckoutOptions options) throws jxthrowable
    {
        if (model != null)
            name = model.GetFileName();
        checkout(simpleName(name), checkout, options, "Server.CheckoutObjects");
        // This stub builds the returned string from the alias, the workspace and the simple name
        // rather than taking it from a server reply.
        return "wtws://" + alias + "/" + activeWorkspace + "/" + simpleName(name);
    }

    public void CheckoutMultipleObjects(stringseq names, boolean checkout, CheckoutOptions options) throws jxthrowable
    {
        for (int i = 0; i < names.getarraysize(); i++)
            checkout(simpleName(names.get(i)), checkout, options, "Server.CheckoutMultipleObjects");
    }

    private void checkout(String name, boolean checkout, CheckoutOptions options, String method) throws jxthrowable
    {
        File source = latest(name);
        if (source != null && options != null && options.version != null)
            source = new File(source.getParentFile(), source.getName().replaceFirst("[0-9]+$", options.version));
        if (source == null || !source.isFile())
            throw new XToolkitNotFound(method, "Checkout");
        if (checkout)
            conflict(name, method);
        download(source);
        Properties state = state(activeWorkspace);
        if (checkout) {
            state.setProperty("checkout." + name.toLowerCase(), "yes");
            saveState(activeWorkspace, state);
        }
        if (options != null && options.dependency == ServerDependency.SERVER_DEPENDENCY_NONE)
            return;
        // Dependencies come from the "depends" lines of the copied file, and only those on the
        // server that are neither checked out nor already in the workspace are copied, without
        // checkout.
        for (String dep : dependencies(source))
            if (latest(dep) != null && state.getProperty("checkout." + dep.toLowerCase()) == null
                    && wsFile(dep) == null)
                checkout(dep, false, options, method);
    }

    /** Restores the server's copy of the model in the workspace and ends its checkout. */
    public void UndoCheckout(Model model) throws jxthrowable
    {
        String name = model.GetFileName();
        Properties state = state(activeWorkspace);
        if (state.remove("checkout." + name.toLowerCase()) == null)
            throw new XToolkitGeneralError("Server.UndoCheckout", "UndoCheckout");
        File latest = latest(name);
        if (latest != null)
            download(latest);
        saveState(activeWorkspace, state);
    }

    /** Removes the named objects (all of them when names is null) from the workspace. */
    public void RemoveObjects(stringseq names) throws jxthrowable
    {
        List<String> list = names == null ? workspaceFiles(activeWorkspace) : names.items();
        Properties state = state(activeWorkspace);
        for (String name : list) {
            File file = wsFile(simpleName(name));
            if (file == null)
                throw new XToolkitNotFound("Server.RemoveObjects", "RemoveObjects");
            file.delete();
            state.remove("checkout." + file.getName().toLowerCase());
            state.remove("folder." + file.getName().toLowerCase());
        }
        saveState(activeWorkspace, state);
    }

    public boolean IsObjectCheckedOut(String workspace, String name) throws jxthrowable
    {
        return state(workspace).getProperty("checkout." + simpleName(name).toLowerCase()) != null;
    }

    public ServerObjectStatus IsServerObjectModified(String workspace, String name) throws jxthrowable
    {
        name = simpleName(name);
        Model model = session.GetModelFromDescr(com.lorlevik.pfc.pfcModel.pfcModel.ModelDescriptor_CreateFromFileName(name));
        File copy = new File(new File(folder, workspace), name);
        File latest = latest(name, state(workspace).getProperty("context"));
        boolean inWorkspace;
        try {
            // In this stub the workspace copy counts as modified when its bytes differ from the
            // latest version in that workspace's context, or when the server has no version of it.
            inWorkspace = copy.isFile() && (latest == null
                || !Arrays.equals(Files.readAllBytes(copy.toPath()), Files.readAllBytes(latest.toPath())));
        } catch (IOException e) {
            throw new XToolkitGeneralError("Server.IsServerObjectModified", "IsServerObjectModified");
        }
        return new ServerObjectStatus(IsObjectCheckedOut(workspace, name), model != null && model.GetIsModified(), inWorkspace);
    }

    // ------------------------------------------------------------------ helpers

    private static String simpleName(String name)
    {
        return name.substring(name.lastIndexOf('/') + 1);
    }

    /** The active workspace's copy of the object, or null. */
    private File wsFile(String name)
    {
        for (String file : workspaceFiles(activeWorkspace))
            if (file.equalsIgnoreCase(name))
                return new File(new File(folder, activeWorkspace), file);
        return null;
    }

    /** Copies a server version into the active workspace under the object's own name. */
    private void download(File version) throws jxthrowable
    {
        copy(version, new File(new File(folder, activeWorkspace), version.getName().replaceFirst("\\.[0-9]+$", "")));
    }

    /** Throws a checkout conflict when another workspace has the object checked out. */
    private void conflict(String name, String method) throws jxthrowable
    {
        for (String workspace : folders(true))
            if (!workspace.equals(activeWorkspace) && IsObjectCheckedOut(workspace, name))
                throw new XToolkitCheckoutConflict(method, "Checkout",
                    name + " is checked out to workspace " + workspace);
    }

    private File latest(String name) throws jxthrowable
    {
        return latest(name, GetContext());
    }

    /** The highest version name.N in the context, or null. */
    private File latest(String name, String context)
    {
        File[] best = {null};
        try (Stream<java.nio.file.Path> paths = Files.walk(new File(folder, context).toPath())) {
            paths.map(java.nio.file.Path::toFile)
                .filter(f -> f.isFile() && f.getName().toLowerCase().matches(java.util.regex.Pattern.quote(name.toLowerCase()) + "\\.[0-9]+"))
                .forEach(f -> { if (best[0] == null || version(f) > version(best[0])) best[0] = f; });
        } catch (IOException e) {
            return null;
        }
        return best[0];
    }

    private static int version(File file)
    {
        return Integer.parseInt(file.getName().substring(file.getName().lastIndexOf('.') + 1));
    }

    /** The file names in a model file's depends records. */
    public static List<String> dependencies(File modelFile) throws jxthrowable
    {
        List<String> names = new ArrayList<String>();
        try {
            for (String line : Files.readAllLines(modelFile.toPath(), StandardCharsets.UTF_8))
                if (line.trim().startsWith("depends "))
                    names.add(line.trim().substring("depends ".length()).trim());
        } catch (IOException e) {
            throw new XToolkitGeneralError("Server.Dependencies", "Dependencies");
        }
        return names;
    }

    public static void copy(File from, File to) throws jxthrowable
    {
        try {
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new XToolkitGeneralError("Server.Copy", "Copy");
        }
    }
}
