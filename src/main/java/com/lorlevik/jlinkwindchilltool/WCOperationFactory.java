/*
 * Turns an operation type string into a WCOperation instance by reflection. A static table maps
 * each accepted type name to an operation class. createOperation looks the name up and invokes
 * that class's public (String, WCOperationInputs) constructor, and for Download it also flags the
 * resulting checkout operation. Construction errors are reported to the test and yield null rather
 * than an exception.
 */
package com.lorlevik.jlinkwindchilltool;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public class WCOperationFactory {
	
	private static HashMap operationMap;
	
	static {
	
		operationMap = new HashMap();
		
		operationMap.put("Register",WCRegisterOperation.class);
		operationMap.put("Unregister",WCUnregisterOperation.class);
		operationMap.put("Import",WCImportOperation.class);
		operationMap.put("Export",WCExportOperation.class);
		operationMap.put("Upload",WCUploadOperation.class);
		operationMap.put("Checkin",WCCheckinOperation.class);   
		// Keys are matched exactly; Checkout and Download map to the same class and are told apart
		// only by the setAsDownload call after construction.
		operationMap.put("Checkout",WCCheckoutOperation.class);
		operationMap.put("Download",WCCheckoutOperation.class);
		operationMap.put("Remove",WCRemoveOperation.class);
		operationMap.put("CreateWS",WCCreateWSOperation.class);
		operationMap.put("DeleteWS",WCDeleteWSOperation.class);
		operationMap.put("UndoCheckout",WCUndoCheckoutOperation.class);
		operationMap.put("ValidateServer",ValidateServerOperation.class);
		operationMap.put("ValidateWS",ValidateWSOperation.class);
		operationMap.put("ValidateDisk",ValidateDiskOperation.class);
		operationMap.put("ValidateObject",ValidateObjectOperation.class);
		operationMap.put("ValidateFile",ValidateFileOperation.class);
		operationMap.put("ValidateTestFiles",ValidateTestFilesOperation.class);
		operationMap.put("VerifyFamilyTable",VerifyFamilyTableOperation.class);
		operationMap.put("ModifyObject",ModifyObjectOperation.class);
		operationMap.put("RenameObject",RenameObjectOperation.class);
		operationMap.put("StopExecution",StopExecutionOperation.class);
	}
	
	public WCOperation createOperation(String operationType, String operationFileName, WCOperationInputs inputs)
	{
		WCOperation op = null;
		
		Class operationClass = (Class)operationMap.get(operationType);
		if (operationClass == null)
		{
			// An unknown type, or null, is thrown before the try, so it reaches the caller instead
			// of turning into a null result.
			throw new RuntimeException("Invalid operation type "+operationType+ " detected. ");
		}
		try
		{
			// Every mapped class needs a public constructor with exactly these parameter types;
			// otherwise NoSuchMethodException is reported and null is returned.
			Constructor c = operationClass.getConstructor(new Class[] {String.class, WCOperationInputs.class});
			op = (WCOperation)c.newInstance(new Object[] {operationFileName, inputs});

			// Download is a checkout operation flagged as a download
			if (operationType.equals("Download")) {
				((WCCheckoutOperation)op).setAsDownload(true);
			}
		}
		catch (NoSuchMethodException nsme)
		{
			inputs.theTest.handleThrowable(nsme);
		}
		catch (InvocationTargetException ite)
		{
			// Unwraps the reflective wrapper so that the exception thrown inside the operation's
			// constructor is the one reported.
			Throwable t = ite.getCause();
			inputs.theTest.handleThrowable(t);
		}
		catch (Exception e)
		{
			inputs.theTest.handleThrowable(e);
		}
		
		return op;
	}
}
