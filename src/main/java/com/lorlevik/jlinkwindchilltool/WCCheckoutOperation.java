package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.stringseq;
import com.lorlevik.jlinktests.Labeler;
import com.lorlevik.pfc.pfcServer.CheckoutOptions;
import com.lorlevik.pfc.pfcServer.Server;
import com.lorlevik.pfc.pfcServer.ServerDependency;
import com.lorlevik.pfc.pfcServer.ServerIncludeInstances;
import com.lorlevik.pfc.pfcServer.pfcServer;
import com.lorlevik.ptctests.NullInvokingObjectException;

import java.util.HashMap;

/*!
 This operation implements Windchill checkout.
 */
public class WCCheckoutOperation extends WCOperation
{
	// XML element names for this operation
	public static final String INCLUDE_INSTANCES = "IncludeInstances";
	public static final String INSTANCE = "Instance";
	public static final String VERSION = "Version";
	public static final String DOWNLOAD = "Download";
	public static final String READONLY = "Readonly";
	public static final String CHECKOUTALL = "CheckOutAll";
	
	// names of objects to be checked out
	private stringseq objectNames = null;
	
	// true if checkout, false if download
	private boolean checkout = true;
	
	/**
	 * Stays null unless an XML element sets an option, and null is then passed to the server
	 * checkout calls.
	 */
	private CheckoutOptions checkoutOptions = null;

	// true if all workspace files to be checked out
	private boolean checkoutAll = false;
	
	// map from string values to ServerDependency enums
	private static HashMap serverDependencyMap = new HashMap();
	/**
	 * Accepted Dependency values, matched exactly. Any other value throws in setupOperation.
	 */
	static
	{
		serverDependencyMap.put( "all", ServerDependency.SERVER_DEPENDENCY_ALL);
		serverDependencyMap.put( "required", 
			ServerDependency.SERVER_DEPENDENCY_REQUIRED);
		serverDependencyMap.put( "none", 
			ServerDependency.SERVER_DEPENDENCY_NONE);
	}

	// map from string values to ServerIncludeInstances enums
	private static HashMap includeInstancesMap = new HashMap();
	static
	{
		includeInstancesMap.put("all", ServerIncludeInstances.SERVER_INCLUDE_ALL);
		includeInstancesMap.put("selected", ServerIncludeInstances.SERVER_INCLUDE_SELECTED);
		includeInstancesMap.put("none", ServerIncludeInstances.SERVER_INCLUDE_NONE);
	}
	
	/*!
	 Creates the operation object that implements Windchill checkout.
	 @param operationFileName - operation XML file, or null for the defaults
	 @param inputs - inputs for the operation
	 */
	public WCCheckoutOperation(
			String operationFileName,
			WCOperationInputs inputs)
	{
		super("WCCheckoutOperation", operationFileName, inputs);
		setupOperation();
	}
	
