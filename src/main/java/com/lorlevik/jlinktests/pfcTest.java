package com.lorlevik.jlinktests;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.stringseq;
import com.lorlevik.pfc.pfcExceptions.XExternalDataError;
import com.lorlevik.pfc.pfcExceptions.XInAMethod;
import com.lorlevik.pfc.pfcExceptions.XToolkitCheckoutConflict;
import com.lorlevik.pfc.pfcExceptions.XToolkitError;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcModel.ModelType;
import com.lorlevik.pfc.pfcSession.BaseSession;
import com.lorlevik.pfc.pfcSession.Session;
import com.lorlevik.ptctests.LogFile;
import com.lorlevik.ptctests.ptcTest;

/**
 * Base class for JLink/samples tests. A pfcTest contains a pfcLogFile, which logs with
 * LOG_MODE_REPORT by default.
 */
public class pfcTest extends ptcTest {

    /* UIMessage file */
    protected static final String Msgfile = "ootkmsgs.txt";
    /* display text */
    protected static final String Msgdisplay = "OOTKTest %0s";

    /**
     * The mode to run these tests in. Possible values are TEST_MODE_JLINK and 
     * TEST_MODE_ESERVER. Default mode is TEST_MODE_JLINK.
     */
    private static int testmode = pfcTest.TEST_MODE_JLINK;
    /** Test mode, when running JLink tests. */
    public static final int TEST_MODE_JLINK = 0;
    /** Test mode, when running EServer tests. */
    public static final int TEST_MODE_ESERVER = 1;

    protected ModelType modeltype;
    /** The session we are at. */
    protected Session session;
    /** The base session we are at. */
    protected BaseSession bsession;
    protected Model model;

    /**
     * Chooses the XToolkitError output: true prints the exception text and any checkout conflict
     * description, false prints the error code and toolkit function name.
     */
    protected static boolean printXToolkitErrorType = false;


    /**
     * Sets the mode of test execution.
     * @param mode The new mode.
     */
    public static void setTestMode(int mode) {
        // Any int is stored as given; the value is not checked against TEST_MODE_JLINK or
        // TEST_MODE_ESERVER.
        testmode = mode;
    }


    /**
     * Method used to check, in which test mode we are running.
     * @see #setTestMode(int mode)
     */
    public static int getTestMode() {
        return testmode;
    }


    /** 
     * Creates a test. 
     */
    public pfcTest() {
        super();
    }

    /** 
     * Creates a test. 
     * @param testname The name of the test.
     */
    public pfcTest(String testname) {
        super(testname);
    }

    /**
     * Displays a message in a Pro/E information dialog box.
     */
    public void printUIMessage(String msg) {
        String methname = "pfcPackageTest.printUIMessage()";
        stringseq args = null;
        
        // Temporary log mode for this call only; it must stay paired with resetLogMode() below.
        tempsetLogMode(LogFile.LOG_MODE_IF_EXCEPTION);

        try {
            log(1, methname, stringseq.class, "create()");
            args = stringseq.create();

            log(2, methname, args, "set()");
            // Index 0 supplies the text for the placeholder in Msgdisplay.
            args.set(0, msg);

            log(3, methname, session, "UIDisplayMessage()");
            session.UIDisplayMessage(Msgfile, Msgdisplay, args);
        } catch (Throwable t) {
            // Failures are handled here, including a null session, so resetLogMode() is still
            // reached.
            handleThrowable(t);
        }
        resetLogMode();
    }


    /**
     * Creates the log file. Simply calls
     * <em>
     * <pre>
     * logFile = new pfcLogFile(filename, 0);
     * logFile.setLogMode(LogFile.LOG_MODE_REPORT);
     * </pre>
     * </em>
     * @param filename - The name of the log file.
     */
    @Override
    protected void createLogFile(String filename) {
        logFile = new pfcLogFile(filename, 0);
        // LOG_MODE_REPORT is the default this class promises for its tests.
        logFile.setLogMode(LogFile.LOG_MODE_REPORT);
    }


