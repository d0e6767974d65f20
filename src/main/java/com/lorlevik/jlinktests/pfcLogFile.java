/*
 * Extends the shared test log with details read from PFC exceptions. Each constructor hands its
 * arguments to the base LogFile and then writes the same banner line. The overridden
 * logAPISpecificException prints the catching method's name for any XInAMethod. For an external
 * data error or a toolkit error, it also prints the toolkit function name and the error code. Each
 * getter call is guarded: if it throws, a fallback marker is printed and the secondary exception
 * is sent on to logException.
 */
package com.lorlevik.jlinktests;

import com.lorlevik.pfc.pfcExceptions.XExternalDataError;
import com.lorlevik.pfc.pfcExceptions.XInAMethod;
import com.lorlevik.pfc.pfcExceptions.XToolkitError;
import com.lorlevik.ptctests.LogFile;

/**
 * Log file for the PFC Java tests. Adds logging of the PFC specific exception details.
 */
public class pfcLogFile extends LogFile {
    
    /**
     * See LogFile.LogFile(String, int).
     */
    public pfcLogFile(String logfilename, int loadVersion) {
        super(logfilename, loadVersion);
        println("PTC logfile utility for PFC Java tests");
    }
    
    /**
     * See LogFile.LogFile(String).
     */
    public pfcLogFile(String logfilename) {
        super(logfilename);
        println("PTC logfile utility for PFC Java tests");
    }
    
    /**
     * See LogFile.LogFile().
     */
    public pfcLogFile() {
        super();
        println("PTC logfile utility for PFC Java tests");
    }
    
    
    @Override
    protected void logAPISpecificException(Throwable throwable) {
        String unknown = "//unknown";
        
        // toString() on a Class gives "class " followed by the qualified name, and that text is
        // passed to parseException as a mutable buffer.
        String excClass = throwable.getClass().toString();
        StringBuffer excClassS = new StringBuffer(excClass);
        parseException(excClassS);
            
        if (throwable instanceof XInAMethod) {
            XInAMethod inmException = (XInAMethod)throwable;
            // Stays "//unknown" if GetMethodName() throws, so the line below always prints
            // something.
            String methodname = unknown;
            try {
                methodname = inmException.GetMethodName();
            } catch (Throwable secondaryThrowable) { // Will hardly happen.
                println("     Secondary exception caught:");
                logNoX("LogFile.logException()", inmException, "GetMethodName()");
                // Hands the secondary exception to the general logException, which may call this
                // method again for it.
                logException(secondaryThrowable);  // repeat recursively...
            }
            println("    caught in " + methodname);

            // Only one detail branch runs, and XExternalDataError is tested first.
            if (throwable instanceof XExternalDataError) {
                XExternalDataError externalDataError = (XExternalDataError)throwable;
                
                String errorStatusString;
                
                int errorStatus;
                try {
                    errorStatus = externalDataError.GetErrorCode();
                    // Wraps the code in parentheses, e.g. a code of -5 gives "(-5)". If the getter
                    // fails, "(//unknown)" is used instead.
                    errorStatusString = new String("(" + errorStatus + ")");
                } catch (Throwable secondaryThrowable) {
                    errorStatusString = "(" + unknown + ")";
                    println("     Secondary exception caught:");
                    // inmException is the same object as throwable, cast earlier, so it names the
                    // exception whose getter failed.
                    logNoX("LogFile.logException()", inmException, "GetErrorCode()");
                    logException(secondaryThrowable);
                }
                
                // Keeps the marker if GetToolkitFunctionName() throws, so the summary line is
                // still written.
                String functionName = unknown;  // fallback
                try {
                    functionName = externalDataError.GetToolkitFunctionName();
                } catch (Throwable secondaryThrowable) {
                    println("     Secondary exception caught:");
                    logNoX("LogFile.logException()", inmException, "GetToolkitFunctionName()");
                    logException(secondaryThrowable);
                }
                
                println("     Pro/TK function: " + functionName + "; error status: " + errorStatusString);
            }
            else if (throwable instanceof XToolkitError) {
                XToolkitError toolkitError = (XToolkitError)throwable;
                
                String functionName;
                
                String errorStatusString;
                int errorStatus;
                try {
                    errorStatus = toolkitError.GetErrorCode();
                    errorStatusString = new String("(" + errorStatus + ")");
                } catch (Throwable secondaryThrowable) {
                    errorStatusString = "(" + unknown + ")";
                    println("     Secondary exception caught:");
                    logNoX("LogFile.logException()", inmException, "GetErrorCode()");
                    logException(secondaryThrowable);
                }
                
                functionName = unknown;
                try {
                    functionName = toolkitError.GetToolkitFunctionName();
                } catch (Throwable secondaryThrowable) {
                    println("     Secondary exception caught:");
                    logNoX("LogFile.logException()", inmException, "GetToolkitFunctionName()");
                    logException(secondaryThrowable);
                }
                
                println("      Pro/TK function: " + functionName + "; error status: " + errorStatusString);
            }
        }
        // Runs for every throwable, including those that are not XInAMethod and so logged no
        // details.
        checkForError();
    } // logAPISpecificException()

}
