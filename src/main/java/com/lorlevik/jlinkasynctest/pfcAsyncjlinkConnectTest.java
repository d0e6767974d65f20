package com.lorlevik.jlinkasynctest;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.jlinktests.pfcPackageTest;
import com.lorlevik.pfc.pfcAsyncConnection.AsyncConnection;
import com.lorlevik.pfc.pfcAsyncConnection.pfcAsyncConnection;
import com.lorlevik.pfc.pfcFeature.Feature;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcModel.ModelDescriptor;
import com.lorlevik.pfc.pfcModel.ModelType;
import com.lorlevik.pfc.pfcModel.Models;
import com.lorlevik.pfc.pfcModel.pfcModel;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;
import com.lorlevik.pfc.pfcModelItem.ModelItems;
import com.lorlevik.pfc.pfcSession.Session;
import com.lorlevik.qacompare.ProCompareTwoFiles;

/*=====================================================================
--
-- Description:
--
--    This example illustrates an standalone asynchronous JLink application
--    to run within a local connection
--    In order to run this example create a part in Pro/ENGINEER with the name:
--                "pfcasyncjlinkconnecttest"
--
======================================================================*/

public class pfcAsyncjlinkConnectTest extends pfcPackageTest {
    /**
     * Runs against a part already open in a local session. The constructor does all the work, so
     * creating an instance runs the whole test.
     */
    private static Session curSession;

    /**
     * The part name that the descriptor in start looks up as an MDL_PART. A session must already
     * hold a part with this name.
     */
    private static final String modelName = "pfcasyncjlinkconnecttest";

    /**
     * If the probe connection fails, this returns before the log and result files are created, so
     * a failed probe leaves no .log or .txt behind.
     */
    public pfcAsyncjlinkConnectTest() {
        testname = "pfcAsyncjlinkConnectTest";
        // First, quickly verify the local connection is available in this Pro/ENGINEER
        // before proceeding with the rest of the test.
        try {
            // The native library must be loaded before any pfcAsyncConnection call. If loading
            // fails, the error is caught below like a connection failure.
            System.loadLibrary("pfcasyncmt");
            // This only checks that a connection can be made. It is dropped at once, and start
            // opens its own.
            AsyncConnection asyncConnection = pfcAsyncConnection.AsyncConnection_Connect(null,null,null,null);
            asyncConnection.Disconnect(null);
        }
        catch (Throwable err) {
            System.out.println("Cannot continue with test due to error connecting: " + err);
            err.printStackTrace();
            return;
        }

        // Reached only when the probe succeeded.
        createLogFile(testname + ".log");
        createResultFile(testname + ".txt");

        try {
            printMsg("pfcAsyncjlinkConnectTest.load");
            printMsg("pfcAsyncjlinkConnectTest.start");
            start();
            printMsg("pfcAsyncjlinkConnectTest.finish");
        }
        catch (Throwable e) {
            handleThrowable(e);
        }
    }

    /*=====================================================================
    --
    -- Procedure Name: main
    --
    -- Description:
    --    This is the java application main method.
    --
    -- Arguments:
    --    Command-line arguments (not used).
    --
    -- Return:
    --    None
    --
    ======================================================================*/
    public static void main(String[] args) throws Exception {
        System.out.println("Starting the asynchronous test connect ... ");

        // The instance is not kept; its constructor runs the test and start ends the process on
        // success.
        new pfcAsyncjlinkConnectTest();
    }

