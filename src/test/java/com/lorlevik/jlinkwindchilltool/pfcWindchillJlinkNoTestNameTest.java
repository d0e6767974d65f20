/*
 * Runs pfcWindchillJlink once, with its operations read from a separate TestDefinition XML file
 * instead of being listed inline. It checks for exit code 0, for all three operations succeeding
 * in the summary, and that the summary mentions no thrown exception.
 */
package com.lorlevik.jlinkwindchilltool;

import static com.lorlevik.jlinkwindchilltool.ToolInputSet.COMMON;
import static com.lorlevik.jlinkwindchilltool.ToolInputSet.URL_AND_COMMAND;
import static com.lorlevik.jlinkwindchilltool.ToolInputSet.el;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * One good run of pfcWindchillJlink whose input set leaves out the optional TestName.
 */
public class pfcWindchillJlinkNoTestNameTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void theSummaryListsEveryOperationAndTheCleanupEndsTheSessionWithoutError() throws Exception
    {
        ToolInputSet tool = new ToolInputSet(dir.getRoot());
        // The def.xml file wraps the Register, Import and Unregister operations in a
        // TestDefinition root.
        tool.write("xml/def.xml", "<TestDefinition>", tool.op("Register"), tool.op("Import"), tool.op("Unregister"),
            "</TestDefinition>");
        // rawSet supplies the inputs without a set name; TestDefinitionFile points at the XML
        // written just above.
        tool.rawSet(COMMON + URL_AND_COMMAND + el("TestDefinitionFile", "xml/def.xml")).run("pfcWindchillJlink");
        // The tool's output is the failure message, so a non-zero exit shows what the tool
        // printed.
        assertEquals(tool.run.output, 0, tool.run.exitCode);
        tool.assertSummary("WCRegisterOperation SUCCEEDED", "WCImportOperation SUCCEEDED", "WCUnregisterOperation SUCCEEDED");
        String summary = tool.read("JLinkWindchillTestSummary.txt");
        // The word "threw" in the summary would mean an exception was recorded, for example during
        // the cleanup after Unregister.
        assertFalse(summary, summary.contains("threw"));
    }
}
