/*
 * Tests pfcTest's reporting paths and startJLink's session lookup. The UI message test starts a
 * small hosted application in a separate JVM through HostLauncher, with a message file in its
 * working folder. The error tests call the handlers directly and read the t.txt and t.log files
 * that pfcTest produces from the base name it was given. The static printXToolkitErrorType flag is
 * shared by every pfcTest, so the test that sets it restores it in a finally block.
 */
package com.lorlevik.jlinktests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lorlevik.ProgramRun;
import com.lorlevik.pfc.pfcExceptions.XToolkitCheckoutConflict;
import com.lorlevik.pfc.pfcExceptions.XToolkitError;
import com.lorlevik.pfc.pfcSession.Session;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class pfcTestTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** A hosted application that shows its argument through printUIMessage. */
    public static class UIMessageApp
    {
        public static void main(String[] args)
        {
            pfcTest test = new pfcTest("uimessage");
            test.session = startJLink.initJLink();
            // args[0] is the text that HostLauncher passes after the class name, "hello there" in
            // the test below.
            test.printUIMessage(args[0]);
            test.closeFiles();
        }
    }

    @Test
    public void printUIMessageShowsTheMessageFilesTextWithTheMessage() throws Exception
    {
        File wd = dir.getRoot();
        // The file's two lines are the key and its text; the assertion expects the argument to
        // replace %0s in the text.
        ProgramRun.write(wd, "ootkmsgs.txt", "OOTKTest %0s", "Message from the test: %0s");
        ProgramRun run = ProgramRun.java(wd, "com.lorlevik.pfc.pfcSession.HostLauncher", UIMessageApp.class.getName(), "hello there");
        assertEquals(run.output, 0, run.exitCode);
        assertTrue(run.output, run.output.contains("Message from the test: hello there\n"));
    }

    @Test
    public void aToolkitErrorIsReportedWithMethodErrorCodeAndFunction() throws Exception
    {
        // A base name without an extension: pfcTest produces t.txt and t.log from it.
        String name = new File(dir.getRoot(), "t").getPath();
        pfcTest test = new pfcTest(name);
        test.handleThrowable(new XToolkitError("Session.Frobnicate", "ProFrobnicate", -42));
        // The files are read only after closeFiles, so they hold everything the handler wrote.
        test.closeFiles();
        String result = ProgramRun.read(dir.getRoot(), "t.txt");
        assertEquals("     Method: Session.Frobnicate threw\n     XToolkitError (Error Code: -42)\n"
                + "     Error occurred in function: ProFrobnicate\n", result);
        String log = ProgramRun.read(dir.getRoot(), "t.log");
        assertTrue(log, log.contains("    caught in Session.Frobnicate\n      Pro/TK function: ProFrobnicate; error status: (-42)\n"));
    }

    @Test
    public void theErrorTypeModeReportsTheCheckoutConflictDescription() throws Exception
    {
        pfcTest test = new pfcTest(new File(dir.getRoot(), "t").getPath());
        XToolkitCheckoutConflict conflict = new XToolkitCheckoutConflict("Server.CheckoutObjects", "ProCheckout", "bracket.prt is checked out elsewhere");
        // This is a static flag, so it changes every pfcTest; the finally block resets it so later
        // tests see the default.
        pfcTest.printXToolkitErrorType = true;
        try {
            assertTrue(test.handlejxthrowable(conflict));
        } finally {
            pfcTest.printXToolkitErrorType = false;
            test.closeFiles();
        }
        // The second line is the exception's own toString, and the conflict description is added
        // only in this mode.
        assertEquals("     Method: Server.CheckoutObjects threw\n     " + conflict + "\n"
                + "     Conflict description: bracket.prt is checked out elsewhere\n", ProgramRun.read(dir.getRoot(), "t.txt"));
    }

    @Test
    public void initJLinkReturnsTheHostsSession()
    {
        // A session started in this JVM is what initJLink must hand back; it is ended in finally
        // so no session stays open for later tests.
        Session session = Session.start("xtop", null);
        try {
            assertSame(session, startJLink.initJLink());
        } finally {
            session.end();
        }
    }
}
