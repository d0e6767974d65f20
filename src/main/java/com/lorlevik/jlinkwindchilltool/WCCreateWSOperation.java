package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.pfc.pfcServer.WorkspaceDefinition;
import com.lorlevik.pfc.pfcServer.pfcServer;

/*!
 Operation for creating workspace.
 */
public class WCCreateWSOperation extends WCOperation
{
	// Name and context of the workspace
	private String workspaceName = null;
	private String workspaceContext = null;
	
	/*!
	 Create operation with the given operation file and inputs
	 @param operationFileName - operation XML file, or null for the defaults
	 @param inputs for operation
	 */
	public WCCreateWSOperation(
			String operationFileName,
			WCOperationInputs inputs)
	{
		super("WCCreateWSOperation", operationFileName, inputs);
		setupOperation();		
	}
	
	/*!
	 Sets up the operation for creating workspace in the given context from the inputs
	 */
	public void setupOperation()
	{
		String context = operationName + ".setupOperation()";
		// Without an XML file both fields stay null, so executeOperation reports failure without
		// contacting the server.
		if (operationFileName == null)
			printMsg("XML file name is required, but not supplied," +
				"for create WS operation.  Operation will be skipped.");
		else
		{
			try
			{
				// Get workspace name from input file
				workspaceName = DOMUtil.getSimpleElementText(rootNode, "Name");
				if (workspaceName == null)
					printMsg("Element Name is required for create WS operation." + 
						"  Operation will be skipped.");
				else
					printMsg("Create Workspace: " + workspaceName);
				
				// Get workspace context
				workspaceContext = DOMUtil.getSimpleElementText(rootNode, "Context");
				if (workspaceContext == null)
				{
					printMsg("Element Context not found for create WS operation. ");
					// Falls back to the operation's context. If that is also null, the operation
					// is skipped.
					workspaceContext = getContext();
					if (workspaceContext == null)
						printMsg("Operation will be skipped.");
					else
						printMsg("Operation will use default context: " + workspaceContext);
				}
				else
					printMsg(" in context: " + workspaceContext);
			}
			catch (Throwable t)
			{
				handleThrowable(t);
			}
		}
	}
	
	/*!
	 Execute the create workspace operation and report the status
	 */
	public void executeOperation()
	{
		String context = operationName + ".executeOperation()";
		
		boolean operationSuccess = false;  // assume failure
		try
		{
			// Both name and context are required. Otherwise a failed status is printed and no
			// workspace is created.
			if (workspaceName != null && workspaceContext != null)
			{
				// Create a workspace definition in the given context
				log(2561, context, pfcServer.class, "pfcServer.WorkspaceDefinition_Create");
				WorkspaceDefinition defn = 
					pfcServer.WorkspaceDefinition_Create(workspaceName, workspaceContext);
				
				// Create the workspace on the server
				log(2562, context, getServer(), "Server.CreateWorkspace");
				getServer().CreateWorkspace(defn);
				
				operationSuccess = true;  // set to success
			}
			
			printOperationStatus(operationSuccess);
		}
		catch (Throwable t)
		{
			printOperationStatus(false);
			handleThrowable(t);
		}
	}
}
