package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcModelItem.ParamValue;
import com.lorlevik.pfc.pfcModelItem.Parameter;
import com.lorlevik.pfc.pfcModelItem.pfcModelItem;
import com.lorlevik.ptctests.NullInvokingObjectException;

import org.w3c.dom.Element;

/**
 * This abstract class provides all necessary methods for modifying a model, and 
 * classes that actually do modify models should extend this class and 
 * provide implementations for this class's methods.
 */
public abstract class ModelModification
{

    /**
     * This method modifies the specified model.  Any classes extending this class
     * must provide the implementation for this method.
     * 
     * @param model the model to modify.
     * @return a boolean result specifying whether or not the operation was successful.
     * @throws jxthrowable if a JLink call fails.
     */
    public abstract boolean modifyModel(Model model) throws jxthrowable;

    /**
     * This method initializes any details needed to do the specific model modification
     * done by an instance of the inheriting class, based on the values nested under the
     * XML node in the input file given.
     * 
     * @param rootNode the root element of the document corresponding to the input file.
     * @param modelName the name of the top-level model to be modified.
     * @return A boolean indicating whether or not initialization was successful.
     * @throws jxthrowable if a JLink call fails.
     */
    public abstract boolean initializeDetails(Element rootNode, String modelName) throws jxthrowable;

    /**
     * This method indicates whether or not the given model should be modified.  This method
     * is overridden by classes can only modify models of certain types.  For example, if a modification
     * adds a dependency to an assembly, only Assembly objects should be modified.
     * The default behavior is to allow the model to be modified.
     * 
     * @param model the model to check.
     * @return A boolean indicating whether or not the model can be modified.
     * @throws NullInvokingObjectException if a particular method has been called from an
     * invalid context.
     * @throws jxthrowable if a JLink call fails.
     */
    public boolean shouldModify(Model model) throws NullInvokingObjectException, jxthrowable
    {
        // Subclasses that do not override this apply their modification to every model type.
        return true;
    }

    /*
     *  Methods implemented by this class that can be used by any of the child classes.
     */
    
    /**
     * Adds or modifies a model parameter on a model.  A new parameter is created with the
     * integer value 1; an existing parameter has its integer value incremented by one.
     * 
     * @param operation the WCOperation object corresponding to the thread context in which this
     * method is being run.
     * @param model the model in which the parameter should be changed/created.
     * @param paramName the name of the parameter.
     * @return the existing Parameter object that was modified, or null if a new parameter was created.
     * @throws NullInvokingObjectException if a particular method has been called from an
     * invalid context.
     * @throws jxthrowable if a JLink call fails.
     */
    protected Parameter addOrModifyModelParameter(WCOperation operation, Model model, String paramName)
        throws NullInvokingObjectException, jxthrowable
    {
        String mName = "ModelModification.addModelParameter()";
        operation.log(3891, mName, model, "ParameterOwner.GetParam()");
        // A null result means the parameter does not yet exist on the model.
        Parameter parameter = model.GetParam(paramName);
        
        operation.log(3892, mName, pfcModelItem.class, "pfcModelItem.CreateIntParamValue()");
        // Built before the branch because only the create path uses it; the update path replaces
        // val with the parameter's current value.
        ParamValue val = pfcModelItem.CreateIntParamValue(1);
        
        if(parameter == null)
        {
            operation.log(3893, mName, model, "ParameterOwner.CreateParam()");
            model.CreateParam(paramName, val);
        }
        else
        {
            operation.log(3894, mName, parameter, "Parameter.GetValue()");
            // Read, increment, write back: a stored 4 becomes 5. The new value only takes effect
            // once SetValue is called.
            val = parameter.GetValue();
            operation.log(3895, mName, parameter, "ParamValue.SetIntValue()");
            val.SetIntValue(val.GetIntValue() + 1);
            operation.log(3896, mName, parameter, "Parameter.SetValue()");
            parameter.SetValue(val);
        }
        
        // Still null when the parameter was just created, so this method never returns a newly
        // created parameter.
        return parameter;
    }

}
