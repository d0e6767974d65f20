/*
 * Runs pfcWindchillJlink once on three input sets and checks what that run left behind: its
 * summary, result files and workspace files. The m1 set changes models in ws1. The cy set imports
 * two models that depend on each other and modifies all of them. The tf set compares its own log
 * and result files with baselines. Every test only reads the output of the shared run, so the
 * tests can run in any order.
 */
package com.lorlevik.jlinkwindchilltool;

import static com.lorlevik.jlinkwindchilltool.ToolInputSet.COMMON;
import static com.lorlevik.jlinkwindchilltool.ToolInputSet.URL_AND_COMMAND;
import static com.lorlevik.jlinkwindchilltool.ToolInputSet.el;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * One run of pfcWindchillJlink that imports the models into ws1 and modifies them there, then a
 * secondary set that validates its own log and result files.
 */
public class pfcWindchillJlinkModifyObjectTest
{
    /**
     * A class rule creates the folder once for the whole class, so the single run in runTheTool
     * stays on disk for every test. A per-test rule would delete it before the later tests read
     * it.
     */
    @ClassRule
    public static final TemporaryFolder DIR = new TemporaryFolder();
    /**
     * These separators are lines of the expected ValidateObject listing and of the tf.qcr
     * baseline, so they have to match the separator lines the tool writes character for character.
     */
    private static final String EQUALS = "=====================================================";
    private static final String DASHES = "-----------------------------------------------------";
    private static final String PARAM = "-------------------------------------------------------------------";
    /**
     * Set in runTheTool before any test runs; the tests use it only to read results.
     */
    private static ToolInputSet tool;

    /**
     * Builds a ModifyObject operation from the Object and ModificationType elements, followed by
     * any detail elements in the order given. With no details, String.join yields an empty string
     * and only the two elements are sent.
     */
    private static String modify(String object, String type, String... details) throws Exception
    {
        return tool.op("ModifyObject", el("Object", object), el("ModificationType", type), String.join("", details));
    }

    @BeforeClass
    public static void runTheTool() throws Exception
    {
        tool = new ToolInputSet(DIR.getRoot());
        // Baseline for the ValidateFile step of m1, which checks srv/ws1/box.prt after the
        // instance changes: it expects BOX_LARGE and WC_QA_TOOL at 1.
        tool.write("qcr/box.qcr", "feature 1 BASE FEAT_EXTRUDE", "param MATERIAL STRING steel designated",
            "param LENGTH INTEGER 4", "param WC_QA_TOOL INTEGER 1", "instance BOX_LARGE");
        // The blank lines and the start banner are part of the expected tf result text.
        tool.write("qcr/tf.qcr", "", "", " >>>>>>> START Pro/E>>>>>>>>>>", "", "", "creating session...",
            EQUALS, "Running...operation number: 1", DASHES);
        // Log baseline for tf: two entries with hex indexes 0x1 and 0x2.
        tool.write("qcr/tf_log.qcr",
            "0x1     JLinkWindchillTest.executeTest()    pfcAsyncConnection.AsyncConnection_Start()",
            "0x2     JLinkWindchillTest.executeTest()    AsyncConnection.GetSession()");
        // The order matters. The first ModifyObject (ModifyAll) and the second, bare one both run
        // before ValidateObject, which then expects WC_QA_TOOL at 2 on top.asm but at 1 on
        // box.prt. RenameObject comes last, so the dependency test reads the drawing as
        // sheet2.drw.
        tool.set(COMMON + URL_AND_COMMAND, "m1",
            tool.op("Register"),
            tool.op("Import", el("Object", "sheet.drw"), el("Object", "plate.prt")),
            modify("top.asm", "Model Parameter", el("ModifyAll", "true")),
            tool.op("ModifyObject"),
            tool.validate("ValidateObject", "params", el("Object", "top.asm"),
                EQUALS, "top.asm", DASHES, PARAM, "Parameter: WC_QA_TOOL not designated", "    value: 2",
                EQUALS, "box.prt", DASHES, PARAM, "Parameter: MATERIAL designated", "    value: steel",
                PARAM, "Parameter: LENGTH not designated", "    value: 4",
                PARAM, "Parameter: WC_QA_TOOL not designated", "    value: 1"),
            modify("sheet.drw", "Drawing Add Dependency", el("NewDependencyModel", "plate.prt")),
            modify("top.asm", "Assembly Add Dependency", el("NewDependencyModel", "plate.prt")),
            modify("box.prt", "Solid Add Instance", el("NewInstanceName", "BOX_LARGE")),
            modify("box.prt", "Solid Remove Instance", el("InstanceName", "BOX_SMALL")),
            tool.op("VerifyFamilyTable", el("Object", "box.prt")),
            tool.op("ValidateFile", el("InputFileName", "srv/ws1/box.prt"), el("QCRFileName", "box.qcr")),
            tool.op("RenameObject", el("Object", "sheet.drw"), el("NewName", "sheet2"), el("ChangeCommonName", "true")));
        // ring.asm and loop.prt depend on each other, so following dependencies from ring.asm
        // leads back to it.
        tool.write("models/ring.asm", "depends loop.prt");
        tool.write("models/loop.prt", "depends ring.asm");
        // The empty prefix leaves out the COMMON inputs. ValidateServer gets no file name, which
        // aValidationWithoutFileNameIsSkipped expects to be skipped with a message.
        tool.set("", "cy",
            tool.op("Register"),
            tool.op("Import", el("Object", "ring.asm")),
            modify("ring.asm", "Model Parameter", el("ModifyAll", "true")),
            tool.op("ValidateServer", el("Object", "ring.asm")));
        tool.set("", "tf", tool.op("ValidateTestFiles"));
        // The only run of the tool; every test checks its output.
        tool.run("pfcWindchillJlink");
    }

