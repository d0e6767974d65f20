/*
 * Removes objects from the active server's workspace. Without an operation file, objectNames stays
 * null and is passed as-is to Server.RemoveObjects, which the printed message describes as
 * removing all workspace contents. With a file, the names are the values of its Object elements.
 */
package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.cipjava.stringseq;

public class WCRemoveOperation extends WCOperation {

    private stringseq objectNames = null;

    public WCRemoveOperation(String opFile, WCOperationInputs opInputs) {
        super("WCRemoveOperation", opFile, opInputs);
        setupOperation();
    }

    @Override
    public void setupOperation() {
		final String methodName=operationName+".setupOperation()";
        try {
            if (operationFileName == null)   {
                printMsg("Default remove operation: all workspace contents will be removed.");
            }
            else {
                // Any entry equal to the TOP_LEVEL_OBJECT placeholder is replaced in place with
                // the configured top-level object before it is printed.
                objectNames = DOMUtil.getValuesOfElements(rootNode, "Object");
				log(3650, methodName, objectNames, "stringseq.getarraysize()");
                int numObjects = objectNames.getarraysize();
                for (int i=0; i<numObjects;i++) {
                    if (objectNames.get(i).equals(TOP_LEVEL_OBJECT)) {
				log(3651, methodName, objectNames, "stringseq.set()");                        
				objectNames.set(i, getTopLevelObject());
					}
                    printMsg("Removing: "+objectNames.get(i));
                }
            }
        }
        catch (Throwable e) {
            // If setup fails, objectNames keeps whatever value it had, which is null on the first
            // setup.
            handleThrowable(e);
        }
    }

    @Override
    public void executeOperation() {

		final String methodName=operationName+".executeOperation()";
        try  {
			log(593, methodName, getServer(), "Server.RemoveObjects()");        
            // Uses the server already held by the operation, so a registration must have set it
            // beforehand.
            getServer().RemoveObjects(objectNames);
            printOperationStatus(true);
        }
        catch (Throwable e ) {
        	printOperationStatus(false);
        	handleThrowable(e);
        }

    }
}
