/*
 * Unregisters the server held by the operation. setupOperation is empty, so construction and
 * resetOperations do nothing beyond the base constructor's work.
 */
package com.lorlevik.jlinkwindchilltool;

public class WCUnregisterOperation extends WCOperation {

	public WCUnregisterOperation (String opFile, WCOperationInputs opInputs) {
	    super("WCUnregisterOperation", opFile, opInputs);
	    setupOperation();
	}

	@Override
	public void setupOperation() {
    
	}
	
	@Override
	public void executeOperation() {
       
		final String methodName=operationName+".executeOperation()";
        try {
			log(2576, methodName, getServer(), "Server.Unregister()");
            // The server returned by getServer must have been set earlier in the run, such as by a
            // register operation.
            getServer().Unregister();
            printOperationStatus(true);
        }
        catch (Throwable e ) {
        	printOperationStatus(false);
        	handleThrowable(e);
        }
    
	}
	
}
