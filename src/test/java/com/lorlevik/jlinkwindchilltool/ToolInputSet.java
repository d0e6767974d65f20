package com.lorlevik.jlinkwindchilltool;

import static org.junit.Assert.assertTrue;

import com.lorlevik.ProgramRun;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An input set of the workspace tool, written into a folder: the server folder srv with context
 * Proj and workspace ws1, four models in models/, the input XML, test definitions, operation
 * files in xml/ and baselines in qcr/.
 */
class ToolInputSet
{
    static final String STARS = "**********************************************************";
    /** The primary inputs that every set shares, without the server URL and the start command. */
    static final String COMMON = el("ProEWorkingDir", ".") + el("TestModelsPath", "models") + el("TestQCRPath", "qcr")
        + el("TestObject", "top.asm") + el("TestExportPath", "export") + el("TestXMLPath", "xml")
        + el("ServerAlias", "main") + el("ServerWorkspaceName", "ws1") + el("ServerContext", "Proj")
        + el("ServerUsername", "user") + el("ServerPassword", "secret");
    static final String URL_AND_COMMAND = el("ServerUrl", "file:srv") + el("ProEStartCommand", "xtop");

    final File dir;
    private final List<String> sets = new ArrayList<String>();
    private int operationFiles;
    ProgramRun run;

    ToolInputSet(File dir) throws IOException
    {
        this.dir = dir;
        new File(dir, "srv/Proj").mkdirs();
        new File(dir, "qcr").mkdirs();
        write("srv/ws1/.workspace", "context=Proj");
        write("models/top.asm", "feature 1 ASM_DEF FEAT_DATUM_PLANE", "feature 2 box FEAT_COMPONENT", "depends box.prt");
        write("models/box.prt", "feature 1 BASE FEAT_EXTRUDE", "param MATERIAL STRING steel designated",
            "param LENGTH INTEGER 4", "instance BOX_SMALL");
        write("models/sheet.drw", "depends top.asm");
        write("models/plate.prt", "feature 1 BASE FEAT_EXTRUDE");
    }

    static String el(String name, String text)
    {
        return "<" + name + ">" + text + "</" + name + ">";
    }

    File write(String name, String... lines) throws IOException
    {
        return ProgramRun.write(dir, name, lines);
    }

    String read(String name) throws IOException
    {
        return ProgramRun.read(dir, name);
    }

    boolean exists(String name)
    {
        return new File(dir, name).exists();
    }

    /** An Operation element; body elements go into an operation file of its own. */
    String op(String type, String... body) throws IOException
    {
        String element = el("Type", type);
        if (body.length > 0) {
            String file = "op" + (++operationFiles) + ".xml";
            write("xml/" + file, "<Op>" + String.join("", body) + "</Op>");
            element += el("File", file);
        }
        return el("Operation", element);
    }

    /** A validation writing name.txt, with the baseline qcr/name.qcr it must match. */
    String validate(String type, String name, String body, String... baseline) throws IOException
    {
        write("qcr/" + name + ".qcr", baseline);
        return op(type, el("FileName", name + ".txt") + body);
    }

    /** Adds an input set (the first one is the primary) whose test definition holds the operations. */
    ToolInputSet set(String inputs, String testName, String... operations) throws IOException
    {
        write("xml/" + testName + ".xml", "<TestDefinition>", String.join("\n", operations), "</TestDefinition>");
        sets.add(inputs + el("TestName", testName) + el("TestDefinitionFile", "xml/" + testName + ".xml"));
        return this;
    }

    ToolInputSet rawSet(String inputs)
    {
        sets.add(inputs);
        return this;
    }

    /** Writes input.xml and runs the class on it in a new JVM, with the -D options given. */
    ToolInputSet run(String className, String... options) throws Exception
    {
        StringBuilder xml = new StringBuilder("<Inputs>");
        for (int i = 0; i < sets.size(); i++)
            xml.append(el(i == 0 ? "PrimaryInputs" : "SecondaryInputs", sets.get(i)));
        write("input.xml", xml + "</Inputs>");
        List<String> args = new ArrayList<String>(Arrays.asList(options));
        args.addAll(Arrays.asList("com.lorlevik.jlinkwindchilltool." + className, "input.xml"));
        run = ProgramRun.java(dir, args.toArray(new String[0]));
        return this;
    }

    /** The summary as "TEST name" and "OperationClass SUCCEEDED|FAILED" entries. */
    List<String> summary() throws IOException
    {
        List<String> list = new ArrayList<String>();
        for (String line : read("JLinkWindchillTestSummary.txt").split("\n"))
            if (line.startsWith("== TEST "))
                list.add("TEST " + line.split(" ")[2]);
            else if (line.startsWith("Operation: "))
                list.add(line.substring("Operation: ".length()).trim().replaceAll("\\s+", " "));
        return list;
    }

    /** Asserts that the summary holds these entries one after another. */
    void assertSummary(String... entries) throws IOException
    {
        List<String> summary = summary();
        assertTrue(String.join("\n", summary) + "\n" + run.output,
            Collections.indexOfSubList(summary, Arrays.asList(entries)) >= 0);
    }

    /** The lines ValidateServer writes for server main (active workspace ws1, context Proj). */
    static String[] serverListing(String location, String... workspaces)
    {
        List<String> lines = new ArrayList<String>(Arrays.asList("+ Information about Server:    ", STARS,
            "  +  Server Alias: main", "  +  Server Active WS:  ws1", "  +  Server context:  Proj", "  +  Is Active:  true",
            "  +  Server Location: " + location, "  +  Server Class: PDM folder", "  +  Server Version: 1.0",
            "Total No of Workspaces = " + workspaces.length));
        for (String ws : workspaces)
            lines.addAll(Arrays.asList("+ Information about Workspace Definition:    ", STARS, "  -  WS Name : " + ws,
                "  -  WS Context : Proj"));
        lines.addAll(Arrays.asList("+ Information about Contexts:    ", STARS, "      - Context No: 1 Context Data: Proj"));
        return lines.toArray(new String[0]);
    }

    /** The lines ValidateWS writes for workspace ws of server main; objects as "name out|in new|same". */
    static String[] workspaceListing(String ws, String... objects)
    {
        List<String> lines = new ArrayList<String>(Arrays.asList("+ Information about Active Workspace Files/Objects:    ", STARS));
        for (String object : objects) {
            String[] f = object.split(" ");
            lines.addAll(Arrays.asList("!  -  File Path : wtws://main/" + ws + "/" + f[0], "  -  Workspace file : " + f[0],
                f[1].equals("out") ? "   ... is checked out." : "   ... is not checked out.", "   ... is not modified locally.",
                f[2].equals("new") ? "   ... is modified in workspace." : "   ... is not modified in workspace."));
        }
        return lines.toArray(new String[0]);
    }
}
