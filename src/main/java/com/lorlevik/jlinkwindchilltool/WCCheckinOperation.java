package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.jlinktests.Labeler;
import com.lorlevik.pfc.pfcExceptions.XToolkitCheckoutConflict;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcModel.ModelDescriptor;
import com.lorlevik.pfc.pfcModel.pfcModel;
import com.lorlevik.pfc.pfcServer.CheckinOptions;
import com.lorlevik.pfc.pfcServer.FolderAssignment;
import com.lorlevik.pfc.pfcServer.FolderAssignments;
import com.lorlevik.pfc.pfcServer.ServerAutoresolveOption;
import com.lorlevik.pfc.pfcServer.pfcServer;
import com.lorlevik.ptctests.NullInvokingObjectException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/*!
 This operation implements Windchill checkin.
 */
public class WCCheckinOperation extends WCOperation
{
	// XML element names utilized by this operation
	public static final String DEFAULT_FOLDER = "DefaultFolder";
	public static final String NONDEFAULT_FOLDER_ASSIGNMENT = "NonDefaultFolderAssignment";
	public static final String BASELINE_NAME = "BaselineName";
	public static final String BASELINE_NUMBER = "BaselineNumber";
	public static final String BASELINE_LOCATION = "BaselineLocation";
	public static final String BASELINE_LIFECYCLE = "BaselineLifecycle";
	public static final String KEEP_CHECKEDOUT = "KeepCheckedout";
	public static final String AUTORESOLVE_INCOMPLETE = "AutoresolveIncomplete";

	// object of the checkin (if exists)
	private ModelDescriptor modelDescriptor = null;
	// checkin options object
	private CheckinOptions checkinOptions = null;

	// true to retry the checkin once after a checkout conflict
	private boolean allowRetry = false;

	// map from autoresolve strings to ServerAutoresolveOption
	private static HashMap autoresolveOptionMap = new HashMap();
	/**
	 * Accepted AutoresolveIncomplete values. The lookup is an exact, case-sensitive match on the
	 * element text, and setupOperation reports any other value and ignores it.
	 */
	static
	{
		autoresolveOptionMap.put(	"dont_autoresolve", 
									ServerAutoresolveOption.SERVER_DONT_AUTORESOLVE);
		autoresolveOptionMap.put(	"autoresolve_ignore", 
									ServerAutoresolveOption.SERVER_AUTORESOLVE_IGNORE);
		autoresolveOptionMap.put(	"autoresolve_update_ignore", 
									ServerAutoresolveOption.SERVER_AUTORESOLVE_UPDATE_IGNORE);
	}
	
