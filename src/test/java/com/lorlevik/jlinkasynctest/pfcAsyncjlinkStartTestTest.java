/*
 * Tests the start program in three runs. A normal run on a two-feature part must list the part,
 * and its result and log files then become the baselines that a second run must match. A run
 * through SessionsLeft in a folder without the part must fail at model retrieval and leave no
 * session running. A run without arguments must print the usage and exit with 1.
 */
package com.lorlevik.jlinkasynctest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorlevik.ProgramRun;
import com.lorlevik.pfc.pfcSession.Session;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class pfcAsyncjlinkStartTestTest
{
    private static final String PROGRAM = "com.lorlevik.jlinkasynctest.pfcAsyncjlinkStartTest";

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void listsTheModelReportsTheRefusedOptionPerFeatureAndMatchesItsBaselines() throws Exception
    {
        File wd = dir.getRoot();
        // Two features, so the result file should hold one error report for each of them.
        ProgramRun.write(wd, "pfcasyncjlinkstarttest.prt", "feature 1 DTM_TOP FEAT_DATUM_PLANE", "feature 7 EXTRUDE_1 FEAT_EXTRUDE");
        ProgramRun first = ProgramRun.java(wd, PROGRAM, "/opt/cad");
        assertEquals(first.output, 0, first.exitCode);
        String result = ProgramRun.read(wd, "pfcAsyncjlinkStartTest.txt");
        assertTrue(result, result.contains("number of models\n1\nname of models\nmodel name: pfcasyncjlinkstarttest\n"
                + "feature name: DTM_TOP\nfeature id: 1\nfeature type: 0\n     Method: "));
        assertTrue(result, result.contains("feature name: EXTRUDE_1\nfeature id: 7\nfeature type: 0\n     Method: "));
        // Exactly two error reports, matching the two features; the split with limit -1 counts
        // occurrences, even one at the end of the file.
        assertEquals(result, 2, result.split("Error occurred in function: ", -1).length - 1);
        assertTrue(result, result.contains("connection is running: true\nend connection\n"));

        // The baselines are the files of the first good run.
        Files.copy(new File(wd, "pfcAsyncjlinkStartTest.txt").toPath(), new File(wd, "pfcAsyncjlinkStartTest.qcr").toPath());
        // The log baseline takes the _log.qcr name, which the second run's dbgfile.dat must name
        // next to the .log file.
        Files.copy(new File(wd, "pfcAsyncjlinkStartTest.log").toPath(), new File(wd, "pfcAsyncjlinkStartTest_log.qcr").toPath());
        // This run finds the copies as its baselines in the same working directory.
        ProgramRun second = ProgramRun.java(wd, PROGRAM, "/opt/cad");
        assertEquals(second.output, 0, second.exitCode);
        // startsWith requires the .txt comparison to be the first entry in dbgfile.dat. "Files
        // match" requires both outputs to equal the first run's line by line, so the program's
        // output must not vary from run to run.
        String dbg = ProgramRun.read(wd, "dbgfile.dat");
        assertTrue(dbg, dbg.startsWith("Files match: pfcAsyncjlinkStartTest.txt and pfcAsyncjlinkStartTest.qcr")
                && dbg.contains("Files match: pfcAsyncjlinkStartTest.log and pfcAsyncjlinkStartTest_log.qcr"));
    }

    @Test
    public void aFailureAfterTheStartEndsTheSession() throws Exception
    {
        // SessionsLeft runs the program and then prints the number of sessions. The folder has no
        // part file, so retrieval must fail.
        ProgramRun run = ProgramRun.java(dir.getRoot(), SessionsLeft.class.getName(), "/opt/cad");
        assertTrue(run.output, run.output.contains("Error occurred in function: RetrieveModel\n"));
        // endsWith makes the session count the last line printed, after the error report, and it
        // must be 0.
        assertTrue(run.output, run.output.endsWith("sessions running: 0\n"));
    }

    /** Runs the program on a working directory without its part, then counts the sessions left running. */
    public static class SessionsLeft
    {
        /**
         * The program's main runs in this same JVM, so Session.running() sees any session it left.
         * If main throws, no count is printed and the test's endsWith check fails.
         */
        public static void main(String[] args) throws Exception
        {
            pfcAsyncjlinkStartTest.main(args);
            System.out.println("sessions running: " + Session.running().size());
        }
    }

    @Test
    public void withoutTheLoadPointPrintsUsageAndExits1() throws Exception
    {
        // No load point argument is passed.
        ProgramRun run = ProgramRun.java(dir.getRoot(), PROGRAM);
        // Exit code 1, not 0, marks the usage path.
        assertEquals(run.output, 1, run.exitCode);
        assertTrue(run.output, run.output.contains("Usage: java pfcAsyncjlinkStartTest <load_point>"));
    }
}
