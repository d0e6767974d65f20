/*
 * Checks the connect program in two ways. When named as the argument of HostLauncher, it must list
 * the part, close the session, run its comparisons and leave a dbgfile.dat that names the log
 * baseline. When run alone in an empty folder, it must print the connect error and create neither
 * its log nor its result file.
 */
package com.lorlevik.jlinkasynctest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorlevik.ProgramRun;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class pfcAsyncjlinkConnectTestTest
{
    private static final String PROGRAM = "com.lorlevik.jlinkasynctest.pfcAsyncjlinkConnectTest";

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void connectsToTheHostsSessionListsEndsItAndCompares() throws Exception
    {
        File wd = dir.getRoot();
        ProgramRun.write(wd, "pfcasyncjlinkconnecttest.prt", "feature 3 EXTRUDE_1 FEAT_EXTRUDE");
        // The program is not started directly; its class name is HostLauncher's only argument.
        ProgramRun run = ProgramRun.java(wd, "com.lorlevik.pfc.pfcSession.HostLauncher", PROGRAM);
        assertEquals(run.output, 0, run.exitCode);
        String result = ProgramRun.read(wd, "pfcAsyncjlinkConnectTest.txt");
        assertTrue(result, result.contains("starting connection with any workspace\ncreating a ws session...\n"));
        // The expected block runs on from the close into the compare steps, so both comparisons
        // come after the session is closed.
        assertTrue(result, result.contains("number of models\n1\nname of models\nmodel name: pfcasyncjlinkconnecttest\n"
                + "feature name: EXTRUDE_1\nfeature id: 3\nfeature type: 0\n"
                + "connection is running: true\nclose ProE\ncreate compare util\ncompare qcr\n"));
        // ProCompareTwoFiles writes dbgfile.dat on every compare call and names both files in
        // every outcome. Finding the _log.qcr name therefore shows the log comparison ran,
        // whatever its result.
        String dbg = ProgramRun.read(wd, "dbgfile.dat");
        assertTrue(dbg, dbg.contains("pfcAsyncjlinkConnectTest_log.qcr"));
    }

    @Test
    public void withoutARunningSessionReportsTheConnectErrorAndWritesNoFiles() throws Exception
    {
        File wd = dir.getRoot();
        ProgramRun run = ProgramRun.java(wd, PROGRAM);
        // The exit code is not checked here, only the printed message.
        assertTrue(run.output, run.output.contains("Cannot continue with test due to error connecting"));
        // Both files must be absent, so the program has to stop before it creates either of them.
        assertFalse(new File(wd, "pfcAsyncjlinkConnectTest.log").exists());
        assertFalse(new File(wd, "pfcAsyncjlinkConnectTest.txt").exists());
    }
}