    @Test
    public void modelParameterModificationAddsThenIncrementsTheParameterValidateObjectShows() throws Exception
    {
        // The expected names follow the order of the operations in m1, starting at its TEST
        // header.
        tool.assertSummary("TEST m1", "WCRegisterOperation SUCCEEDED", "WCImportOperation SUCCEEDED",
            "ModelModificationOperation SUCCEEDED", "ModelModificationOperation SUCCEEDED",
            "ValidateObjectOperation SUCCEEDED");
    }

    @Test
    public void drawingAndAssemblyAddDependencySaveTheDependencyInTheWorkspace() throws Exception
    {
        tool.assertSummary("ValidateObjectOperation SUCCEEDED", "ModelModificationOperation SUCCEEDED",
            "ModelModificationOperation SUCCEEDED");
        String assembly = tool.read("srv/ws1/top.asm");
        // Adding plate.prt to the assembly is expected to add both a component feature and a
        // depends line after the existing box.prt one.
        assertTrue(assembly, assembly.contains("feature 3 plate FEAT_COMPONENT\n")
            && assembly.contains("depends box.prt\ndepends plate.prt\n"));
        String drawing = tool.read("srv/ws1/sheet2.drw");
        assertTrue(drawing, drawing.startsWith("depends top.asm\ndepends plate.prt\n"));
    }

    @Test
    public void addAndRemoveInstanceSaveTheFamilyTableThatVerifyFamilyTableCreates() throws Exception
    {
        tool.assertSummary("ModelModificationOperation SUCCEEDED", "ModelModificationOperation SUCCEEDED",
            "VerifyFamilyTableOperation SUCCEEDED", "ValidateFileOperation SUCCEEDED");
        String result = tool.read("m1.txt");
        // The m1 result must show the added instance and no longer the removed one.
        assertTrue(result, result.contains("Verifying instance BOX_LARGE") && !result.contains("Verifying instance BOX_SMALL"));
    }

    @Test
    public void renameObjectRenamesTheWorkspaceFileAndSetsItsCommonName() throws Exception
    {
        tool.assertSummary("ValidateFileOperation SUCCEEDED", "RenameObjectOperation SUCCEEDED");
        assertFalse(tool.exists("srv/ws1/sheet.drw"));
        assertTrue(tool.read("srv/ws1/sheet2.drw").endsWith("commonname sheet2.drw\n"));
    }

    @Test
    public void modifyAllModifiesEachModelOnceWhenADependencyLeadsBackToTheTopModel() throws Exception
    {
        tool.assertSummary("TEST cy", "WCRegisterOperation SUCCEEDED", "WCImportOperation SUCCEEDED",
            "ModelModificationOperation SUCCEEDED");
        // Value 1 rather than 2 shows that the loop back through loop.prt did not modify ring.asm
        // a second time; in m1 a repeated modification raises the value to 2.
        assertEquals("param WC_QA_TOOL INTEGER 1\ndepends loop.prt\n", tool.read("srv/ws1/ring.asm"));
        assertEquals("param WC_QA_TOOL INTEGER 1\ndepends ring.asm\n", tool.read("srv/ws1/loop.prt"));
    }

    @Test
    public void aValidationWithoutFileNameIsSkipped() throws Exception
    {
        // The expected lines run from the end of cy into the header of the tf set.
        tool.assertSummary("ModelModificationOperation SUCCEEDED", "TEST tf");
        String result = tool.read("JLinkWindchillTest.txt");
        assertTrue(result, result.contains("for ValidateServerOperationvalidation operation.  Operation will be skipped."));
    }

    @Test
    public void validateTestFilesComparesTheSetsLogAndResultFileWithTheirBaselines() throws Exception
    {
        tool.assertSummary("TEST tf", "ValidateTestFilesOperation SUCCEEDED");
    }
}
