/*
 * Starts a no-graphics process, records the text form of its connection id and disconnects. It
 * then reaches the process again twice: once with no id through connectAtRandom, and once by the
 * saved id through connect. connect retrieves a fixed part, prints every model in the session with
 * its features, and shuts the process down by running exit macros. The static curSession holds the
 * session reached by id. main then compares the result and log files against stored .qcr files,
 * whether or not the test ran.
 */
package com.lorlevik.jlinkasynctest;

import com.lorlevik.jlinktests.pfcPackageTest;
import com.lorlevik.pfc.pfcAsyncConnection.AsyncConnection;
import com.lorlevik.pfc.pfcAsyncConnection.ConnectionId;
import com.lorlevik.pfc.pfcAsyncConnection.pfcAsyncConnection;
import com.lorlevik.pfc.pfcExceptions.XToolkitAmbiguous;
import com.lorlevik.pfc.pfcFeature.Feature;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcModel.ModelDescriptor;
import com.lorlevik.pfc.pfcModel.ModelType;
import com.lorlevik.pfc.pfcModel.Models;
import com.lorlevik.pfc.pfcModel.pfcModel;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;
import com.lorlevik.pfc.pfcModelItem.ModelItems;
import com.lorlevik.pfc.pfcSession.Session;
import com.lorlevik.ptctests.NullInvokingObjectException;
import com.lorlevik.qacompare.ProCompareTwoFiles;

import java.io.IOException;

public class pfcAsyncjlinkConnectByIdTest extends pfcPackageTest {
    /**
     * Set only in connect, from the connection found after reconnecting by id.
     */
    private static Session curSession;
    /**
     * The part instance opened after reconnecting. It must be retrievable from the session's
     * working directory.
     */
    private final static String modelName = "pfcasyncjlinkconnecttest";

    public pfcAsyncjlinkConnectByIdTest(String testname, String start_command,
            String text_path) {
        try {
            this.testname = testname;
            final String fName = testname + ".<init>";
            createLogFile(testname + ".log");
            createResultFile(testname + ".txt");

            // A missing library is reported but does not stop the constructor; startProE is still
            // attempted, and its failure lands in the outer catch.
            try {
                printMsg("pfcAsyncjlinkConnectTest.load");
                System.loadLibrary("pfcasyncmt");
            } catch (UnsatisfiedLinkError excep) {
                printMsg("Cannot find pfcasynmt library");
                handleThrowable(excep);
            }

            printMsg("pfcAsyncjlinkConnectTest.start");
            AsyncConnection connection = startProE(start_command, text_path);
            log(0, fName, connection, "AsyncConnection.GetConnectionId()");
            // The id is kept as a string so it can be rebuilt with ConnectionId_Create after this
            // connection object is dropped.
            ConnectionId cid = connection.GetConnectionId();

            log(1, fName, cid, "ConnectionId.GetExternalRep()");
            String cidStr = cid.GetExternalRep();

            printMsg("Connection string rep: " + cidStr);

            log(2, fName, connection, "AsyncConnection.Disconnect()");
            // Disconnect is used instead of End, leaving the process running so that both
            // reconnection attempts below have something to reach.
            connection.Disconnect(null);

            connectAtRandom(text_path);

            // cidStr identifies the process started above, so this reconnection targets that
            // process even when others are running.
            connect(cidStr, text_path);
            printMsg("pfcAsyncjlinkConnectTest.finish");
        } catch (Throwable t) {
            handleThrowable(t);
        }
    }

    // Connect at random: In the case where there are multiple active ProE
    // sessions running, we could try to connect at random to one of them. The
    // connection may be unsuccessful because of Ambiguity.
    public void connectAtRandom(String text_path) {
        String methodName = this.testname + ".<init>";
        AsyncConnection connection = null;

        try {
            try {
                // No display, user or id is given, only the text path. The handler below treats
                // XToolkitAmbiguous, raised when the target is not unique, as an unsuccessful
                // attempt rather than an error.
                connection = pfcAsyncConnection.AsyncConnection_Connect(null, null,
                        text_path, null);
                printMsg("Connect at random successful");
            } catch (XToolkitAmbiguous exc) {
                printMsg("Connect at random unsuccessful");
                return;
            } catch (Throwable t) {
                // Other connect failures are logged and reported; a NullInvokingObjectException
                // raised while doing so is swallowed, and the method returns before any
                // Disconnect.
                try {
                    log(3840, methodName, pfcAsyncConnection.class, "pfcAsyncConnection.Connect");
                    handleThrowable(t);
                } catch (NullInvokingObjectException exc) {
                }
                return;
            }
            // A successful random connection is dropped at once with Disconnect, keeping the
            // process alive for connect.
            connection.Disconnect(null);
        } catch (Throwable t) {
            // If logging with the connection throws NullInvokingObjectException, t is still passed
            // to handleThrowable from that handler.
            try {
                log(3841, methodName, connection, "AsyncConnection.Disconnect");
                handleThrowable(t);
            } catch (NullInvokingObjectException exc) {
                handleThrowable(t);
            }
        }
    }

