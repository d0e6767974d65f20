package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.pfc.pfcModel.Model;

import org.w3c.dom.Element;

/**
 * This class contains the implementation for a simple model modification, which adds or
 * increments an integer parameter on the model being modified.
 *
 */
public class ModelParameterModification extends ModelModification
{

    /**
     * The WCOperation object for the thread that this instance of
     * ModelParameterModification is being used by.
     */
    private WCOperation operation;

    /**
     * The name for the parameter to be added to the model being modified.
     */
    private static final String paramName = "WC_QA_TOOL";

    /**
     * Constructor for the ModelParameterModification object.  The WCOperation object
     * for the thread context that the new instance is being used in is set.
     * 
     * @param operation the WCOperation object for the current thread context.
     */
    public ModelParameterModification(WCOperation operation)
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
     * by the ModelParameterModification class.
     * @return A boolean indicating whether or not the initialization was successful.
     */
    public boolean initializeDetails(Element rootNode, String modelName)
    {
        // This modification reads nothing from the input file, so initialization always succeeds.
        return true;
    }

    /**
     * This method actually does the modification of the model.  The parameter WC_QA_TOOL
     * will be added to the model being modified; if the parameter already exists, its
     * value is incremented.
     * 
     * @param model the model to modify.
     * @return A boolean indicating whether or not the modification was successful.
     */
    public boolean modifyModel(Model model)
    {
        try
        {
            String mName = "ModelParameterModification.modifyModel()";

            // The result is not used. The first run on a model creates WC_QA_TOOL with 1, and each
            // later run adds one, so after three runs it reads 3.
            addOrModifyModelParameter(operation, model, paramName);

            return true;
        }
        catch(Throwable e)
        {
            // Errors are reported through the operation and turned into a false result. Because
            // shouldModify is not overridden, every model type reaches this method.
            operation.handleThrowable(e);
            return false;
        }
    }
}
