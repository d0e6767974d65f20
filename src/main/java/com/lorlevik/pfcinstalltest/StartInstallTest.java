/*
 * Static start and stop hooks: start fetches the current session from pfcGlobal and runs the whole
 * install test inside the pfcInstallTest constructor, while stop only prints a message.
 */
package com.lorlevik.pfcinstalltest;

import com.lorlevik.pfc.pfcGlobal.pfcGlobal;
import com.lorlevik.pfc.pfcSession.Session;

public class StartInstallTest {
    private static Session curSession = null;
    
    public static void start() {
        printMsg("Started");
        
        try {
            curSession = pfcGlobal.GetProESession();
            new pfcInstallTest(curSession);        
        } catch (Throwable e) {
            printMsg("something wrong: " + e);
            e.printStackTrace();
            System.out.println ("------------------------------------");
        } // catch
    }
    
    public static void stop() {
        printMsg("Stop");
    }
    
    private static void printMsg(String msg) {
        System.out.println("Start install test: " + msg);
    }
}
