/*
 * Runs the test runner program in a new JVM and checks both the result file of the test class it
 * was given and the runner's own file. runInitTest writes support.inf.1 first, so the release line
 * written there decides whether the test class reports its version as correct. The two tests
 * differ only in that release text.
 */
package com.lorlevik.jlinkasynctest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorlevik.ProgramRun;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class pfcAsyncTestRunnerTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Every call uses the same temporary root as the working directory, so the "." argument
     * resolves to that folder.
     */
    private ProgramRun runInitTest(String release) throws Exception
    {
        File wd = dir.getRoot();
        ProgramRun.write(wd, "support.inf.1", "Release: " + release, "Pro/ENGINEER Date Code: 2026-12");
        return ProgramRun.java(wd, "com.lorlevik.jlinkasynctest.pfcAsyncTestRunner",
                "/opt/cad/bin/xtop", ".", "com.lorlevik.jlinktestsynch.pfcInitTest");
    }

    @Test
    public void runsTheTestClassInAStartedSessionAndEndsIt() throws Exception
    {
        ProgramRun run = runInitTest("StandIn-1.0");
        assertEquals(0, run.exitCode);
        // The colon after the short class name is part of the file name the test class writes.
        String result = ProgramRun.read(dir.getRoot(), "pfcInitTest:.txt");
        assertTrue(result, result.contains("Found 3 arguments!\n   Argument number 0 is Pro/E startup\n"
                + "   Argument number 1 is -g:no_graphics\n   Argument number 2 is -i:rpc_input\n"));
        assertTrue(result, result.contains("Version is correct!") && result.contains("Build code is correct!"));
        String runner = ProgramRun.read(dir.getRoot(), "pfcAsyncTestRunner.txt");
        // The running flag is checked before and after the close, so the runner must end the
        // session it started.
        assertTrue(runner, runner.contains("connection is running: true\nclose ProE\nconnection is running: false\n"));
    }

    @Test
    public void reportsAVersionThatDiffersFromSupportInf() throws Exception
    {
        // Only the release differs from the first test, so the version check must fail while the
        // build code check still passes. The exit code is not checked here.
        runInitTest("Other-2.0");
        String result = ProgramRun.read(dir.getRoot(), "pfcInitTest:.txt");
        assertTrue(result, result.contains("Wrong Version!") && result.contains("Build code is correct!"));
    }
}
