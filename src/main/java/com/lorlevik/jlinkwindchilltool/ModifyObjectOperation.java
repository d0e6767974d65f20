package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.pfc.pfcModel.Dependencies;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcModel.ModelDescriptor;
import com.lorlevik.pfc.pfcModel.pfcModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class provides an operation thread that will modify the documents specified within an XML file.
 */
public class ModifyObjectOperation extends WCOperation
{

    /**
     * The tag used to determine whether or not only the top-level object should be modified, or
     * all objects referenced down the assembly tree to the lowest level should be modified.
     */
    private static final String MODIFY_ALL = "ModifyAll";

    /**
     * The tag used to specify which type of model modification should be done as part of this operation.
     */
    private static final String MODIFICATION_TYPE = "ModificationType";

    /**
     * The model descriptor for the top-level model.  Child models will have their
     * descriptors found from the dependencies.
     */
    private ModelDescriptor modelDescriptor = null;

    /**
     * Boolean to store the value of the MODIFY_ALL parameter.
     */
    private boolean modifyAll = false;

    /**
     * This instance variable describes what type of modification should me made on this model.  This field
     * is set when the setupOperation() method is called.
     */
    private ModelModification modification = null;

    /**
     * This map is used to associate each of the modification types to the actual class that implements the 
     * modification; this way, when a new type of modification should be made, a new definition for what the
     * modification is, and a new class should be made as well, and added here to the map.
     */
    private static HashMap modificationMap = new HashMap();

    /**
     * Keys are the exact ModificationType text, matched case-sensitively. Each class must have a
     * public constructor taking one WCOperation, which setupOperation looks up by reflection.
     */
    static
    {
        modificationMap.put("Model Parameter", ModelParameterModification.class);
        modificationMap.put("Drawing Add Dependency", DrawingAddDependencyModification.class);
        modificationMap.put("Assembly Add Dependency", AssemblyAddDependencyModification.class);
        modificationMap.put("Solid Add Instance", SolidAddInstanceModification.class);
        modificationMap.put("Solid Remove Instance", SolidRemoveInstanceModification.class);
    }
    
    /**
     * Constructor for the ModifyObjectOperation object, which just calls the superclass constructor 
     * and calls the setupOperation() method.
     * 
     * @param operationFileName the operation XML file, or null for the defaults
     * @param inputs WCOperationInputs class containing the inputs to the test
     */
    public ModifyObjectOperation(String operationFileName, WCOperationInputs inputs)
    {
    	super("ModelModificationOperation", operationFileName, inputs);

    	// Setup runs during construction, so input problems are reported before executeOperation
    	// is called.
    	setupOperation();
    }

    /**
     * This method performs the setup needed for this type of operation.
     */
    public void setupOperation()
    {
        String mName = operationName + ".setupOperation()";
        try
        {
            String objectName;
            // Without an operation file, the top-level object is modified.
            if(this.operationFileName == null)
            {
                objectName = getTopLevelObject();
                printMsg("Default modification: " + objectName);
            }
            else
            {
                // "Object" must be a direct child of the root; if it is absent, the top-level
                // object is used.
                objectName = DOMUtil.getSimpleElementText(rootNode, "Object");
                if (objectName == null) {
                    objectName = getTopLevelObject();
                }
                
                printMsg("Modifying: " + objectName);
            }

            //Creates a new model descriptor using the top-level file name.
            log(3120, mName, pfcModel.class, "pfcModel.ModelDescriptor_CreateFromFileName()");
            this.modelDescriptor = pfcModel.ModelDescriptor_CreateFromFileName(objectName);

            Boolean b = DOMUtil.getElementBoolean(rootNode, MODIFY_ALL);
            if (b != null)
            {
                printMsg("Modify all: " + b);
                modifyAll = b.booleanValue();
            }
            else
            {
                printMsg("Modify all: default (false)");
            }

            String modType = DOMUtil.getSimpleElementText(rootNode, MODIFICATION_TYPE);
            if (modType != null)
            {
                printMsg("Modification type: " + modType);
            }
            else
            {
                // In the event that no type of modification is specified, the model parameter modification
                // is performed by default.
                modType = "Model Parameter";
                printMsg("Modify all: default (" + modType + ")");
            }

            /*
             * Each modification type maps to a ModelModification subclass
             * with a constructor taking the WCOperation.
             */
            Class c = (Class) modificationMap.get(modType);
            // An unknown type throws here, which leaves modification null; the throwable is
            // handled below.
            if(c == null)
            {
                throw new RuntimeException("Invalid operation type " + modType + " detected. ");
            }

            // getConstructor matches only a parameter type of exactly WCOperation. This instance
            // is passed as the operation.
            modification = (ModelModification) c.getConstructor(
                    new Class[] { WCOperation.class}).newInstance(new Object[] { this});
            // The boolean result is not checked; subclasses report their own failures through
            // handleThrowable.
            modification.initializeDetails(rootNode, objectName);
        }
        catch(Throwable e)
        {
            // Setup failures are reported and swallowed. executeOperation then runs with whatever
            // fields were set, and a null modification throws there and is handled.
            handleThrowable(e);
            System.out.println("------------------------------------");
        }
    }

