package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcAssembly.Assembly;
import com.lorlevik.pfc.pfcComponentFeat.ComponentConstraint;
import com.lorlevik.pfc.pfcComponentFeat.ComponentConstraintType;
import com.lorlevik.pfc.pfcComponentFeat.ComponentConstraints;
import com.lorlevik.pfc.pfcComponentFeat.ComponentFeat;
import com.lorlevik.pfc.pfcComponentFeat.pfcComponentFeat;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcModel.ModelDescriptor;
import com.lorlevik.pfc.pfcModel.pfcModel;
import com.lorlevik.pfc.pfcSession.Session;
import com.lorlevik.pfc.pfcSolid.Solid;
import com.lorlevik.ptctests.NullInvokingObjectException;

import org.w3c.dom.Element;

/**
 * This class contains the implementation for adding a new dependency to an
 * assembly.
 */
public class AssemblyAddDependencyModification extends ModelModification
{

    /**
     * The WCOperation object for the thread that this instance of
     * AssemblyAddDependencyModification is being used by.
     */
    private WCOperation operation;

    /**
     * The tag used within the input file to inticate there's a new dependency model.
     */
    private static final String newDepModelTag = "NewDependencyModel";
    
    /**
     * The tag used within the input file to indiocate where the component should be placed.
     */
    private static final String placementTypeTag = "PlacementType";
    
    /**
     * Optional tag read through getElementBoolean: "yes"/"true" or "no"/"false", ignoring case.
     */
    private static final String asSkeletonTag = "AsSkeleton";

    /**
     * The default seed used to create the name of the new model, if the user doesn't specify
     * a new object to add as a dependency.
     */
    private static final String defaultNewDep = "WC_QA_NEW_ASM_DEP_";
    
    /**
     * The seed number used to create a unique new part name.
     */
    private static int seedNumber = 1;

    /**
     * The model descriptor that describes the model being added as a new dependency.  If the user
     * explicitly provides an existing model in the input file, this descriptor will be used for
     * adding that as a new dependency; otherwise, the name will be used to create a new part.
     */
    private ModelDescriptor newDepModelDescr;

    /**
     * The name of the new model being added as a new dependency.  If the input file names no
     * model, a generated name is used to create a new part; otherwise, it is the name of the
     * existing model to retrieve.
     */
    private String newDepModelName;

    /**
     * The possible placement possibilties of the new dependency in the assembly.  These constants
     * define where the component will be placed.  The default is for the component to be packaged,
     * but the component can also be fixed, or not placed in the assembly. 
     */
    private static final int PACKAGED = 0, FIXED = 1, UNPLACED = 2;

    /**
     * Indicates where the part will be placed in the assembly.  The value of this instance variable
     * depends on the values of input from the user.
     */
    int placementType;
    
    /**
     * Changes only when the AsSkeleton tag holds recognised boolean text; otherwise it stays
     * false.
     */
    boolean asSkeleton = false;

    /**
     * Constructor for the AssemblyAddDependencyModification object.  The WCOperation object
     * for the thread context that the new instance is being used in is set.
     * 
     * @param operation the WCOperation object for the current thread context.
     */
    public AssemblyAddDependencyModification(WCOperation operation)
    {
        this.operation = operation;
    }

    /**
     * This method initializes the details of the type of modification that will be used,
     * based on the contents of the input file.
     * 
     * @param rootNode the root element of the document corresponding to the input file,
     * which should contain the details of the modification that will be done.
     * @param modelName the name of the top-level model in the file.  This will not be used
     * by the AssemblyAddDependencyModification class.
     * @return A boolean indicating whether or not the initialization was successful.
     */
    public boolean initializeDetails(Element rootNode, String modelName)
    {
        try
        {
            String mName = "AssemblyAddDependencyModification.initializeDetails()";
            // Null only when the tag is absent. An empty element gives "" and takes the
            // existing-model branch.
            newDepModelName = DOMUtil.getSimpleElementText(rootNode, newDepModelTag);
            if(newDepModelName == null)
            {
                // seedNumber is static, so it is shared by every instance in the JVM. Successive
                // generated names are WC_QA_NEW_ASM_DEP_1, then WC_QA_NEW_ASM_DEP_2, and so on.
                // This counter is separate from the drawing modification's counter.
                newDepModelName = defaultNewDep + seedNumber;
                seedNumber++;
                operation.printMsg("Adding a new model as new dependency: " + newDepModelName);
            }
            else
            {
                operation.log(3137, mName, pfcModel.class, 
                        "pfcModel.ModelDescriptor_CreateFromFileName()");
                // A non-null descriptor later makes modifyModel retrieve this model instead of
                // creating a part.
                newDepModelDescr = pfcModel.ModelDescriptor_CreateFromFileName(newDepModelName);
                operation.printMsg("Use existing model as new dependency: " + newDepModelName);
            }
            
            String placementTypeString = DOMUtil.getSimpleElementText(rootNode, placementTypeTag);
            if(placementTypeString == null)
            {
                placementType = PACKAGED;
                operation.printMsg("Assemble as packaged (default)");
            }
            else
            {
                // "PACKAGED" and "FIXED" are matched ignoring case. Any other text selects
                // UNPLACED.
                if(placementTypeString.equalsIgnoreCase("PACKAGED"))
                    placementType = PACKAGED;
                else if(placementTypeString.equalsIgnoreCase("FIXED"))
                    placementType = FIXED;
                else
                    placementType = UNPLACED;
                operation.printMsg("Assemble with option: " + placementTypeString);
            }
            
            // An absent tag or unrecognised text returns null, which leaves asSkeleton unchanged.
            Boolean isSkel = DOMUtil.getElementBoolean(rootNode, asSkeletonTag);
            if(isSkel != null)
            {
                asSkeleton = isSkel.booleanValue();
                operation.printMsg("New object is skeleton..." + asSkeleton);
            }
            
            return true;
        }
        catch(Throwable e)
        {
            // Errors are reported through the operation and turned into a false result.
            operation.handleThrowable(e);
            return false;
        }
    }

