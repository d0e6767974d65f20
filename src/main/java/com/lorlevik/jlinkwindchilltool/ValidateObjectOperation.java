/*
 * Writes the parameters of one model, and by default those of the models it depends on, into a
 * results file. The constructor runs setupOperation, which reads FileName through setupFileName
 * and the Object and WithDependencies elements from rootNode into fields.
 * ValidateOperation.executeOperation pushes the results file, calls executeValidation, pops the
 * file and compares it, so executeValidation only needs to write. executeValidation retrieves the
 * model, writes its parameters, walks the dependencies it lists and finally erases undisplayed
 * models.
 */
package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.pfc.pfcModel.Dependencies;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcModel.ModelDescriptor;
import com.lorlevik.pfc.pfcModel.pfcModel;

/**
 * ValidateObjectOperation writes the current
 * parameters of a creo object to a results file.
 * Unless disabled with the WithDependencies option, the parameters
 * of its dependencies are also written.
 */
public class ValidateObjectOperation extends ValidateOperation
{
        /**
         * Stays null when no XML file was given; otherwise it is built from the object name during
         * setup.
         */
        private ModelDescriptor modelDescriptor = null;
        /**
         * Ends setup as TRUE or FALSE, never null: it starts as TRUE, and a null read below is
         * replaced with TRUE. executeValidation unboxes it twice.
         */
        private Boolean withSubcomponents = Boolean.TRUE;
        
        public static final String WITH_DEPENDENCIES = "WithDependencies";
        
        /**
         * Public constructor.
         * 
         * The output file name comes from the FileName element.
         * 
         * @param operationFileName The operation XML file, or null for the defaults.
         * @param input The inputs for this operation.
         */
        public ValidateObjectOperation(String operationFileName, WCOperationInputs input)
        {
                super("ValidateObjectOperation", operationFileName, input);
                setupOperation();
        }

        /* (non-Javadoc)
         * @see com.lorlevik.jlinkwindchilltool.WCOperation#setupOperation()
         */
        public void setupOperation()
        {
                String methodName = operationName + ".setupOperation()";
                
                if (operationFileName == null)
                {
                        printMsg("XML file name is required, but not supplied,"+
                        		"for object validation operation.  Operation will be skipped.");
                }
                else
                {
                        try
                        {
                                // Runs first, so the FileName element is read even if a later step
                                // here throws.
                                setupFileName(rootNode);
                               
                                String objectName = DOMUtil.getSimpleElementText(rootNode, "Object");
                                if (objectName == null)
                                {
                                    	printMsg("Writing properties of top level object.");
                                        objectName = getTopLevelObject(); // set to top level object in .asm file
                                }
                                else
                                		printMsg("Writing  properties of object: "+objectName);
                               
                                log(3584, methodName, pfcModel.class, "pfcModel.ModelDescriptor_CreateFromFileName()");
                                modelDescriptor = pfcModel.ModelDescriptor_CreateFromFileName(objectName);
                                
                                withSubcomponents = DOMUtil.getElementBoolean(rootNode, WITH_DEPENDENCIES);
                                if (withSubcomponents != null)
                                	printMsg("Parameters of dependencies "+(withSubcomponents.booleanValue()?
                                			"will also be written. " : "will not be written.  "));
                                else
                                {
                                	// Dependencies are written by default, the same as the field's
                                	// initial value.
                                	withSubcomponents= Boolean.TRUE;
                                	printMsg("Default option for parameters of dependencies.");
                                }
                        }
                        catch (Throwable t)
                        {
                                handleThrowable(t);
                        }
                }
        }

       /* (non-Javadoc)
         * @see com.lorlevik.jlinkwindchilltool.ValidateOperation#executeValidation()
         */
        public void executeValidation()
        {
        	String methodName = operationName + ".executeValidation()";
                try
                {
                    log(3585, methodName, getSession(), "Session.RetrieveModel()");
                    // Any failure from here on goes to the catch, which skips the cleanup erase.
                    // The error is handled here, so ValidateOperation still pops and compares
                    // whatever was written.
                    Model model = getSession().RetrieveModel(modelDescriptor);
                    
                    // write the object being validated directly
                    if (withSubcomponents)
                    {
                    	log(3586, methodName, model, "Model.GetFileName()");
                    	// The top model gets a separator only when dependencies follow; with
                    	// WithDependencies false, the file holds just its parameters.
                    	printSeparator(model.GetFileName());
                    }
                    writeParameters(model);
                    
                    if (withSubcomponents)
                    {
                    	// write subcomponents (top level model dependencies)
                    	log(3601, methodName, model, "Model.ListDependencies()");
                    	// Each listed dependency is written at this one level; the loop does not
                    	// recurse into dependencies of dependencies.
                    	Dependencies deps = model.ListDependencies();
                    	if (deps != null)
                    	{
                    		log(3602, methodName, deps, "Dependencies.getarraysize()");
                    		for (int i=0; i<deps.getarraysize(); i++)
                    		{
                    			log(3602, methodName, deps.get(i), "Dependency.GetDepModel()");
                    			ModelDescriptor descr = deps.get(i).GetDepModel();
                    			// already in session from retrieve model
                    			log(3603, methodName, getSession(), "Session.GetModelFromDescr()");
                    			// A null result is skipped without any output.
                    			Model depModel = getSession().GetModelFromDescr(descr);
                    			
                    			if (depModel != null)
                    			{
                                        log(3604, methodName, depModel, "Model.GetFileName()");
                                        // Each dependency gets a separator with its file name
                                        // before its parameters. For two dependencies, the file
                                        // holds the top separator and parameters, then one
                                        // separator and parameter block for each dependency.
                                        printSeparator(depModel.GetFileName());
                                        writeParameters(depModel);
                    			}
                    		}
                    	}
                    }                   
                    
                    // cleanup
                    log(3586, methodName, getSession(), "Session.EraseUndisplayedModels()");
                    // Clears the retrieved models from the session after everything has been
                    // written.
                    getSession().EraseUndisplayedModels();
                }
                catch (Throwable t)
                {
                        handleThrowable(t);
                }
        }
}