    public static void main(String argv[]) throws IOException {
        String testname = "pfcAsyncjlinkConnectByIdTest";

        // The second argument is optional. When absent, null is passed as the text path.
        if (argv.length != 1 && argv.length != 2) {
            System.out.println("Usage: java com.lorlevik.jlinkasynctest."
                    + testname
                    + " <path to start Pro/E> <text path>");
        } else {
            System.out
                    .println("Starting the asynchronous test connect ... ");

            // With one argument the text path is null, which startProE, connectAtRandom and
            // connect all pass on unchanged.
            new pfcAsyncjlinkConnectByIdTest(
                    testname,
                    argv[0],
                    argv.length == 2 ? argv[1] : null);
        }

        // These comparisons also run after the usage message, checking testname.txt against
        // testname.qcr and testname.log against testname_log.qcr.
        ProCompareTwoFiles comparator = new ProCompareTwoFiles();
        comparator.compare(testname + ".txt", testname + ".qcr");
        comparator.compare(testname + ".log", testname + "_log.qcr");
    }


    // Start ProE in no_graphics mode
    public AsyncConnection startProE(String start_command, String text_path)
            throws Throwable {
        String fName = testname + ".startProE()";
        log(3840, fName, pfcAsyncConnection.class, "pfcAsyncConnection.AsyncConnection_Start()");

        // For example, a start command of xtop becomes xtop -g:no_graphics -i:rpc_input; any
        // exception goes to the constructor's catch.
        return pfcAsyncConnection.AsyncConnection_Start(start_command
                + " -g:no_graphics -i:rpc_input",
                text_path);
    }

    public void connect(String cidStr, String text_path) {
        try {
            String fName = testname + ".connect()";
            printMsg("connect to  ProE...");
            log(9, fName, pfcAsyncConnection.class,
            "pfcAsyncConnection.ConnectionId_Create ()");

            // Rebuilds the id from the string captured before the disconnect.
            ConnectionId cid = pfcAsyncConnection.ConnectionId_Create(cidStr);

            log(1, fName, pfcAsyncConnection.class, "pfcAsyncConnection.AsyncConnection_ConnectById()");
            // The returned connection is not kept; the line below fetches the now active
            // connection instead.
            pfcAsyncConnection.AsyncConnection_ConnectById(cid, text_path, null);

            printMsg("get an active connection");
            log(2, fName, pfcAsyncConnection.class, "pfcAsyncConnection.GetActiveConnection()");
            AsyncConnection connection = pfcAsyncConnection.AsyncConnection_GetActiveConnection();

            printMsg("creating session...");
            log(5, fName, connection, "AsyncConnection.GetSession()");
            curSession = connection.GetSession();

            printMsg("retrieving model...");
            log(5, fName, pfcModel.class, "pfcModel.ModelDescriptor_Create()");
            ModelDescriptor model_descr = pfcModel.ModelDescriptor_Create(
                    ModelType.MDL_PART, modelName, null);

            log(6, fName, curSession, "Session.OpenFile()");
            // The part is looked up by name alone, relative to the session's working directory;
            // the returned window is not used.
            curSession.OpenFile(model_descr);

            printMsg("number of models");
            log(7, fName, curSession, "Session.ListModels()");
            // ListModels covers the whole session, not only the part just opened, so the count and
            // names include any model already loaded.
            Models models = curSession.ListModels();

            log(8, fName, models, "Models.getarraysize()");
            int size = models.getarraysize();
            printMsg("" + size);

            printMsg("name of models");

            for (int i = 0; i < size; i++) {
                log(9, fName, models, "Models.get()");
                Model model = models.get(i);

                log(16, fName, model, "Model.GetFullName()");
                printMsg("model name: " + model.GetFullName());

                log(17, fName, model, "Model.ListItems()");
                // Only feature items are requested, which is what lets each element be cast to
                // Feature below.
                ModelItems feats = model.ListItems(ModelItemType.ITEM_FEATURE);

                log(18, fName, feats, "ModelItems.getarraysize()");
                int fsize = feats.getarraysize();

                for (int j = 0; j < fsize; j++) {
                    log(19, fName, feats, "ModelItems.get()");
                    Feature feat = (Feature) feats.get(j);

                    log(20, fName, feat, "Feature.GetName()");
                    printMsg("feature name: " + feat.GetName());

                    log(21, fName, feat, "Feature.GetId()");
                    printMsg("feature id: " + feat.GetId());

                    log(22, fName, feat, "Feature.GetType()");
                    log(23, fName, ModelItemType.class, "ModelItemType.getValue()");
                    // The type is printed as its numeric value, not as a label.
                    printMsg("feature type: "
                            + ModelItemType.getValue(feat.GetType()));
                }
            }

            log(24, fName, connection, "AsyncConnection.IsRunning()");
            printMsg("connection is running: "
                    + String.valueOf(connection.IsRunning()));

            log(25, fName, connection, "Session.RunMacro()");
            // The three macros issue the exit command and then focus and press yes in the
            // confirmation dialog, shutting the process down instead of calling End.
            curSession.RunMacro("~ Command `ProCmdExit`");
            curSession.RunMacro("~ FocusIn `UI Message Dialog` `yes`");
            curSession.RunMacro("~ Activate `UI Message Dialog` `yes`");

            printMsg("close ProE");
            // The sleep lasts 5 milliseconds, after which IsRunning is queried again to show the
            // state after the exit macros.
            Thread.sleep(5);
            log(32, fName, connection, "AsyncConnection.IsRunning()");
            printMsg("connection is running: "
                    + String.valueOf(connection.IsRunning()));
        } catch (Throwable t) {
            printMsg("something wrong: " + t);
            handleThrowable(t);
        }
    }
}