	/*!
	 Checks for XML settings and sets the operation context to the settings.
	 */
	public void setupOperation()
	{
		String context = operationName + ".setupOperation()";
		try
		{
			// Without an XML file only the top-level object is checked out, with default options.
			if (operationFileName == null)
			{
				// default operation is to check out top level object
				objectNames = stringseq.create();
				objectNames.append(getTopLevelObject());
				printMsg("Default checkout of object " + getTopLevelObject());
			}
			else
			{
				// Set object names to checkout from list
				objectNames = DOMUtil.getValuesOfElements(rootNode, "Object");
				// A missing list becomes an empty one, and an empty list falls back to the
				// top-level object, so at least one name is present.
				if (objectNames == null)
					objectNames = stringseq.create();
				if (objectNames.getarraysize() == 0)
					objectNames.append(getTopLevelObject());
				for (int i = 0; i < objectNames.getarraysize(); i++)
				{
					String value = objectNames.get(i);
					// "Top Level Object" is a placeholder, replaced in place by the actual
					// top-level object name.
					if (value.equals(TOP_LEVEL_OBJECT))
					{
						objectNames.set(i, getTopLevelObject());
						printMsg("Checking out: " + getTopLevelObject());
					}
					else
						printMsg("Checking out: " + objectNames.get(i));
				}
				
				// get checkout dependency
				String dependencyString = DOMUtil.getSimpleElementText(rootNode, 
					"Dependency");
				if (dependencyString != null)
				{
					// The options object is created before the value is validated. An invalid
					// value throws out of the whole setup, so the elements read after it are not
					// applied.
					setupCheckoutOptions();
					ServerDependency dependency = (ServerDependency) 
						serverDependencyMap.get(dependencyString);
					if (dependency == null)
						throw new RuntimeException("Invalid value: " + 
							dependencyString + " encountered for checkout dependency.");
					log(3136, context, checkoutOptions, "CheckoutOptions.SetDependency()");
					checkoutOptions.SetDependency(dependency);
					printMsg("Dependency: " + 
						Labeler.pfcServerDependency[dependency.getValue()]);
				}
				else
					printMsg("Dependency: default");
					
				// get included instances for the checkout	
				String includeInstancesString = DOMUtil.getSimpleElementText(rootNode, 
					INCLUDE_INSTANCES);
				if (includeInstancesString != null)
				{
					setupCheckoutOptions();
					ServerIncludeInstances includeInstances = (ServerIncludeInstances) 
						includeInstancesMap.get(includeInstancesString);
					if (includeInstances == null)
						throw new RuntimeException("Invalid value: " + 
							includeInstancesString + " encountered for checkout include instances.");
					log(3137, context, checkoutOptions, "CheckoutOptions.SetIncludeInstances()");
					checkoutOptions.SetIncludeInstances(includeInstances);
					printMsg("Instances: " + 
						Labeler.pfcServerIncludeInstances[includeInstances.getValue()]);
					// Instance elements are read only for the "selected" mode.
					if (includeInstances == ServerIncludeInstances.SERVER_INCLUDE_SELECTED)
					{
						stringseq instances = DOMUtil.getValuesOfElements(rootNode, INSTANCE);
						log(3138, context, checkoutOptions, "CheckoutOptions.SetSelectedIncludes()");
						checkoutOptions.SetSelectedIncludes(instances);
						log(3139, context, instances, "stringseq.getarraysize()");
						for (int i = 0; i < instances.getarraysize(); i++)
							printMsg(" >Selected instance: " + instances.get(i));
					}
				}
				else
					printMsg("Instances: default");
				
				// get version
				String version = DOMUtil.getSimpleElementText(rootNode, VERSION);
				if (version != null)
				{
					setupCheckoutOptions();
					printMsg("Version: " + version);
					log(3140, context, checkoutOptions, "CheckoutOptions.SetVersion()");
					checkoutOptions.SetVersion(version);
				}
				else
					printMsg("Version: default (LATEST)");
					
				// get download
				Boolean download = DOMUtil.getElementBoolean(rootNode, DOWNLOAD);
				if (download != null)
				{
					setupCheckoutOptions();
					printMsg("Download: " + download);
					log(3141, context, checkoutOptions, "CheckoutOptions.SetDownload()");
					checkoutOptions.SetDownload(download.booleanValue());
				}
				else
					printMsg("Download: default (true)");
					
				// get readonly
				Boolean readonly = DOMUtil.getElementBoolean(rootNode, READONLY);
				if (readonly != null)
				{
					setupCheckoutOptions();
					printMsg("Download: " + readonly);
					log(3141, context, checkoutOptions, "CheckoutOptions.SetReadonly()");
					checkoutOptions.SetReadonly(readonly.booleanValue());
				}
				else
					printMsg("Download: default (true)");
						
				// get checkout all state 
				Boolean checkoutAll = DOMUtil.getElementBoolean(rootNode, CHECKOUTALL);
				// This local shadows the field of the same name, hence this.checkoutAll.
				if (checkoutAll != null)
				{
					this.checkoutAll = checkoutAll.booleanValue();
					printMsg("CheckoutAll: " + this.checkoutAll);
				}
				else
					printMsg("Checkout All: default (false)");
									
			}
		}
		catch(Throwable t)
		{
			handleThrowable(t);
			System.out.println("------------------------------------");
		}
	}	

