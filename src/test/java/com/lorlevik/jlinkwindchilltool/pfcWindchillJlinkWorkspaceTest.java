/*
 * Drives pfcWindchillJlink through a workspace lifecycle in one run. Set t1 registers, creates and
 * deletes workspaces, then imports, uploads, checks in, checks out, removes, exports and
 * unregisters in ws1. A secondary set points at malformed XML and is skipped. Set t2 works in ws2
 * and tries to check in top.asm while t1 still has it checked out. Because t2 relies on the
 * checkout state that t1 leaves, the order of the sets matters.
 */
package com.lorlevik.jlinkwindchilltool;

import static com.lorlevik.jlinkwindchilltool.ToolInputSet.COMMON;
import static com.lorlevik.jlinkwindchilltool.ToolInputSet.URL_AND_COMMAND;
import static com.lorlevik.jlinkwindchilltool.ToolInputSet.el;
import static com.lorlevik.jlinkwindchilltool.ToolInputSet.serverListing;
import static com.lorlevik.jlinkwindchilltool.ToolInputSet.workspaceListing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * One run of pfcWindchillJlink: the primary set works on workspace ws1, a secondary set that fails
 * to parse is skipped, and a last set meets ws1's checkout from workspace ws2.
 */
public class pfcWindchillJlinkWorkspaceTest
{
    /**
     * Shared for the whole class so that every test reads the output of the one run in runTheTool.
     */
    @ClassRule
    public static final TemporaryFolder DIR = new TemporaryFolder();
    private static ToolInputSet tool;

    @BeforeClass
    public static void runTheTool() throws Exception
    {
        tool = new ToolInputSet(DIR.getRoot());
        // The Upload step takes plate.prt from here; after Checkin it is expected as plate.prt.1
        // in srv/Proj/parts.
        tool.write("plate.prt", "feature 1 BASE FEAT_EXTRUDE");
        // An unclosed TestDefinition, which is expected to fail to parse.
        tool.write("xml/broken.xml", "<TestDefinition><Operation>");
        // ws3 is created and then deleted, so ValidateServer lists only ws1 and ws2. top.asm and
        // box.prt are checked out and then box.prt is released, so the listing shows box.prt in
        // and top.asm out. The final Import comes after Unregister and is expected to fail.
        tool.set(COMMON + URL_AND_COMMAND, "t1",
            tool.op("Register"),
            tool.op("CreateWS", el("Name", "ws2"), el("Context", "Proj")),
            tool.op("CreateWS", el("Name", "ws3")),
            tool.op("DeleteWS", el("Name", "ws3")),
            tool.validate("ValidateServer", "server", "", serverListing("file:srv", "ws1", "ws2")),
            tool.op("Import"),
            tool.op("Upload", el("Object", "plate.prt"), el("DefaultFolder", "parts")),
            tool.validate("ValidateWS", "imported", "",
                workspaceListing("ws1", "box.prt in new", "plate.prt in new", "top.asm in new")),
            tool.op("Checkin"),
            tool.validate("ValidateDisk", "parts", el("Location", "srv/Proj/parts"),
                "Files found in folder srv/Proj/parts", "  plate.prt.1"),
            tool.op("Checkout", el("Object", "top.asm"), el("Object", "box.prt")),
            tool.op("UndoCheckout", el("Object", "box.prt")),
            tool.op("Remove", el("Object", "plate.prt")),
            tool.validate("ValidateWS", "checkedout", "", workspaceListing("ws1", "box.prt in same", "top.asm out same")),
            tool.op("Export"),
            tool.validate("ValidateDisk", "exported", "", "Files found in folder export/", "  box.prt", "  top.asm"),
            tool.op("Unregister"),
            tool.op("Import"));
        // This input set has only a TestDefinitionFile; the result file reports it as secondary
        // set #1.
        tool.rawSet(el("TestDefinitionFile", "xml/broken.xml"));
        // Only the workspace name is given as a prefix, pointing this set at ws2. The summary
        // check for t2 lists WCCheckoutOperation where the set has Download.
        tool.set(el("ServerWorkspaceName", "ws2"), "t2",
            tool.op("Register"),
            tool.op("Download"),
            tool.op("Checkin", el("Object", "top.asm")),
            tool.validate("ValidateWS", "otherws", "", workspaceListing("ws2", "box.prt in same", "top.asm in same")));
        tool.run("pfcWindchillJlink");
    }

    @Test
    public void registerCreateWSAndDeleteWSLeaveTheWorkspacesValidateServerLists() throws Exception
    {
        tool.assertSummary("TEST t1", "WCRegisterOperation SUCCEEDED", "WCCreateWSOperation SUCCEEDED",
            "WCCreateWSOperation SUCCEEDED", "WCDeleteWSOperation SUCCEEDED", "ValidateServerOperation SUCCEEDED");
        // DeleteWS must remove the workspace folder, not just its entry in the listing.
        assertFalse(tool.exists("srv/ws3"));
    }

    @Test
    public void importUploadAndCheckinPutTheModelsIntoTheWorkspaceAndTheServerFolder() throws Exception
    {
        tool.assertSummary("WCImportOperation SUCCEEDED", "WCUploadOperation SUCCEEDED", "ValidateWSOperation SUCCEEDED",
            "WCCheckinOperation SUCCEEDED", "ValidateDiskOperation SUCCEEDED");
    }

    @Test
    public void checkoutUndoCheckoutAndRemoveLeaveTheCheckoutStateAndObjectsValidateWSShows() throws Exception
    {
        tool.assertSummary("WCCheckoutOperation SUCCEEDED", "WCUndoCheckoutOperation SUCCEEDED",
            "WCRemoveOperation SUCCEEDED", "ValidateWSOperation SUCCEEDED");
        // Remove must delete the file from the ws1 folder.
        assertFalse(tool.exists("srv/ws1/plate.prt"));
    }

    @Test
    public void exportCopiesTheTopLevelObjectWithItsDependencyToTheExportPath() throws Exception
    {
        tool.assertSummary("WCExportOperation SUCCEEDED", "ValidateDiskOperation SUCCEEDED");
        // The exported box.prt must equal the model it came from, text for text.
        assertEquals(tool.read("models/box.prt"), tool.read("export/box.prt"));
    }

    @Test
    public void afterUnregisterAnImportFindsNoActiveServer() throws Exception
    {
        tool.assertSummary("WCUnregisterOperation SUCCEEDED", "WCImportOperation FAILED");
    }

    @Test
    public void aSecondaryInputSetThatFailsToParseIsSkippedWithItsMessage() throws Exception
    {
        // The broken set sits between the last t1 operation and the t2 header.
        tool.assertSummary("WCImportOperation FAILED", "TEST t2");
        String result = tool.read("JLinkWindchillTest.txt");
        // The set number and the parse message are expected on consecutive lines.
        assertTrue(result, result.contains("Executing secondary inputs, set #1\n"
            + "Unable to load or parse TestDefinition file: xml/broken.xml\n"));
        assertTrue(result, result.contains("Skipping this input set due to failure to completely parse"));
    }

    @Test
    public void checkinFromAnotherWorkspaceOfACheckedOutObjectFailsWithAConflict() throws Exception
    {
        tool.assertSummary("TEST t2", "WCRegisterOperation SUCCEEDED", "WCCheckoutOperation SUCCEEDED",
            "WCCheckinOperation FAILED", "ValidateWSOperation SUCCEEDED");
        String result = tool.read("t2.txt");
        // The conflict names the workspace that holds the checkout, ws1.
        assertTrue(result, result.contains("Conflict description: top.asm is checked out to workspace ws1"));
    }
}
