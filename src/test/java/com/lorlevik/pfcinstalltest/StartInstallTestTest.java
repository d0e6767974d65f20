/*
 * Runs StartInstallTest in a separate JVM with a pfcInstalltest.prt part in the working directory,
 * and checks what it prints. The first test runs it through HostLauncher and follows the printed
 * steps up to the final Stop line. In the second test the part depends on base.prt, and ModelsLeft
 * lists the models still in session afterwards: only base should remain.
 */
package com.lorlevik.pfcinstalltest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorlevik.ProgramRun;
import com.lorlevik.pfc.pfcGlobal.pfcGlobal;
import com.lorlevik.pfc.pfcModel.Models;
import com.lorlevik.pfc.pfcSession.HostLauncher;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StartInstallTestTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void theHostedInstallTestSucceedsAndStopReports() throws Exception
    {
        File wd = dir.getRoot();
        // The single-feature part that the install test loads; its feature name EXTRUDE_1 appears
        // in the expected output.
        ProgramRun.write(wd, "pfcInstalltest.prt", "feature 1 EXTRUDE_1 FEAT_EXTRUDE");
        // HostLauncher is the main class and gets the install test's class name as its argument.
        ProgramRun run = ProgramRun.java(wd, "com.lorlevik.pfc.pfcSession.HostLauncher", "com.lorlevik.pfcinstalltest.StartInstallTest");
        assertEquals(run.output, 0, run.exitCode);
        assertTrue(run.output, run.output.contains("pfcInstallTest: Name: EXTRUDE_1\n"));
        // The three sequence members are expected in this order, directly followed by the expected
        // exception.
        assertTrue(run.output, run.output.contains("pfcInstallTest: Sequence member: J-Link\npfcInstallTest: Sequence member: Install\n"
                + "pfcInstallTest: Sequence member: Test\npfcInstallTest: (Expected) exception caught: "));
        assertTrue(run.output, run.output.contains("pfcInstallTest: Action listener firing!\npfcInstallTest: ActionListener fired successfully\n"));
        // The integer sequence is printed as 3, 2, 1 for indexes 0 to 2.
        assertTrue(run.output, run.output.contains("pfcInstallTest: Int seq @ 0: 3 int seq @ 1: 2 int seq @ 2: 1\n"));
        // The output must end with the success line, a blank line and the launcher's Stop line.
        assertTrue(run.output, run.output.endsWith("pfcInstallTest: The test is successful\n\nStart install test: Stop\n"));
    }

    @Test
    public void theTestRegeneratesAndUnloadsItsOwnPartWhenAModelIsListedAfterIt() throws Exception
    {
        File wd = dir.getRoot();
        ProgramRun.write(wd, "pfcInstalltest.prt", "feature 1 EXTRUDE_1 FEAT_EXTRUDE", "depends base.prt");
        ProgramRun.write(wd, "base.prt", "feature 1 BASE_1 FEAT_EXTRUDE");
        ProgramRun run = ProgramRun.java(wd, ModelsLeft.class.getName());
        assertTrue(run.output, run.output.contains("pfcInstallTest: The test is successful\n"));
        // Stop followed by exactly one listed model shows that base stays loaded while the test's
        // own part is gone.
        assertTrue(run.output, run.output.endsWith("Start install test: Stop\nleft in session: base\n"));
    }

    /** Runs the install test as the host launcher does, then names the models left in session. */
    public static class ModelsLeft
    {
        /**
         * Runs in the child JVM; the session is read after HostLauncher.main returns, in the same
         * process.
         */
        public static void main(String[] args) throws Throwable
        {
            HostLauncher.main(new String[] {StartInstallTest.class.getName()});
            Models models = pfcGlobal.GetProESession().ListModels();
            // Models is indexed from 0 to getarraysize() - 1.
            for (int i = 0; i < models.getarraysize(); i++)
                System.out.println("left in session: " + models.get(i).GetFullName());
        }
    }
}
