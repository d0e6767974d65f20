/*
 * Undoes the checkout of one model. Setup resolves the object name to a model descriptor.
 * Execution retrieves the model into the session, undoes its checkout on the server, and then
 * erases undisplayed models from the session.
 */
package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcModel.ModelDescriptor;
import com.lorlevik.pfc.pfcModel.pfcModel;

public class WCUndoCheckoutOperation extends WCOperation {

    private ModelDescriptor modelDescriptor = null;

    public WCUndoCheckoutOperation(String opFile, WCOperationInputs opInputs) {
        super("WCUndoCheckoutOperation", opFile, opInputs);
        setupOperation();
    }

    @Override
    public void setupOperation() {
		final String methodName=operationName+".setupOperation()";
        try {
            String objectName = null;
            // The top-level object is used when there is no operation file, and also when the file
            // has no Object element.
            if (operationFileName == null)   {
                objectName = getTopLevelObject();
                printMsg("Default undo checkout: "+objectName);
            }
            else {
                objectName = DOMUtil.getSimpleElementText(rootNode, "Object");
                if (objectName == null) objectName = getTopLevelObject();
                printMsg("Undo checkout: "+objectName);
            }
			log(3120, methodName, pfcModel.class, "pfcModel.ModelDescriptor_CreateFromFileName()");                
            modelDescriptor = pfcModel.ModelDescriptor_CreateFromFileName(objectName);
        }
        catch (Throwable e) {
            // On failure modelDescriptor keeps its previous value: null on the first setup, or the
            // earlier descriptor after a reset.
            handleThrowable (e);

			System.out.println("------------------------------------");
        }
    }

    @Override
    public void executeOperation() {
		final String methodName=operationName+".executeOperation()";        
        try  {
        	
			log(3121, methodName, getSession(), "Session.RetrieveModel()");
			// The model must be in the session before UndoCheckout can be given a Model object.
			Model model = getSession().RetrieveModel(modelDescriptor);
			log(3122, methodName, getServer(), "Server.UndoCheckout()");
            getServer().UndoCheckout(model);
			log(3123, methodName, getSession(), "Session.EraseUndisplayedModels()");
            getSession().EraseUndisplayedModels();
            printOperationStatus(true);
        }
        catch (Throwable e ) {
        	printOperationStatus(false);
        	handleThrowable(e);
        }

    }
}