	/*!
	 Creates the operation object that implements Windchill checkin.
	 @param operationFileName - operation XML file, or null for the defaults
	 @param inputs - operation inputs
	 */
	public WCCheckinOperation(
			String operationFileName,
			WCOperationInputs inputs)
	{
		// setupOperation runs inside the constructor, so all XML settings are fixed before
		// executeOperation can be called.
		super("WCCheckinOperation", operationFileName, inputs);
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
			// Without an XML file only the input default folder applies, and modelDescriptor stays
			// null, so the whole workspace is checked in.
			if (operationFileName == null)
			{
				if (inputs.defTargetFolder != null)
				{
					// Every option path calls setupCheckinOptions first. When no option is given,
					// checkinOptions stays null and is passed as null to CheckinObjects.
					setupCheckinOptions();
					printMsg("Using input-specified default folder: " + inputs.defTargetFolder);
					log(3105, context, checkinOptions, "CheckinOptions.SetDefaultFolder()");
					checkinOptions.SetDefaultFolder(inputs.defTargetFolder);
				}
			}
			else			
			{
				// Specify the object to be operated on, if none the entire workspace
				String objectName = DOMUtil.getSimpleElementText(rootNode, "Object");
				if (objectName != null)
				{
					// Get the object name for the object
					objectName = getObjectName(objectName);
					printMsg("Object name: " + objectName);
					log(3073, context, pfcModel.class, "pfcModel.ModelDescriptor_CreateFromFileName()");
					modelDescriptor = 
						pfcModel.ModelDescriptor_CreateFromFileName(objectName);
				}
				else
					printMsg("Checking in entire workspace.");
					
				// Setup default folder in workspace
				String newFolder = DOMUtil.getSimpleElementText(rootNode, DEFAULT_FOLDER);
				// A DefaultFolder element takes precedence over inputs.defTargetFolder, which is
				// used only when the element is absent.
				if (newFolder != null || inputs.defTargetFolder != null)
				{
					setupCheckinOptions();
					if (newFolder == null)
					{
						newFolder = inputs.defTargetFolder;
						printMsg("Using input-specified default folder: " + newFolder);
					}
					else
						printMsg("Default folder: " + newFolder);
					log(3074, context, checkinOptions, "CheckinOptions.SetDefaultFolder()");
					checkinOptions.SetDefaultFolder(newFolder);
				}
				else
					printMsg("Checking in to default folder.");
					
				// Setup nondefault folder assignments, if specified
				HashMap assignments = DOMUtil.getValuePairs(rootNode, NONDEFAULT_FOLDER_ASSIGNMENT, "Object", "Folder");
				// Assignments come from a HashMap, so each object gets one folder and they are
				// added in hash order, not document order.
				Set objects = assignments.keySet();
				if (!objects.isEmpty())
				{
					setupCheckinOptions();
					log(3075, context, FolderAssignments.class, "FolderAssignments.create()");
					FolderAssignments folderAssignments = FolderAssignments.create();
					for (Iterator itr = objects.iterator(); itr.hasNext(); )
					{
						String key = (String) itr.next();
						String folder = (String) assignments.get(key);
						objectName = getObjectName(key);
						log(3076, context, pfcServer.class, "pfcServer.FolderAssignment_Create()");
						printMsg("Folder assignment: " + objectName + " to " + folder);
						FolderAssignment folderAssignment = 
							pfcServer.FolderAssignment_Create(folder, objectName);
						log(3077, context, folderAssignments, "FolderAssignments.set()");
						// Setting at index getarraysize() appends to the end of the sequence.
						folderAssignments.set(folderAssignments.getarraysize(), folderAssignment);
					}
					// set list of folder assignments
					log(3078, context, checkinOptions, "CheckinOptions.SetNonDefaultFolderAssignments()");
					checkinOptions.SetNonDefaultFolderAssignments(folderAssignments);
				}
				else
					printMsg("No non-default folder assignments.");
					
				// Setup baseline
				String baselineName = DOMUtil.getSimpleElementText(rootNode, BASELINE_NAME);
				if (baselineName != null)
				{
					setupCheckinOptions();
					printMsg("Baseline name: " + baselineName);
					log(3079, context, checkinOptions, "CheckinOptions.SetBaselineName()");
					checkinOptions.SetBaselineName(baselineName);
					// Number, location and lifecycle are read only when a name is given. Each is
					// passed to its setter even when its element is missing (null).
					String baselineNumber = DOMUtil.getSimpleElementText(rootNode, BASELINE_NUMBER);
					log(3080, context, checkinOptions, "CheckinOptions.SetBaselineNumber()");
					checkinOptions.SetBaselineNumber(baselineNumber);
					printMsg("Baseline number: " + baselineNumber);
					String baselineLocation = DOMUtil.getSimpleElementText(rootNode, BASELINE_LOCATION);
					log(3081, context, checkinOptions, "CheckinOptions.SetBaselineLocation()");
					checkinOptions.SetBaselineLocation(baselineLocation);
					printMsg("Baseline location: " + baselineLocation);
					String baselineLifecycle = DOMUtil.getSimpleElementText(rootNode, BASELINE_LIFECYCLE);
					log(3082, context, checkinOptions, "CheckinOptions.SetBaselineLifecycle()");
					checkinOptions.SetBaselineLifecycle(baselineLifecycle);
					printMsg("Baseline lifecycle: " + baselineLifecycle);
				}
				else
					printMsg("Not creating a baseline.");
					
				// Setup option for keeping checked out
				Boolean keep = DOMUtil.getElementBoolean(rootNode, KEEP_CHECKEDOUT);
				// When KeepCheckedout is absent the option is left unset rather than set to false.
				if (keep != null)
				{
					setupCheckinOptions();
					printMsg("Keep checked out: " + keep);
					log(3083, context, checkinOptions, "CheckinOptions.SetKeepCheckedout()");
					checkinOptions.SetKeepCheckedout(keep.booleanValue());
				}
				else
					printMsg("Default option for keep checked out (false).");
					
				// Setup option for handling conflicts when checkin to server
				// from local
				String autoresolveOptionString = DOMUtil.getSimpleElementText(rootNode, AUTORESOLVE_INCOMPLETE);
				if (autoresolveOptionString != null)
				{
					ServerAutoresolveOption autoresolveOption = 
						(ServerAutoresolveOption) autoresolveOptionMap.get(autoresolveOptionString);
					// An unknown value does not throw here, and checkin proceeds without an
					// autoresolve option.
					if (autoresolveOption == null)
					{
						printMsg("Autoresolve option " + autoresolveOptionString + " not recognized.");
					}
					else
					{
						setupCheckinOptions();
						// Labeler arrays are indexed by the enum's getValue().
						printMsg("Autoresolve option: " + Labeler.pfcServerAutoresolveOption[autoresolveOption.getValue()]);
						log(3084, context, checkinOptions, "CheckinOptions.SetAutoresolveOption()");
						checkinOptions.SetAutoresolveOption(autoresolveOption);
					}
				}				
			}
		}
		catch(Throwable t)
		{
			// Setup errors are reported, not rethrown, so the object is still constructed with
			// whatever options were set before the failure.
			handleThrowable(t);
			System.out.println("------------------------------------");
		}
	}	
	
	/*!
	 Does the actual checkin either from the workspace or local and prints
	 out whether the operation succeeded or not.  Assumes setup of the
	 operation is complete.
	 */
	public void executeOperation()
	{
		String context = operationName + ".executeOperation()";
		
		boolean operationSucceeded = false;  // assume failure, reset at success
		try
		{
			Model model = null;
			
			printMsg("\t Before Server.CheckinObjects");
			
			// Retrieve the given model 
			if (modelDescriptor != null)
			{
				log(3088, context, getSession(), "Session.RetrieveModel()");
				// Only a named object is retrieved, otherwise model stays null.
				model = getSession().RetrieveModel(modelDescriptor);
			}
			
			// check in the model with options
			try
			{
				log(3089, context, getServer(), "Server.CheckinObjects()");
				getServer().CheckinObjects(model, checkinOptions);
				operationSucceeded = true;  // reset to success
			}
			catch (XToolkitCheckoutConflict xcc)
			{
				// Without a retry the conflict is reported and operationSucceeded stays false.
				// Execution continues to unload and print a failed status.
				handleThrowable(xcc);
				
				// retry once after a delay, if allowed
				if (allowRetry)
				{
					printMsg("Retrying after delay....");
					try
					{
						// Waits 10000 ms (10 s). An interrupt only cuts the wait short and the
						// retry still runs. If the retry throws, the outer catch reports failure.
						Thread.sleep(10000);
					}
					catch (InterruptedException e)
					{
					}
					
					log(3089, context, getServer(), "Server.CheckinObjects()");
					getServer().CheckinObjects(model, checkinOptions);
					operationSucceeded = true;  // reset to success
				}
			}
			
			printMsg("\t After Server.CheckinObjects");
			
			// Unload the model
			if (model != null)
			{
				log(3090, context, getSession(), "Session.EraseUndisplayedModels()");
				// Erases every undisplayed model in the session, not only the one retrieved here.
				// Skipped when no model was retrieved.
				getSession().EraseUndisplayedModels();
			}		
			
			printOperationStatus(operationSucceeded);
		}
		catch(Throwable t)
		{
			printOperationStatus(false);
			handleThrowable(t);
		}
		
	}	
	
	///////////////////////////////////////////////////////////////////////////
	
	/*!
	 Handles the construction of the checkin options object for this operation.
	 */
	private void setupCheckinOptions() throws NullInvokingObjectException, 
		jxthrowable
	{
		// context for log entries
		String context = operationName + ".setupCheckinOptions()";
		
		// create checkin options object
		if (checkinOptions == null)
		{
			log(3104, context, pfcServer.class, "pfcServer.CheckinOptions_Create()");
			// Created once and reused, so all setters in setupOperation accumulate on one object.
			checkinOptions = pfcServer.CheckinOptions_Create();
		}
	}
}