    /**
     * This method determines whether or not the model should be modified.  Only
     * Asssembly objects will be modified, so if the model in question is not an
     * Assembly object, this method will return false.
     * 
     * @param model the model to check.
     * @return A boolean specifying whether or not the dependency should be added.
     * @throws NullInvokingObjectException if a particular method has been called from an
     * invalid context.
     * @throws jxthrowable if a JLink call fails.
     */
    public boolean shouldModify(Model model) throws NullInvokingObjectException, jxthrowable
    {
        //  Only Assembly objects will have dependencies added to them.
        if(!(model instanceof Assembly))
            return false;

        return true;
    }

    /**
     * This method actually does the modification of the model.  The new dependency will be
     * added to the Assembly model, either as a skeleton or as a component.  The placement of
     * a component depends on the value of the instance variable placementType (which depends
     * on the input provided by the user).  If the user provides UNPLACED, the component will be
     * set as unplaced.  If the user provides FIXED, a ComponentConstraints object will be created
     * for a fixed constraint, and the component constraints will be set on the new component.
     * Otherwise the component stays packaged.
     * 
     * @param model the model on which the dependency will be added.
     * @return A boolean indicating whether or not the addition was successful.
     */
    public boolean modifyModel(Model model)
    {
        try
        {
            // The model's database parent is taken to be the session.
            Session session = (Session) model.GetDBParent();
            Assembly assembly = (Assembly) model;

            String mName = "AssemblyAddDependencyModification.modifyModel()";
            Model newDepModel;
            // A null descriptor means initializeDetails generated a name, so a new part is created
            // under that name.
            if(newDepModelDescr == null)
            {
                operation.log(3905, mName, session, "Session.CreatePart()");
                newDepModel = session.CreatePart(newDepModelName);
            }
            else
            {
                operation.log(3906, mName, session, "Session.GetModelFromDescr()");
                // The retrieved model must be a Solid. Any other model type raises
                // ClassCastException, which is handled below.
                newDepModel = (Solid) session.RetrieveModel(newDepModelDescr);
            }
            
            // The skeleton path ignores placementType entirely.
            if(asSkeleton)
            {
                operation.log(62506, mName, assembly, "Assembly.AssembleSkeleton()");
                assembly.AssembleSkeleton((Solid)newDepModel);
            }
            else
            {
                operation.log(82, mName, assembly, "Assembly.AssembleComponent()");
                ComponentFeat comp = (ComponentFeat) assembly.AssembleComponent(
                        (Solid) newDepModel, null);
                // PACKAGED needs no further step; the component is left as AssembleComponent
                // placed it.
                if(placementType == UNPLACED)
                {
                    operation.log(83, mName, comp, "ComponentFeat.SetPlaced()");
                    comp.SetIsPlaced(false);
                }
                else if(placementType == FIXED)
                {
                    operation.log(84, mName, pfcComponentFeat.class, 
                            "pfcComponentFeat.ComponentConstraint_Create()");
                    // FIXED builds a one-element constraint list holding a fix constraint and sets
                    // it on the new component.
                    ComponentConstraint cc = pfcComponentFeat.ComponentConstraint_Create(
                            ComponentConstraintType.ASM_CONSTRAINT_FIX);
                    operation.log(85, mName, ComponentConstraints.class, 
                            "ComponentConstraints.create()");
                    ComponentConstraints cconstraints = ComponentConstraints.create();
                    operation.log(86, mName, cconstraints, "ComponentConstraints.append()");
                    cconstraints.append(cc);
                    operation.log(87, mName, comp, "ComponentFeat.SetConstraints()");
                    comp.SetConstraints(cconstraints, null);
                }
            }
            
            
            return true;
        }
        catch(Throwable e)
        {
            operation.handleThrowable(e);
            return false;
        }
    }
}
