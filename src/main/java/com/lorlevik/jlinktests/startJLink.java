package com.lorlevik.jlinktests;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcGlobal.pfcGlobal;
import com.lorlevik.pfc.pfcSession.Session;

/**
 * Utility class for obtaining a JLink Session.
 */
public abstract class startJLink {
    /**
     * The literal text "null" prefixes every message until a test sets its own name.
     */
    protected static String testname = "null";
    public static boolean jlink = false;

    /**
     * Establishes a JLink pfcSession.Session.
     */
    public static Session initJLink() {
        Session session = null;

        try {
            session = pfcGlobal.GetProESession();
            // Set only after a session was obtained. On failure it stays false and null is
            // returned.
            jlink = true;  // set global var
        } catch (jxthrowable thr) {
            printMsg("Exception on JLink initialization: "+thr);
            thr.printStackTrace();
        }
        return session;
    }

    /**
     * Prints a message on <i>stdout</i>.
     */
    public static void stop() {
        printMsg(": stopped.");
    }

    /**
     * Prints a message on <i>stdout</i>.
     * @param msg The message.
     */
    public static void printMsg(String msg) {
        System.out.println(testname+": "+msg);
    }

    /**
     * Prints a message on <i>stdout</i>.
     */
     public static void printExitMessages() {
        printMsg("PFC exit signal caught in "+testname);
        // printMsg adds the prefix too, so with testname "A" this prints "A: A: NOT started
        // successfully".
        printMsg(testname+": NOT started successfully");
    }
}
