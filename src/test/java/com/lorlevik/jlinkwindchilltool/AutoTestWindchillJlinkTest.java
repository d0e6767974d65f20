/*
 * Runs the tool once, before any test, and the tests only inspect that run's output and files.
 * COMMON leaves out ServerUrl and ProEStartCommand, so the server path and start command reach the
 * tool only as -D system properties.
 */
package com.lorlevik.jlinkwindchilltool;

import static com.lorlevik.jlinkwindchilltool.ToolInputSet.COMMON;
import static com.lorlevik.jlinkwindchilltool.ToolInputSet.el;
import static com.lorlevik.jlinkwindchilltool.ToolInputSet.serverListing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * One run of AutoTestWindchillJlink, the server URL and start command given only as system
 * properties, in graphics mode with a StopExecution before the last operation.
 */
public class AutoTestWindchillJlinkTest
{
    @ClassRule
    public static final TemporaryFolder DIR = new TemporaryFolder();
    private static ToolInputSet tool;
    private static String serverPath;

    @BeforeClass
    public static void runTheTool() throws Exception
    {
        tool = new ToolInputSet(DIR.getRoot());
        serverPath = new File(DIR.getRoot(), "srv").getPath();
        // These are operations 1 to 4: Register, ValidateServer against a baseline listing srv
        // with workspace ws1, StopExecution, and then Import, which should never start.
        tool.set(COMMON + el("ProEGraphicsMode", "true"), "s1",
            tool.op("Register"),
            tool.validate("ValidateServer", "server", "", serverListing(serverPath, "ws1")),
            tool.op("StopExecution"),
            tool.op("Import"));
        // The -D options come before the class name, so they become system properties of the new
        // JVM and not program arguments.
        tool.run("AutoTestWindchillJlink", "-Djlinkwctool.server.url=" + serverPath, "-Djlinkwctool.proe.cmd=xtop");
    }

    @Test
    public void registersTheServerThatTheSystemPropertyNames() throws Exception
    {
        assertTrue(tool.run.output, tool.run.output.contains("RESULT: WCRegisterOperation OPERATION - SUCCESS")
            && tool.run.output.contains("RESULT: ValidateServerOperation OPERATION - SUCCESS"));
    }

    @Test
    public void stopExecutionLeavesTheRunBeforeLaterOperationsAndTheSummary() throws Exception
    {
        assertEquals(tool.run.output, 0, tool.run.exitCode);
        // Operation 3 is StopExecution, so the run must stop before printing operation 4.
        assertTrue(tool.run.output, tool.run.output.contains("Running...operation number: 3")
            && !tool.run.output.contains("Running...operation number: 4"));
        // Import never ran, so top.asm is not in the workspace, and the summary file is not
        // written.
        assertFalse(tool.exists("srv/ws1/top.asm"));
        assertFalse(tool.exists("JLinkWindchillTestSummary.txt"));
    }
}
