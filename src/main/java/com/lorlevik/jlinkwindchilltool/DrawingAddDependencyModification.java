package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcModel.ModelDescriptor;
import com.lorlevik.pfc.pfcModel.pfcModel;
import com.lorlevik.pfc.pfcModel2D.Model2D;
import com.lorlevik.pfc.pfcSession.Session;
import com.lorlevik.ptctests.NullInvokingObjectException;

import org.w3c.dom.Element;

/**
 * This class contains the implementation for adding a new dependency to a Drawing.
 */
public class DrawingAddDependencyModification extends ModelModification
{

    /**
     * The WCOperation object for the thread that this instance of
     * DrawingAddDependencyModification is being used by.
     */
    private WCOperation operation;

    /**
     * The tag used within the input file to inticate there's a new dependency model.
     */
    private static final String newDepModelTag = "NewDependencyModel";

    /**
     * The default seed used to create the name of the new model, if the user doesn't specify
     * a new object to add as a dependency.
     */
    private static final String defaultNewDep = "WC_QA_DWG_NEW_DEP_";
    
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
     * Constructor for the DrawingAddDependencyModification object.  The WCOperation object
     * for the thread context that the new instance is being used in is set.
     * 
     * @param operation the WCOperation object for the current thread context.
     */
    public DrawingAddDependencyModification(WCOperation operation)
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
     * by the DrawingAddDependencyModification class.
     * @return A boolean indicating whether or not the initialization was successful.
     */
    public boolean initializeDetails(Element rootNode, String modelName)
    {
        try
        {
            String mName = "DrawingAddDependencyModification.initializeDetails()";
            // Null only when the tag is absent; an empty element takes the existing-model branch.
            newDepModelName = DOMUtil.getSimpleElementText(rootNode, newDepModelTag);
            if(newDepModelName == null)
            {
                // This static counter is shared by all instances and is independent of the
                // assembly modification's counter. Names run WC_QA_DWG_NEW_DEP_1,
                // WC_QA_DWG_NEW_DEP_2, and so on.
                newDepModelName = defaultNewDep + seedNumber;
                seedNumber++;
                operation.printMsg("Adding a new model as new dependency: " + newDepModelName);
            }
            else
            {
                operation.log(3137, mName, pfcModel.class,
                        "pfcModel.ModelDescriptor_CreateFromFileName()");
                // A non-null descriptor makes modifyModel retrieve this model instead of creating
                // a part.
                newDepModelDescr = pfcModel.ModelDescriptor_CreateFromFileName(newDepModelName);
                operation.printMsg("Use existing model as new dependency: " + newDepModelName);
            }
            return true;
        }
        catch(Throwable e)
        {
            operation.handleThrowable(e);
            return false;
        }
    }

    /**
     * This method determines whether or not the model should be modified.  Only
     * Model2D objects will be modified, so if the model in question is not a
     * Model2D object, this method will return false.
     * 
     * @param model the model to check.
     * @return A boolean specifying whether or not the dependency should be added.
     * @throws NullInvokingObjectException if a particular method has been called from an
     * invalid context.
     * @throws jxthrowable if a JLink call fails.
     */
    public boolean shouldModify(Model model) throws NullInvokingObjectException, jxthrowable
    {
        //  Only Model2D objects will have dependencies added to them.
        if(!(model instanceof Model2D))
            return false;

        return true;
    }

    /**
     * This method actually does the modification of the model.  The new dependency will be
     * added to the Drawing.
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
            Model2D drawing = (Model2D) model;

            String mName = "DrawingAddDependencyModification.modifyModel()";
            Model newDepModel;
            // A null descriptor means initializeDetails generated a name, so a new part is created
            // under that name.
            if(newDepModelDescr == null)
            {
                operation.log(3905, mName, drawing, "Session.CreatePart()");
                newDepModel = session.CreatePart(newDepModelName);
            }
            else
            {
                operation.log(3906, mName, drawing, "Session.GetModelFromDescr()");
                // No cast here, so whatever model type is retrieved is passed to AddModel.
                newDepModel = session.RetrieveModel(newDepModelDescr);
            }

            operation.log(3907, mName, drawing, "Model2D.AddModel()");
            // The new or retrieved model is added to the drawing. Any failure here or above
            // returns false.
            drawing.AddModel(newDepModel);

            return true;
        }
        catch(Throwable e)
        {
            // Errors are reported through the operation and turned into a false result.
            operation.handleThrowable(e);
            return false;
        }
    }
}