	/*!
	 Utility method to get simple path name from the given path, which
	 is just the last component.
	 @param path
	 @return simple path name of the given path
	 */
	private String getSimplePath(String path)
	{
		// lastIndexOf returns -1 when there is no '/', so the whole string is kept. For example,
		// "a/b/c.prt" gives "c.prt". Only '/' counts as a separator.
		return path.substring(path.lastIndexOf("/") + 1);
	}
	
	/*!
	 Does the actual checkout and prints out whether the operation 
	 succeeded or not.  Assumes setup of the operation is complete.
	 */
	public void executeOperation()
	{
		String context = operationName + ".executeOperation()";
		
		// With checkoutAll, the workspace file list is saved before the checkout so that
		// getNewWorkspaceFiles can find the files it brings in afterwards.
		try
		{
			// if checkout all then save current workspace file list
			if (checkoutAll)
				saveWorkspaceFileList();
				
			// check out given object(s)
			if (objectNames.getarraysize() > 1)
			{
				log(3153, context, getServer(), "Server.CheckoutObjects()");
				getServer().CheckoutMultipleObjects(objectNames, checkout, checkoutOptions);
			}
			else
			{
				log(3154, context, getServer(), "Server.CheckoutObjects()");
				getServer().CheckoutObjects(null, objectNames.get(0), checkout, checkoutOptions);
			}
			
			// if checkoutAll then checkout all of the new files
			if (checkoutAll)
			{
				stringseq newFileList = getNewWorkspaceFiles();
				
				// do checkout if there are any new files
				if (newFileList != null && newFileList.getarraysize() > 0)
				{
					printMsg(newFileList.getarraysize() + 
						" extra files found for secondary checkout");
					Server server = getServer();
					String activeWorkspace = server.GetActiveWorkspace();
					// remove already checked out files from the list
					for (int i = 0; i < newFileList.getarraysize(); i++)
					{
						// Checked against the active workspace by simple file name, not by full
						// path.
						if (server.IsObjectCheckedOut(activeWorkspace, 
								getSimplePath(newFileList.get(i))))
						{
							// Removing an entry shifts the next one into index i, so i is
							// decremented to examine it. Printed indices refer to the shortened
							// list.
							newFileList.removerange(i, i+1);
							i--;
						}
						else
							printMsg(" Checkout file " + i + ": " + 
								newFileList.get(i));
					}
					
					// perform the checkout operation
					log(3155, context, getServer(), "Server.CheckoutObjects()");
					getServer().CheckoutMultipleObjects(newFileList, checkout, checkoutOptions);
								
				}
			}			
				
			// Success is reported only when no call threw.
			printOperationStatus(true);
		}
		catch(Throwable t)
		{
			printOperationStatus(false);
			handleThrowable(t);
		}
		
	}	
	
	
	///////////////////////////////////////////////////////////////////////////
	
	/*!
	 Handles the construction of the checkout options object for this operation.
	 */
	private void setupCheckoutOptions() throws NullInvokingObjectException, 
		jxthrowable
	{
		// context for log entries
		String context = operationName + ".setupCheckoutOptions()";
		
		// create checkout options object
		if (checkoutOptions == null)
		{
			log(3104, context, pfcServer.class, "pfcServer.CheckoutOptions_Create()");
			// Created once and reused, so every setter in setupOperation accumulates on the same
			// object.
			checkoutOptions = pfcServer.CheckoutOptions_Create();
		}
	}	

	/*! 
	 Sets whether the objects are only downloaded instead of checked out
	 */
	public void setAsDownload(boolean download)
	{
		// setupOperation does not touch this flag, so it takes effect only if called before
		// executeOperation. It applies to both the primary and the secondary checkout.
		checkout = !download;
	}
	
}