    /*=====================================================================
    --
    -- Procedure Name: start
    --
    -- Description:
    --    This method is called within the main method and runs the test code
    --
    -- Arguments:
    --    None
    --
    -- Return:
    --    None
    --
    ======================================================================*/
    public void start() throws Exception,  jxthrowable {
        // Each log call carries a step number and the name of the API it precedes. The .log and
        // .txt written here are compared with reference files at the end, so any change to a
        // message, step number or call order changes that comparison.
        int    modelCount;
        int    featIndex;
        int    modelIndex;
        Model curModel;
        ModelItems              curModelItems;
        Feature               curFeat;
        ModelDescriptor  modelDescr;
        Models curmodels;
        AsyncConnection asyncConnection;

        try {
            String methodName = testname + ".start()";

            printMsg("connect to  ProE...");
            log(1, methodName, pfcAsyncConnection.class, "pfcAsyncConnection.AsyncConnection_Connect()");
            asyncConnection = pfcAsyncConnection.AsyncConnection_Connect(null, null, null, null);

            printMsg("get an active connection");
            log(2, methodName, pfcAsyncConnection.class, "pfcAsyncConnection.GetActiveConnection()");
            // This replaces the handle from AsyncConnection_Connect. Later IsRunning and
            // GetSession calls use the active connection.
            asyncConnection = pfcAsyncConnection.AsyncConnection_GetActiveConnection();

            printMsg("starting connection with any workspace");
            log(3, methodName, pfcAsyncConnection.class, "pfcAsyncConnection.AsyncConnection_ConnectWS()");
            AsyncConnection wsconnection = pfcAsyncConnection.AsyncConnection_ConnectWS(null, null, null, null, null);

            // A null workspace connection is only reported. It does not end the test.
            if (wsconnection == null) {
                printMsg("workspace connection is null");
            } else {
                printMsg("creating a ws session...");
                log(4, methodName, wsconnection, "AsyncConnection.GetSession()");
                Session wssession = wsconnection.GetSession();
                if (wssession == null)
                    printMsg("ws session is null");
            }

            printMsg("creating session...");
            log(5, methodName, asyncConnection, "AsyncConnection.GetSession()");
            curSession = asyncConnection.GetSession();

            printMsg("retrieving model...");
            log(5, methodName, pfcModel.class, "pfcModel.ModelDescriptor_Create()");
            modelDescr = pfcModel.ModelDescriptor_Create(ModelType.MDL_PART,
                    modelName, null);
            log(6, methodName, curSession, "Session.OpenFile()");
            // A missing part or a failed open goes to the catch below, and the listing and
            // comparison are skipped.
            curModel = curSession.OpenFile(modelDescr).GetModel();

            printMsg("number of models");
            log(7, methodName, curSession, "Session.ListModels()");
            curmodels = curSession.ListModels();
            log(8, methodName, curmodels, "Models.getarraysize()");
            modelCount = curmodels.getarraysize();
            printMsg("" + modelCount);
            printMsg("name of models");
            // Walks every model in the session, not only the part opened above. With no models,
            // the loop body never runs.
            for (modelIndex = 0; modelIndex < modelCount; modelIndex++) {
                log(9, methodName, curmodels, "Models.get()");
                curModel = curmodels.get(modelIndex);
                log(16, methodName, curModel,
                        "Model.GetFullName()");
                printMsg("model name: " + curModel.GetFullName());
                log(17, methodName, curModel, "Model.ListItems()");
                curModelItems = curModel.ListItems(ModelItemType.ITEM_FEATURE);
                log(18, methodName, curModelItems, "ModelItems.getarraysize()");
                int countfeat = curModelItems.getarraysize();
                for (featIndex = 0; featIndex < countfeat; featIndex++) {
                    log(19, methodName, curModelItems, "ModelItems.get()");
                    // The cast holds because ListItems was asked only for ITEM_FEATURE items.
                    curFeat = (Feature) curModelItems.get(featIndex);
                    log(20, methodName, curFeat, "Feature.GetName()");
                    printMsg("feature name: " + curFeat.GetName());
                    log(21, methodName, curFeat, "Feature.GetId()");
                    printMsg("feature id: " + curFeat.GetId());
                    log(22, methodName, curFeat, "Feature.GetType()");
                    log(23, methodName, ModelItemType.class,
                            "ModelItemType.getValue()");
                    printMsg("feature type: "
                            + ModelItemType.getValue(curFeat.GetType()));
                }
            }

            log(24, methodName, asyncConnection, "AsyncConnection.IsRunning()");
            printMsg("connection is running: " + String.valueOf(asyncConnection.IsRunning()));

            log(25, methodName, asyncConnection, "Session.RunMacro()");
            // The exit command must come before the two dialog macros. They focus and then press
            // "yes" on the confirmation it raises.
            curSession.RunMacro("~ Command `ProCmdExit`");
            curSession.RunMacro("~ FocusIn `UI Message Dialog` `yes`");
            curSession.RunMacro("~ Activate `UI Message Dialog` `yes`");

            printMsg("close ProE");

            printMsg("create compare util");

            ProCompareTwoFiles compareFiles = new ProCompareTwoFiles();
            printMsg("compare qcr");
            // Both reference files are read by relative path, so the test must run from the
            // directory that holds them.
            compareFiles.compare("pfcAsyncjlinkConnectTest.txt", "pfcAsyncjlinkConnectTest.qcr");
            compareFiles.compare("pfcAsyncjlinkConnectTest.log", "pfcAsyncjlinkConnectTest_log.qcr");

            // This exit is reached only if both comparisons return. A throwable goes to the catch,
            // which returns without calling exit.
            System.exit(0);

        } catch (Throwable e) {
            printMsg("something wrong: " + e);
            handleThrowable(e);
        }
    }
}
