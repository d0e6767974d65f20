// Part of the stand-in for the CAD host: a session of the host, running inside this JVM.
package com.lorlevik.pfc.pfcSession;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.stringseq;
import com.lorlevik.pfc.pfcBase.ActionListener;
import com.lorlevik.pfc.pfcExceptions.XToolkitGeneralError;
import com.lorlevik.pfc.pfcExceptions.XToolkitNotFound;
import com.lorlevik.pfc.pfcJLink.DefaultJLinkTaskListener;
import com.lorlevik.pfc.pfcModel.Dependencies;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcModel.ModelDescriptor;
import com.lorlevik.pfc.pfcModel.ModelType;
import com.lorlevik.pfc.pfcModel.Models;
import com.lorlevik.pfc.pfcServer.Server;
import com.lorlevik.pfc.pfcServer.ServerLocation;
import com.lorlevik.pfc.pfcWindow.Window;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Nothing is executed: the session keeps its models, windows, options and servers in this JVM.
 * Its working directory is the current directory when it starts.
 */
public class Session extends BaseSession
{
    private static final List<Session> RUNNING = new ArrayList<Session>();
    private static int started;

    private final int id;
    private final stringseq arguments = new stringseq();
    private final String textPath;
    private File workingDirectory = new File(System.getProperty("user.dir"));
    private boolean exitAsked;
    private final List<String> macros = new ArrayList<String>();
    private final List<Model> models = new ArrayList<Model>();
    private final List<Window> windows = new ArrayList<Window>();
    private Window currentWindow;
    private int relationIds;
    private final Map<String, String> config = new LinkedHashMap<String, String>();
    private final List<ActionListener> listeners = new ArrayList<ActionListener>();
    private final Map<String, DefaultJLinkTaskListener> tasks = new LinkedHashMap<String, DefaultJLinkTaskListener>();
    private final List<Server> servers = new ArrayList<Server>();
    private Server activeServer;
    private String user;
    private WSExportOptions exportOptions;

    private Session(int id, String command, String textPath)
    {
        this.id = id;
        this.textPath = textPath;
        for (String arg : command.trim().split("\\s+"))
            arguments.items().add(arg);
        currentWindow = new Window(this, 1);
        windows.add(currentWindow);
        config.put("let_proe_rename_pdm_objects", "no");
        try {
            for (String line : Files.readAllLines(new File(workingDirectory, "config.pro").toPath(), StandardCharsets.UTF_8)) {
                String[] f = line.trim().split("\\s+", 2);
                if (f.length == 2 && !f[0].startsWith("!"))
                    config.put(f[0].toLowerCase(), f[1]);
            }
        } catch (IOException e) {
            // no config.pro
        }
    }

    /** Starts a session; command is split at blanks into its arguments. */
    public static synchronized Session start(String command, String textPath)
    {
        Session session = new Session(++started, command, textPath);
        RUNNING.add(session);
        return session;
    }

    /** The sessions running in this JVM, oldest first. */
    public static synchronized List<Session> running()
    {
        return new ArrayList<Session>(RUNNING);
    }

    /** The session started last that is still running, or null. */
    public static synchronized Session current()
    {
        return RUNNING.isEmpty() ? null : RUNNING.get(RUNNING.size() - 1);
    }

    public int id()
    {
        return id;
    }

    public boolean isRunning()
    {
        return running().contains(this);
    }

    public void end()
    {
        synchronized (Session.class) {
            RUNNING.remove(this);
        }
    }

    public stringseq arguments()
    {
        return arguments;
    }

    public File workingDirectory()
    {
        return workingDirectory;
    }

    public int nextRelationId()
    {
        return ++relationIds;
    }

    // ------------------------------------------------------------------ models and windows

    public Models ListModels() throws jxthrowable
    {
        Models list = Models.create();
        list.items().addAll(models);
        return list;
    }

    /** The model in session with the descriptor's file name, ignoring case, or null. */
    public Model GetModelFromDescr(ModelDescriptor descr) throws jxthrowable
    {
        for (Model model : models)
            if (model.GetFileName().equalsIgnoreCase(descr.GetFileName()))
                return model;
        return null;
    }

    public Model RetrieveModel(ModelDescriptor descr) throws jxthrowable
    {
        return retrieve(descr, "BaseSession.RetrieveModel");
    }