    /**
     * This method does the actual work for this operation thread, including retrieving the top-level
     * model, and modifying it.
     */
    public void executeOperation()
    {
        try
        {
            String mName = operationName + ".executeOperation()";
            Model model;

            log(3137, mName, getSession(), "Session.RetrieveModel()");
            model = getSession().RetrieveModel(modelDescriptor);

            if(!modifyAll)
            {
                // This path skips shouldModify, so the modification is applied whatever the model
                // type. The model is saved even if modifyModel returns false.
                modification.modifyModel(model);
                log(3138, mName, model, "Model.Save()");
                model.Save();
            }
            else
            {
            	// A fresh list per run, so a repeated execution revisits every dependency. The
            	// top-level model is recorded first.
            	hasBeenModified = new ArrayList();
            	hasBeenModified.add(model.GetFileName());
                modifyWithDependencies(model);
            }

            log(3139, mName, getSession(), "Session.EraseUndisplayedModels()");
            // Runs only after all saves have completed.
            getSession().EraseUndisplayedModels();

            printOperationStatus(true);
        }

        catch(Throwable e)
        {
        	printOperationStatus(false);
            handleThrowable(e);
        }
    }

    /**
     * File names of the models already reached during one modify-all run.
     */
    private ArrayList hasBeenModified = null;

    /**
     * This method is called to modify objects as they are encountered down the assembly tree from
     * the parent model.  The dependencies are modified before the model itself, so that each model
     * is only modified after its dependencies.  Models for which the modification's shouldModify()
     * returns false are skipped, but still saved.
     * 
     * @param model the model being modified
     * @throws Throwable if retrieving, modifying or saving a model fails.
     */
    private void modifyWithDependencies(Model model) throws Throwable
    {
        Dependencies children;
        String mName = operationName + ".modifyWithDependencies()";

        log(3140, mName, model, "Model.ListDependencies()");
        children = model.ListDependencies();
        if(children != null)
        { // modify dependencies
            for(int kk =0; kk < children.getarraysize(); kk++)
            {
                log(3141, mName, children.get(kk), "Dependency.GetDepModel()");
                ModelDescriptor child = children.get(kk).GetDepModel();
                // A name is recorded before its subtree is visited, so a reference back to a model
                // already on the way down is not followed again.
                if(!hasBeenModified.contains(child.GetFileName()))
                {
                    hasBeenModified.add(child.GetFileName());
                    log(3142, mName, getSession(), "BaseSession.GetModelFromDescr()");
                    modifyWithDependencies(getSession().GetModelFromDescr(child));
                }
            }
        }

        // Post-order: all dependencies are modified and saved before the model that depends on
        // them.
        if(modification.shouldModify(model))
        {
            modification.modifyModel(model);
        }
        else
        {
            printMsg("Skipped model: " + model.GetFileName()
                        + " due to incorrect type for the modification.");
        }
        
        log(3142, mName, model, "Model.Save()");
        // Saved even when the modification was skipped or returned false.
        model.Save();

    }
}