    /**
     * Checks whether the argument thrownException is a PFC specific error object.
     * Simply checks whether it is a jxthrowable.
     */
    @Override
    protected boolean isAPISpecificThrowable(Throwable thrownException) {
        // Every jxthrowable counts as API-specific, and handleAPISpecificThrowable relies on that
        // for its cast.
        if (thrownException instanceof jxthrowable) {
            return true;
        }
        return false;
    }

    /**
     * If isAPISpecificThrowable () returns true, this method poses as a second class
     * exception handler:
     * Method handles errors by printing the following message:
     *   <ul>
     *   <li> Method "Method Name" threw
     *   <li> ExceptionName (Error Code: "Error Code") or <Error Message>
     *   <li> Error ocurred in function "Function Name"
     *   <li> Also checks if this exception is a XToolkitCheckoutConflict
     *        and tries to print out the conflict description.
     *   </ul>
     *
     * @param thrownException a jxthrowable thrown by a jLink method
     */
    @Override
    protected boolean handleAPISpecificThrowable(Throwable thrownException) {
        // The cast assumes isAPISpecificThrowable() returned true. Any other Throwable here raises
        // ClassCastException.
        return handlejxthrowable( (jxthrowable) thrownException );
    }


    /**
     * Returns true when the exception type was recognized and described, and false when only a
     * stack trace was printed.
     */
    public boolean handlejxthrowable(com.lorlevik.cipjava.jxthrowable thrown)
    {
        boolean isIsolatedException = true;
        // Branches are tested in this order, so a throwable matching several gets only the first
        // description.
        if (thrown instanceof XExternalDataError) {
            XExternalDataError ise = (XExternalDataError)thrown;
            try {
                printMsg("     Method: " + ise.GetMethodName() + " threw");
                printMsg("     " + ise + " (Error Code: " +
                                           ise.GetErrorCode() + ")");
                printMsg("     Error occurred in function: " +
                                           ise.GetToolkitFunctionName());
            }
            catch (com.lorlevik.cipjava.jxthrowable th) {
                // A getter can throw while printing. Lines already printed stay, and the secondary
                // throwable goes through the general handler.
                handleThrowable(th);
            }
        }
        else if (thrown instanceof XToolkitError) {
            try {
                if (printXToolkitErrorType) {
                    XToolkitError xe = (XToolkitError)thrown;
                    printMsg("     Method: " + xe.GetMethodName() + 
                                       " threw");
                    printMsg("     " + thrown);
                    if (thrown instanceof XToolkitCheckoutConflict) {
                        XToolkitCheckoutConflict conflict = 
                            (XToolkitCheckoutConflict)thrown;
                        String description = null;
                        description = conflict.GetConflictDescription();
                        printMsg("     Conflict description: " +
                                 description);
                    }
                }
                else {
                    XToolkitError xe = (XToolkitError)thrown;
                    printMsg("     Method: " + xe.GetMethodName() + 
                                       " threw");
                    printMsg("     XToolkitError (Error Code: " + 
                                               xe.GetErrorCode() + ")");
                    printMsg("     Error occurred in function: " +
                                               xe.GetToolkitFunctionName());
                }
            }
            catch (com.lorlevik.cipjava.jxthrowable th) {
                handleThrowable(th);
            }
        }
        else if (thrown instanceof XInAMethod) {
            try {
                printMsg("Method: " + ((XInAMethod)thrown).GetMethodName() +
                " threw");
                printMsg(thrown.toString());
            }
            catch (com.lorlevik.cipjava.jxthrowable th) {
                handleThrowable(th);
            }
        }
        else {
            // An unrecognized jxthrowable is reported as not isolated.
            isIsolatedException = false;
            printTrace(thrown);
        }
            
        return isIsolatedException;
    }



    /** Implicit getter: Returns the member session. */
    public Session getSession() { return session; }

}
