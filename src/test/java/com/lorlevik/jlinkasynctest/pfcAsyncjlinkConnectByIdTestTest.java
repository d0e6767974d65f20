/*
 * Runs the connect-by-id program in a new JVM with one part file in its working directory. It
 * checks that a non-empty connection string is printed, and that one unbroken block of lines
 * covers the connection, the session, the retrieval and listing of the part's single feature, and
 * the close.
 */
package com.lorlevik.jlinkasynctest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorlevik.ProgramRun;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class pfcAsyncjlinkConnectByIdTestTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void reconnectsByTheIdListsAndEndsTheSessionByMacros() throws Exception
    {
        File wd = dir.getRoot();
        // The record's id 3 and name EXTRUDE_1 reappear in the expected listing as feature id and
        // feature name.
        ProgramRun.write(wd, "pfcasyncjlinkconnecttest.prt", "feature 3 EXTRUDE_1 FEAT_EXTRUDE");
        ProgramRun run = ProgramRun.java(wd, "com.lorlevik.jlinkasynctest.pfcAsyncjlinkConnectByIdTest", "/opt/cad/bin/xtop");
        assertEquals(run.output, 0, run.exitCode);
        String result = ProgramRun.read(wd, "pfcAsyncjlinkConnectByIdTest.txt");
        // (?s) lets .* cross newlines, so the line may appear anywhere. \\S+ requires a non-empty
        // string with no whitespace.
        assertTrue(result, result.matches("(?s).*Connection string rep: \\S+\n.*"));
        assertTrue(result, result.contains("connect to  ProE...\nget an active connection\ncreating session...\n"
                + "retrieving model...\nnumber of models\n1\nname of models\nmodel name: pfcasyncjlinkconnecttest\n"
                + "feature name: EXTRUDE_1\nfeature id: 3\nfeature type: 0\n"
                + "connection is running: true\nclose ProE\nconnection is running: false\n"));
    }
}
