/*
 * Authenticates to a server, registers it under the configured alias with a workspace, and
 * activates it. Credentials are copied from the inputs once, in the constructor. Because
 * setupOperation is empty, resetOperations does not refresh them. If the requested workspace is
 * missing, registration uses the first existing workspace, and the requested one is created
 * afterwards on the activated server.
 */
package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.cipjava.stringseq;
import com.lorlevik.pfc.pfcServer.Server;
import com.lorlevik.pfc.pfcServer.ServerLocation;
import com.lorlevik.pfc.pfcServer.WorkspaceDefinition;
import com.lorlevik.pfc.pfcServer.WorkspaceDefinitions;
import com.lorlevik.pfc.pfcServer.pfcServer;

public class WCRegisterOperation extends WCOperation {

	/**
	 * These are snapshots taken at construction. Later parseInputs calls do not change them.
	 */
	private String registerAlias;
	private String registerUrl;
	private String registerWSName ;
	private String registerUserName ;
	private String registerPassword ;
    private String registerContext;
	
	public WCRegisterOperation (String opFile, WCOperationInputs opInputs) {
	    super("WCRegisterOperation", opFile, opInputs);
	    registerAlias = opInputs.alias;
	    registerUrl = opInputs.url;
	    registerWSName = opInputs.workspaceName;
	    registerUserName = opInputs.userName;
	    registerPassword = opInputs.password;
	    registerContext = opInputs.context;
	    
	    printMsg("\t REGISTER  ALIAS : " + registerAlias);
	    printMsg("\t REGISTER  URL : "  + registerUrl);
	    printMsg("\t REGISTER  WS_NAME : " + registerWSName);
	    printMsg("\t REGISTER  USER_NAME : " + registerUserName);
	    // The password is printed as a fixed mask, never as its value.
	    printMsg("\t REGISTER  PASSWORD : " + "********");
	    
	    setupOperation();
	}
	
	@Override
	public void setupOperation() {
    
	}
	
	@Override
	public void executeOperation() {
       
		final String methodName=operationName+".executeOperation()";
		
	    try {
	    	log(2624, methodName, getSession(), "Session.AuthenticateBrowser()");
	        getSession().AuthenticateBrowser(registerUserName,registerPassword);
	        log(2625, methodName, getSession(), "Session.GetServerLocation()");
	        ServerLocation sl = getSession().GetServerLocation(registerUrl);
	        log(2626, methodName, sl, "ServerLocation.CollectWorkspaces()");
	        WorkspaceDefinitions wds = sl.CollectWorkspaces();
	        // Use default if user provided value names one that does not already exist.
	        boolean bFoundIt = false;
	        String wsName = null;
	        log(2627, methodName, wds, "WorkspaceDefinitions.getarraysize()");
	        // Scans the workspace names for the requested one and stops at the first match. For
	        // names ["ws1", "ws2"] and a request for "ws2", wsName ends as "ws2" with bFoundIt
	        // true.
	        for (int i=0; i<wds.getarraysize(); i++) {
	        	if (i == 0) {
	        		log(2628, methodName, wds, "WorkspaceDefinitions.get()");
	        		log(2629, methodName, wds.get(i), "WorkspaceDefinition.GetWorkspaceName()");	        		
	        	}
	        	wsName = wds.get(i).GetWorkspaceName();
            	if (wsName.equals(registerWSName)) {
            		bFoundIt = true;
            		break;
            	}
	        }
	        // If there is no match, for example a request for "ws3", registration falls back to
	        // the first workspace, "ws1".
	        if (!bFoundIt)
	        	wsName = wds.get(0).GetWorkspaceName();	        		
	        log(2630, methodName, getSession(), "Session.RegisterServer()");        
		    Server server = getSession().RegisterServer(registerAlias, registerUrl, wsName);
		    log(2631, methodName, server, "Server.Activate()");
		    server.Activate();
	        // Runs only after activation, because the workspace is created through the activated
	        // server.
	        if (!bFoundIt) {
	        	// Create workspace
	        	log(2632, methodName, sl, "ServerLocation.ListContexts()");
	        	stringseq context_names = sl.ListContexts();
	        	// Get context pointer.
	        	log(2633, methodName, Server.class, "pfcServer.WorkspaceDefinition_Create()");
	        	WorkspaceDefinition wsDef = pfcServer.WorkspaceDefinition_Create(
	        			registerWSName,registerContext == null ? context_names.get(0) : registerContext);
	        	log(2634, methodName, server, "Server.CreateWorkspace()");
	        	server.CreateWorkspace(wsDef);
	        }
			// Reached only when every preceding call succeeded, so a failed registration never
			// passes a server to setServer.
			setServer(server);
	        printOperationStatus(true);
	    }
	    catch (Throwable e ) {
	        printOperationStatus(false);
	        handleThrowable(e);
	    }
	}
	
}
