package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.pfc.pfcServer.WorkspaceDefinitions;

/*!
 This operation deletes the workspace named in the XML input
 */
public class WCDeleteWSOperation extends WCOperation
{
	// Name of the workspace to delete
	private String workspaceName = null;
	// New workspace to change to when old ws deleted
	private String newWorkspace = null;
	
	//  XML element names
	static public final String NEW_WORKSPACE_NAME = "NewWSName";
	
	/*!
	 Create operation with the given operation file and inputs
	 @param operationFileName - operation XML file, or null for the defaults
	 @param inputs for operation
	 */
	public WCDeleteWSOperation(
			String operationFileName,
			WCOperationInputs inputs)
	{
		super("WCDeleteWSOperation", operationFileName, inputs);
		setupOperation();
	}
	
	/*!
	 Sets up the operation for deleting the workspace from given inputs
	 */
	public void setupOperation()
	{
		String context = operationName + ".setupOperation()";
		if (operationFileName == null)
			printMsg("XML file name is required, but not supplied," +
				"for delete WS operation.  Operation will be skipped.");
		else
		{
			try
			{
				// Get workspace name from input file
				workspaceName = DOMUtil.getSimpleElementText(rootNode, "Name");
				if (workspaceName == null)
					printMsg("Element Name is required for delete WS operation." + 
						"  Operation will be skipped.");
				else
					printMsg("Delete Workspace: " + workspaceName);
				
				// Get new workspace name, if any
				newWorkspace = DOMUtil.getSimpleElementText(rootNode, NEW_WORKSPACE_NAME);
				if (newWorkspace == null)
					printMsg("Changing to any available workspace.");
				else
					printMsg("New workspace: " + newWorkspace);
			}
			catch (Throwable t)
			{
				handleThrowable(t);
			}
		}		
	}
	
	/*!
	 Deletes the workspace and reports the status
	 */
	public void executeOperation()
	{
		String context = operationName + ".executeOperation()";
		
		boolean operationSuccess = false;  // assume failure
		try
		{
			if (workspaceName != null)
			{
				// Get active workspace before deleting
				log(2816, context, getServer(), "Server.GetActiveWorkspace()");
				// Read before any switch, to decide whether the workspace being deleted is the
				// active one.
				String oldActive = getServer().GetActiveWorkspace();
				
				// Change active workspace before deletion
				// to new workspace, if given
				if (newWorkspace != null)
				{
					log(2817, context, getServer(), "Server.SetActiveWorkspace()");
					getServer().SetActiveWorkspace(newWorkspace);
				}
				else if (oldActive.equals(workspaceName))
				{
					// get currently available ws's and change to first that is not the 
					// workspace to be deleted
					log(2818, context, getServer(), "Server.CollectWorkspaces()");
					WorkspaceDefinitions defns = getServer().CollectWorkspaces();
					log(2819, context, defns, "WorkspaceDefinitions.getarraysize()");
					// Takes the first other workspace. If the workspace being deleted is the only
					// one listed, the loop ends with newWorkspace equal to it. If none are listed,
					// newWorkspace stays null.
					for (int i = 0; i < defns.getarraysize(); i++)
					{
						newWorkspace = defns.get(i).GetWorkspaceName();
						if (!newWorkspace.equals(workspaceName))
						{
							// stop search when found first ws that is not the ws to be deleted
							break;
						}
					}
					// Change to new workspace before deletion
					log(2822, context, getServer(), "Server.SetActiveWorkspace()");
					getServer().SetActiveWorkspace(newWorkspace);
				}
				
				// Delete the workspace
				log(2823, context, getServer(), "Server.DeleteWorkspace()");
				// Deletion comes after any switch of the active workspace above.
				getServer().DeleteWorkspace(workspaceName);
				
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
