/*
 * Uploads one model to the server, optionally with upload options taken from the operation file.
 * Setup resolves the object name and builds UploadOptions lazily, only when a default folder,
 * non-default folder assignments or a recognized autoresolve option is present. Execution
 * retrieves the model, then calls UploadObjectsWithOptions when options exist and plain
 * UploadObjects when they do not. A checkout conflict is caught on its own, so that the session
 * cleanup still runs.
 */
package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.jlinktests.Labeler;
import com.lorlevik.pfc.pfcExceptions.XToolkitCheckoutConflict;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcModel.ModelDescriptor;
import com.lorlevik.pfc.pfcModel.pfcModel;
import com.lorlevik.pfc.pfcServer.FolderAssignment;
import com.lorlevik.pfc.pfcServer.FolderAssignments;
import com.lorlevik.pfc.pfcServer.ServerAutoresolveOption;
import com.lorlevik.pfc.pfcServer.UploadOptions;
import com.lorlevik.pfc.pfcServer.pfcServer;
import com.lorlevik.ptctests.NullInvokingObjectException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class WCUploadOperation extends WCOperation {

    public static final String DEFAULT_FOLDER = "DefaultFolder";
    public static final String NONDEFAULT_FOLDER_ASSIGNMENT = "NonDefaultFolderAssignment";
    public static final String AUTORESOLVE_INCOMPLETE = "AutoresolveIncomplete";

    private ModelDescriptor modelDescriptor = null;
    /**
     * While this is false, a checkout conflict is reported through handleThrowable, no retry
     * happens, and the status stays false.
     */
    private boolean allowRetry = false;
    /**
     * A null value selects plain UploadObjects in executeOperation. setupUploadOptions creates
     * this object only once, so after resetOperations options from an earlier setup are still
     * present and new settings are applied on top of them.
     */
    private UploadOptions uploadOptions = null;
    @SuppressWarnings("unused")
	private Model testPart=null;
    private static HashMap autoresolveOptionMap = new HashMap();

    // populate the autoresolveOptionMap with key-value pairs that translate 
    // the autoresolve option string in the input file to the appropriate enum
    // value
    static { 
        // Keys must match exactly, case included. Any other string is reported as not recognized,
        // and no autoresolve option is set.
        autoresolveOptionMap.put("dont_autoresolve",ServerAutoresolveOption.SERVER_DONT_AUTORESOLVE);
        autoresolveOptionMap.put("autoresolve_ignore",ServerAutoresolveOption.SERVER_AUTORESOLVE_IGNORE);
        autoresolveOptionMap.put("autoresolve_update_ignore", ServerAutoresolveOption.SERVER_AUTORESOLVE_UPDATE_IGNORE);
    }

    public WCUploadOperation(String opFile, WCOperationInputs opInputs) {
        super("WCUploadOperation", opFile, opInputs);
        setupOperation();
    }

    @Override
    public void setupOperation() {
		final String methodName=operationName+".setupOperation()";
        try {
            String objectName = null;
            // With no operation file the top-level object is uploaded with no options at all.
            if (operationFileName == null)   {
                objectName = getTopLevelObject();
                printMsg("Default upload: "+objectName);
            }
            else {
                objectName = DOMUtil.getSimpleElementText(rootNode, "Object");
                if (objectName == null) objectName = getTopLevelObject();
                printMsg("Uploading: "+objectName);

                // process default folder
                String defaultFolder = DOMUtil.getSimpleElementText(rootNode, DEFAULT_FOLDER);
                // The folder element in the operation file takes precedence, and
                // inputs.defTargetFolder is the fallback. Options are created only when one of
                // them exists.
                if ((defaultFolder == null) && (inputs.defTargetFolder == null)) {
                    printMsg("Uploading in to default folder.");
                }
                else {
                    setupUploadOptions();
                    if (defaultFolder == null) {
                        defaultFolder = inputs.defTargetFolder;
                        printMsg("Using input-specified default folder: "+defaultFolder);
                    }
                    else {
                        printMsg("Default folder: "+defaultFolder);
                    }
					log(3074, methodName, uploadOptions, "uploadOptions.SetDefaultFolder()");                    
					uploadOptions.SetDefaultFolder(defaultFolder);
                }

                // process non-default folder assignments
                HashMap folderAssignments = 
                    DOMUtil.getValuePairs(rootNode, NONDEFAULT_FOLDER_ASSIGNMENT, "Object","Folder");
                Set uploadObjectSet = folderAssignments.keySet();
                // Each Object-to-Folder pair becomes one FolderAssignment. The pairs come from a
                // HashMap key set, so their order is unspecified.
                if (!uploadObjectSet.isEmpty()) {
                    setupUploadOptions();
					log(3075, methodName, FolderAssignments.class, "FolderAssignments.create()");                    
						FolderAssignments fas = FolderAssignments.create();
                    Iterator i = uploadObjectSet.iterator();
                    while (i.hasNext()) {
                        String theObjectName = (String)i.next();
                        String assignedFolder = (String)folderAssignments.get(theObjectName);

                        theObjectName = getObjectName(theObjectName);

						log(3076, methodName, pfcServer.class, "pfcServer.FolderAssignment_Create()");
							 
						printMsg("Folder assignment: "+theObjectName+" to "+assignedFolder);
						FolderAssignment fa = pfcServer.FolderAssignment_Create(assignedFolder, theObjectName);
						log(3077, methodName, fas, "FolderAssignments.set()");
						// Setting at index getarraysize() appends to the end of the sequence.
						fas.set(fas.getarraysize(), fa);
                    }
					log(3078, methodName, uploadOptions, "UploadOptions.SetNonDefaultFolderAssignments()");                    
						uploadOptions.SetNonDefaultFolderAssignments(fas);
                }
                else {
                    printMsg("No non-default folder assignments.");
                }

                // process autoresolve option
                String autoresolveOption = DOMUtil.getSimpleElementText(rootNode, AUTORESOLVE_INCOMPLETE);
                if (autoresolveOption != null) {
                    ServerAutoresolveOption opt = 
                        (ServerAutoresolveOption)autoresolveOptionMap.get(autoresolveOption);
                    if (opt == null) {
                        printMsg("Autoresolve option "+autoresolveOption+" not recognized.");
                    }
                    else {
                        setupUploadOptions();
						// The label is found by using the enum's numeric value as an index into
						// Labeler's array.
						printMsg("Autoresolve option: "+Labeler.pfcServerAutoresolveOption[opt.getValue()]);
						log(3084, methodName, uploadOptions, "UploadOptions.SetAutoresolveOption()");
						uploadOptions.SetAutoresolveOption(opt);
                    }
                }
            }
			log(3120, methodName, pfcModel.class, "pfcModel.ModelDescriptor_CreateFromFileName()");
	      // Runs in both branches. If an exception is thrown earlier in setup, the descriptor is
	      // not updated.
	      modelDescriptor = pfcModel.ModelDescriptor_CreateFromFileName(objectName);
        }
        catch (Throwable e) {
            handleThrowable (e);

			System.out.println("------------------------------------");
        }
    }

    @Override
    public void executeOperation() {
		final String methodName=operationName+".executeOperation()";    	
        Model model;
		boolean isSuccessfullyExecuted = false;
        try  {
        	printMsg("\t Before Server.Upload" );
			log(3121, methodName, getSession(), "Session.RetrieveModel()");
			model = getSession().RetrieveModel(modelDescriptor);
            try {
                // Both the first attempt and the retry choose the same call, based on whether any
                // option was set during setup.
                if (uploadOptions != null) {
					log(3122, methodName, getServer(), "Server.UploadObjectsWithOptions()");
					getServer().UploadObjectsWithOptions(model, uploadOptions);
					isSuccessfullyExecuted = true;                    
                }
                else {
					log(3122, methodName, getServer(), "Server.Upload()");
					getServer().UploadObjects(model);
					isSuccessfullyExecuted = true;
                }
            }
            catch (XToolkitCheckoutConflict e) {
            	handleThrowable(e);
                if (allowRetry) {
                    printMsg("Retrying after delay....");
                    // Waits 10 000 ms before the single retry. An interrupt ends the wait early
                    // without being reported.
                    try {Thread.sleep(10000);}
                    catch (InterruptedException ie) {}
                    if (uploadOptions != null) {
						log(3122, methodName, getServer(), "Server.Upload()");
						getServer().UploadObjectsWithOptions(model, uploadOptions);
						isSuccessfullyExecuted = true;                        
                    }
                    else {
						log(3122, methodName, getServer(), "Server.Upload()");
						getServer().UploadObjects(model);
						isSuccessfullyExecuted = true;
                    }
                }
            }
			log(3123, methodName, getSession(), "Session.EraseUndisplayedModels()");
			getSession().EraseUndisplayedModels();
			printMsg("\t After Server.Upload" );
            // True only if an upload call returned normally. A conflict without a retry reports
            // false.
            printOperationStatus(isSuccessfullyExecuted);
        }catch (Throwable e ) { 
        	printOperationStatus(false);
        	handleThrowable(e);
        }
    }

    private void setupUploadOptions() throws NullInvokingObjectException, jxthrowable {
		final String methodName=operationName+".setupUploadOptions()";        
        // Creates the options object on first use only, so repeated calls from the folder and
        // autoresolve steps share one instance.
        if (uploadOptions == null) {
				log(3104, methodName, pfcServer.class, "pfcServer.UploadOptions_Create()");        	
				uploadOptions = pfcServer.UploadOptions_Create();
        }
    }
}
