/*
 * Tests pfcWriteOutputTask in two ways. One runs the tasks end to end inside a hosted JVM, and the
 * other checks that start and stop register and unregister the three PFCTOOL tasks on a session
 * started in the test.
 */
package com.lorlevik.jlinktools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.lorlevik.ProgramRun;
import com.lorlevik.pfc.pfcExceptions.XToolkitNotFound;
import com.lorlevik.pfc.pfcSession.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class pfcWriteOutputTaskTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void theTasksRunByTheHostWriteTheLinesToTheFile() throws Exception
    {
        // After the task class, the arguments alternate a task name and its argument: OPEN names
        // out.txt, each WRITE adds one newline-ended line, and CLOSE takes none.
        ProgramRun run = ProgramRun.java(dir.getRoot(), "com.lorlevik.pfc.pfcSession.HostLauncher", "com.lorlevik.jlinktools.pfcWriteOutputTask",
                "PFCTOOL-OPEN", "out.txt", "PFCTOOL-WRITE", "first line", "PFCTOOL-WRITE", "second line", "PFCTOOL-CLOSE");
        assertEquals(run.output, 0, run.exitCode);
        assertEquals("first line\nsecond line\n", ProgramRun.read(dir.getRoot(), "out.txt"));
    }

    @Test
    public void stopUnregistersTheTasksThatStartRegistered() throws Exception
    {
        Session session = Session.start("xtop", null);
        try {
            pfcWriteOutputTask.start();
            // stop() itself throws if start() did not register all three.
            pfcWriteOutputTask.stop();
            // Each task must already be gone, so UnregisterTask has to throw XToolkitNotFound; a
            // normal return means it is still registered.
            for (String task : new String[] {"PFCTOOL-OPEN", "PFCTOOL-WRITE", "PFCTOOL-CLOSE"}) {
                try {
                    session.UnregisterTask(task);
                    fail(task + " is still registered");
                } catch (XToolkitNotFound expected) {
                }
            }
        } finally {
            session.end();
        }
    }
}
