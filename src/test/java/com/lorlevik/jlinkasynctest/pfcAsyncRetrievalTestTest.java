/*
 * Runs the retrieval program in a new JVM on a models folder with two subfolders and checks its
 * result file. There must be two session starts and two connection ends, one pair per subfolder.
 * The unreadable file in the second subfolder must be reported by name, while the run still ends
 * with exit code 0. The names, type, revision and dependency of the readable models must also
 * appear.
 */
package com.lorlevik.jlinkasynctest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorlevik.ProgramRun;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class pfcAsyncRetrievalTestTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void retrievesEachSubfolderInItsOwnSessionAndGoesOnPastAnUnreadableFile() throws Exception
    {
        File wd = dir.getRoot();
        ProgramRun.write(wd, "models/one/bracket.prt", "feature 1 EXTRUDE_1 FEAT_EXTRUDE", "revision B");
        ProgramRun.write(wd, "models/one/frame.asm", "depends bracket.prt");
        // broken.prt holds text that is no model record, so its retrieval should fail while
        // plate.prt in the same subfolder is still read.
        ProgramRun.write(wd, "models/two/broken.prt", "this is not a model file");
        ProgramRun.write(wd, "models/two/plate.prt", "feature 1 CUT_1 FEAT_CUT");
        ProgramRun run = ProgramRun.java(wd, "com.lorlevik.jlinkasynctest.pfcAsyncRetrievalTest", "models");
        // The joined output is the assertion message, so a wrong exit code shows what the program
        // printed.
        assertEquals(run.output, 0, run.exitCode);
        String result = ProgramRun.read(wd, "pfcAsyncRetrievalTest.txt");
        // split with limit -1 keeps trailing empty pieces, so the piece count minus one equals the
        // number of matches even when a match ends the file. The dots are escaped because split
        // takes a regex, and the two spaces are part of the printed line.
        assertEquals(result, 2, result.split("starting  ProE\\.\\.\\.\n", -1).length - 1);
        assertEquals(result, 2, result.split("end connection\n", -1).length - 1);
        assertTrue(result, result.contains("Could not retrieve the model: broken\n"));
        for (String model : new String[] {"bracket", "frame", "plate"})
            assertTrue(result, result.contains("Model full name: " + model + "\n"));
        assertTrue(result, result.contains("Model type: MDL_ASSEMBLY\n"));
        assertTrue(result, result.contains("Model revision: B\n"));
        // Matched exactly as printed, with no space between the word model and the file name.
        assertTrue(result, result.contains("Found 1 dependencies in the model.\nDependent modelbracket.prt\n"));
    }
}