    /** Retrieves the model and shows it in a window. */
    public Window OpenFile(ModelDescriptor descr) throws jxthrowable
    {
        return display(retrieve(descr, "BaseSession.OpenFile"));
    }

    /**
     * The model in session, else read from its file in the active workspace or the working
     * directory, with the models it depends on that can be found there.
     */
    private Model retrieve(ModelDescriptor descr, String method) throws jxthrowable
    {
        Model model = GetModelFromDescr(descr);
        if (model != null)
            return model;
        File file = find(descr.GetFileName());
        if (file == null)
            throw new XToolkitNotFound(method, "RetrieveModel");
        model = add(Model.load(this, new ModelDescriptor(descr.GetType(), file.getName(), null), file, method));
        Dependencies deps = model.ListDependencies();
        for (int i = 0; i < deps.getarraysize(); i++)
            if (find(deps.get(i).GetDepModel().GetFileName()) != null)
                retrieve(deps.get(i).GetDepModel(), method);
        return model;
    }

    private File find(String fileName)
    {
        File[] folders = {activeServer == null ? null : activeServer.workspaceFolder(), workingDirectory};
        for (File folder : folders)
            if (folder != null && folder.listFiles() != null)
                for (File file : folder.listFiles())
                    if (file.isFile() && file.getName().equalsIgnoreCase(fileName))
                        return file;
        return null;
    }

    /** Adds a model to the session. */
    public Model add(Model model)
    {
        models.add(model);
        return model;
    }

    /**
     * The active workspace's folder when a workspace is active and the model has no file yet or
     * has it there, else null.
     */
    public File saveFolder(Model model)
    {
        File folder = activeServer == null ? null : activeServer.workspaceFolder();
        if (folder == null || (model.file() != null && !folder.equals(model.file().getParentFile())))
            return null;
        return folder;
    }

    public Model CreatePart(String name) throws jxthrowable
    {
        ModelDescriptor descr = new ModelDescriptor(ModelType.MDL_PART, name, null);
        if (GetModelFromDescr(descr) != null)
            throw new XToolkitGeneralError("BaseSession.CreatePart", "CreatePart");
        return add(Model.create(this, descr, null));
    }

    /** Shows the model in its window, else in the first window if that is empty, else in a new one. */
    public Window display(Model model) throws jxthrowable
    {
        Window window = null;
        for (Window w : windows)
            if (w.GetModel() == model)
                window = w;
        if (window == null && windows.get(0).GetModel() == null)
            window = windows.get(0);
        if (window == null) {
            window = new Window(this, windows.size() + 1);
            windows.add(window);
        }
        window.show(model);
        currentWindow = window;
        return window;
    }

    public void close(Window window)
    {
        window.show(null);
        if (window != windows.get(0))
            windows.remove(window);
        if (currentWindow == window)
            currentWindow = windows.get(0);
    }

    /** Drops the model from the session and from the windows that show it. */
    public void erase(Model model) throws jxthrowable
    {
        models.remove(model);
        for (Window window : new ArrayList<Window>(windows))
            if (window.GetModel() == model)
                close(window);
    }

    public void EraseUndisplayedModels() throws jxthrowable
    {
        for (Model model : new ArrayList<Model>(models)) {
            boolean shown = false;
            for (Window window : windows)
                shown |= window.GetModel() == model;
            if (!shown)
                models.remove(model);
        }
    }

    public Window GetCurrentWindow() throws jxthrowable
    {
        return currentWindow;
    }

    public void ChangeDirectory(String path) throws jxthrowable
    {
        File dir = new File(path).isAbsolute() ? new File(path) : new File(workingDirectory, path);
        if (!dir.isDirectory())
            throw new XToolkitNotFound("BaseSession.ChangeDirectory", "ChangeDirectory");
        workingDirectory = dir;
    }

    // ------------------------------------------------------------------ options, macros, messages

    public void SetConfigOption(String name, String value) throws jxthrowable
    {
        option(name, "SetConfigOption");
        config.put(name.toLowerCase(), value);
    }

    public String GetConfigOption(String name) throws jxthrowable
    {
        return option(name, "GetConfigOption");
    }

    /** The option's value; an option the stand-in does not know throws XToolkitNotFound. */
    private String option(String name, String method) throws jxthrowable
    {
        String value = config.get(name.toLowerCase());
        if (value == null)
            throw new XToolkitNotFound("BaseSession." + method, method);
        return value;
    }

    /**
     * Keeps the macro. The exit command asks for confirmation; a following "yes" on the message
     * dialog ends the session.
     */
    public void RunMacro(String macro) throws jxthrowable
    {
        macros.add(macro);
        if (macro.contains("~ Command `ProCmdExit`"))
            exitAsked = true;
        else if (exitAsked && macro.contains("~ Activate `UI Message Dialog` `yes`"))
            end();
    }

    /**
     * Prints the text that follows the key's line in the message file (found in the text path,
     * else the working directory), with %0s, %1s ... replaced by the arguments.
     */
    public void UIDisplayMessage(String file, String key, stringseq args) throws jxthrowable
    {
        File messages = new File(textPath == null ? workingDirectory : new File(textPath), file);
        if (!messages.isFile())
            messages = new File(workingDirectory, file);
        List<String> lines;
        try {
            lines = Files.readAllLines(messages.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new XToolkitNotFound("Session.UIDisplayMessage", "UIDisplayMessage");
        }
        int at = lines.indexOf(key);
        if (at < 0 || at + 1 >= lines.size())
            throw new XToolkitNotFound("Session.UIDisplayMessage", "UIDisplayMessage");
        String text = lines.get(at + 1);
        for (int i = 0; args != null && i < args.getarraysize(); i++)
            text = text.replace("%" + i + "s", args.get(i));
        System.out.println(text);
    }

    // ------------------------------------------------------------------ listeners and tasks

    public void AddActionListener(ActionListener listener) throws jxthrowable
    {
        listeners.add(listener);
    }

    public void RemoveActionListener(ActionListener listener) throws jxthrowable
    {
        listeners.remove(listener);
    }

    public List<ActionListener> actionListeners()
    {
        return new ArrayList<ActionListener>(listeners);
    }

    public void RegisterTask(String name, DefaultJLinkTaskListener listener) throws jxthrowable
    {
        tasks.put(name, listener);
    }

    public void UnregisterTask(String name) throws jxthrowable
    {
        if (tasks.remove(name) == null)
            throw new XToolkitNotFound("Session.UnregisterTask", "UnregisterTask");
    }

    /** The registered task of that name, or null. */
    DefaultJLinkTaskListener task(String name)
    {
        return tasks.get(name);
    }

    // ------------------------------------------------------------------ servers and workspaces

    /** Records the user; the stand-in server asks for no password. */
    public void AuthenticateBrowser(String user, String password) throws jxthrowable
    {
        this.user = user;
    }

    public ServerLocation GetServerLocation(String url) throws jxthrowable
    {
        return new ServerLocation(url);
    }

    public Server RegisterServer(String alias, String url, String workspace) throws jxthrowable
    {
        for (Server server : servers)
            if (server.GetAlias().equals(alias))
                throw new XToolkitGeneralError("BaseSession.RegisterServer", "RegisterServer");
        Server server = new Server(this, alias, url, workspace);
        servers.add(server);
        return server;
    }

    public void activate(Server server)
    {
        activeServer = server;
    }

    public void unregister(Server server)
    {
        servers.remove(server);
        if (activeServer == server)
            activeServer = null;
    }

    /** The active server, or null. */
    public Server activeServer()
    {
        return activeServer;
    }

    private File workspace(String method) throws jxthrowable
    {
        if (activeServer == null)
            throw new XToolkitNotFound(method, method);
        return activeServer.workspaceFolder();
    }

    /** Copies the files into the active workspace, with the models they depend on unless FILE_INCLUDE_NONE. */
    public WSImportExportMessages ImportToCurrentWS(stringseq files, RelCriterion dependencies) throws jxthrowable
    {
        File target = workspace("ImportToCurrentWS");
        List<File> sources = new ArrayList<File>();
        for (String name : files.items())
            sources.add(resolve(name));
        return transfer(sources, target, dependencies, "Imported");
    }

    /** Copies workspace objects into the folder, with the models they depend on unless FILE_INCLUDE_NONE. */
    public WSImportExportMessages ExportFromCurrentWS(stringseq names, String folder, RelCriterion dependencies)
            throws jxthrowable
    {
        File source = workspace("ExportFromCurrentWS");
        File target = resolve(folder);
        target.mkdirs();
        List<File> sources = new ArrayList<File>();
        for (String name : names.items())
            sources.add(new File(source, name));
        return transfer(sources, target, dependencies, "Exported");
    }

    public void SetWSExportOptions(WSExportOptions options) throws jxthrowable
    {
        exportOptions = options;
    }

    private File resolve(String path)
    {
        return new File(path).isAbsolute() ? new File(path) : new File(workingDirectory, path);
    }

    /**
     * Copies each file, and the files its depends records name from the same folder, into target:
     * one message per object. proimpex.errors in the working directory gets a line per failure.
     */
    private WSImportExportMessages transfer(List<File> files, File target, RelCriterion dependencies, String done)
            throws jxthrowable
    {
        WSImportExportMessages messages = WSImportExportMessages.create();
        StringBuilder errors = new StringBuilder();
        List<File> queue = new ArrayList<File>(files);
        List<String> seen = new ArrayList<String>();
        for (int i = 0; i < queue.size(); i++) {
            File file = queue.get(i);
            if (seen.contains(file.getName().toLowerCase()))
                continue;
            seen.add(file.getName().toLowerCase());
            if (!file.isFile()) {
                messages.append(new WSImportExportMessage(WSImportExportMessageType.WSIMPEX_MSG_ERROR, file.getName(),
                        "File not found: " + file.getName(), "Check the file name", false));
                errors.append("Error: " + file.getName() + " not found\n");
                continue;
            }
            Server.copy(file, new File(target, file.getName()));
            messages.append(new WSImportExportMessage(WSImportExportMessageType.WSIMPEX_MSG_INFO, file.getName(),
                    done + " " + file.getName(), "", true));
            if (dependencies != RelCriterion.FILE_INCLUDE_NONE)
                for (String dep : Server.dependencies(file))
                    queue.add(new File(file.getParentFile(), dep));
        }
        try {
            Files.write(new File(workingDirectory, "proimpex.errors").toPath(), errors.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new XToolkitGeneralError("BaseSession.ImportExport", "ImportExport");
        }
        return messages;
    }

    /**
     * For wtws://alias/workspace the workspace's objects as such URLs, for any other folder its
     * files. The filter is a comma-separated list of * patterns, matched ignoring a .N version;
     * FILE_LIST_LATEST keeps only the highest version of each name.
     */
    public stringseq ListFiles(String filter, FileListOpt option, String folder) throws jxthrowable
    {
        List<String> names = new ArrayList<String>();
        String prefix = folder + File.separator;
        if (folder.startsWith("wtws://")) {
            String[] parts = folder.substring("wtws://".length()).split("/");
            for (Server server : servers)
                if (parts.length == 2 && server.GetAlias().equals(parts[0]))
                    names.addAll(server.workspaceFiles(parts[1]));
            prefix = folder + "/";
        } else if (resolve(folder).list() != null)
            names.addAll(java.util.Arrays.asList(resolve(folder).list()));
        else
            throw new XToolkitNotFound("BaseSession.ListFiles", "ListFiles");
        names.sort(null);
        Map<String, Integer> highest = new LinkedHashMap<String, Integer>();
        for (String name : names)
            highest.merge(unversioned(name), version(name), Math::max);
        stringseq result = stringseq.create();
        for (String name : names) {
            boolean matches = false;
            for (String pattern : filter.split(","))
                matches |= unversioned(name).toLowerCase().matches(pattern.trim().toLowerCase().replace(".", "\\.").replace("*", ".*"));
            if (matches && (option != FileListOpt.FILE_LIST_LATEST || version(name) == highest.get(unversioned(name))))
                result.append(prefix + name);
        }
        return result;
    }

    private static String unversioned(String name)
    {
        return name.replaceFirst("\\.[0-9]+$", "");
    }

    private static int version(String name)
    {
        return name.equals(unversioned(name)) ? 0 : Integer.parseInt(name.substring(unversioned(name).length() + 1));
    }

    /** The object's file name, the last part of its URL. */
    public String GetModelNameFromAliasedUrl(String url) throws jxthrowable
    {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
