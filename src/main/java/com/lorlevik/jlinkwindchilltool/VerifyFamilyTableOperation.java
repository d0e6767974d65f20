/*
 * Creates every row of a part or assembly family table as an instance, including rows of nested
 * instance tables, then saves the generic. setupOperation, run by the constructor, picks the
 * object (the top-level object when no XML file or Object element is given) and builds its
 * descriptor. It clears the descriptor for any type other than part or assembly. executeOperation
 * retrieves the model, hands it to the recursive verifyInstances, saves it and erases undisplayed
 * models. verifyInstances creates each instance, descends into it and erases it before moving to
 * the next row.
 */
package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcFamily.FamilyMember;
import com.lorlevik.pfc.pfcFamily.FamilyTableRow;
import com.lorlevik.pfc.pfcFamily.FamilyTableRows;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcModel.ModelDescriptor;
import com.lorlevik.pfc.pfcModel.ModelType;
import com.lorlevik.pfc.pfcModel.pfcModel;
import com.lorlevik.ptctests.NullInvokingObjectException;

/**
 * The VerifyFamilyTableOperation creates every instance of a Creo object
 * family table, recursively, and then saves the generic.
 */
public class VerifyFamilyTableOperation extends WCOperation
{
        /**
         * Null means there is nothing to verify, and executeOperation then only prints a failed
         * status.
         */
        private ModelDescriptor modelDescriptor = null;
        
        /**
         * Public constructor.
         * @param operationFileName The operation XML file, or null for the defaults
         * @param input The inputs for this operation
         */
        public VerifyFamilyTableOperation(String operationFileName, WCOperationInputs input)
        {
               super("VerifyFamilyTableOperation", operationFileName, input);
               setupOperation();
        }

       /**
         * Sets up a default family table verify operation or one with a specified object.
         */
        public void setupOperation()
        {
               String methodName = operationName + ".setupOperation()";
               
               try
               {
                       String objectName = null;
                       // Without an XML file there is no Object element to read, so the top-level
                       // object is used directly.
                       if (operationFileName == null)
                       {
                               // default case -- verify top level object
                               objectName = getTopLevelObject();
                               printMsg("Default family table verify: "+objectName);
                       }
                       else
                       {
                               objectName = DOMUtil.getSimpleElementText(rootNode, "Object");
                               if (objectName == null)
                                       objectName = getTopLevelObject(); // set to top level object in .asm file
                               printMsg("Verifying: "+objectName);
                       }
                       
                       log(3648, methodName, pfcModel.class, "pfcModel.ModelDescriptor_CreateFromFileName()");
                       modelDescriptor = pfcModel.ModelDescriptor_CreateFromFileName(objectName);
                       log(3649, methodName, modelDescriptor, "ModelDescriptor.GetType()");
                       ModelType modelType = modelDescriptor.GetType();
                       // Only parts and assemblies go on; any other type clears the descriptor, so
                       // executeOperation skips it.
                       if (modelType != ModelType.MDL_PART &&
                           modelType != ModelType.MDL_ASSEMBLY)
                       {
                               printMsg("Invalid model type for family table verify.  Operation will be skipped.");
                               modelDescriptor = null;
                       }
               }
               catch (Throwable t)
               {
                       // Setup errors are reported here, and executeOperation decides whether to
                       // run by checking the descriptor.
                       handleThrowable(t);
                       System.out.println("------------------------------------");
               }
       }

       public void executeOperation()
       {
	String methodName = operationName + ".executeOperation()";
               boolean success = false;
               if (modelDescriptor != null)
               {
                       try
                       {
                               log(3664, methodName, getSession(), "Session.RetrieveModel()");
                               Model modelObj = getSession().RetrieveModel (modelDescriptor);
                               // The cast throws for a model that is not a FamilyMember; the catch
                               // then reports failure before Save runs.
                               verifyInstances((FamilyMember)modelObj);
                               log(58634, methodName, modelObj, "Model.Save()");
                               // The generic is saved only after every instance has been created
                               // and erased.
                               modelObj.Save();
                               log(3665, methodName, getSession(), "Session.EraseUndisplayedModels()");
                               getSession().EraseUndisplayedModels();
                               // Set only after both save and erase finish, so any exception
                               // leaves the status failed.
                               success = true;
                       }
                       catch (Throwable t)
                       {
                               handleThrowable(t);
                       }
               }
               printOperationStatus(success);
       }
        
       /**
        * Walks the table depth first. For a generic with rows A and B, where A has its own row A1,
        * the order is: create A, create A1, erase A1, erase A, create B, erase B. Recursion stops
        * at a member whose ListRows has no entries.
        */
       private void verifyInstances(FamilyMember familyObj) throws jxthrowable, NullInvokingObjectException
       {
	String methodName = operationName + ".verifyInstances()";
               log(3680, methodName, familyObj, "FamilyMember.ListRows()");
               FamilyTableRows rows = familyObj.ListRows();      
               log(3681, methodName, rows, "FamilyTableRows.getarraysize()");
               for (int i=0; i<rows.getarraysize(); i++)
               {
                       FamilyTableRow aRow = rows.get(i);
                       log(3682, methodName, aRow, "FamilyTableRow.GetInstanceName()");
                       printSeparator("Verifying instance "+aRow.GetInstanceName());
                       
                       log(3683, methodName, aRow, "FamilyTableRow.CreateInstance()");
                       // The created instance is kept only until its own rows have been checked.
                       Model instance = aRow.CreateInstance();
                       
                       // Each instance is treated as a FamilyMember so its own table is walked. An
                       // exception here goes up to executeOperation and stops the remaining rows.
                       verifyInstances((FamilyMember)instance);
                       
                       log(3684, methodName, instance, "Model.Erase()");
                       // Erased after the recursive call, so nested instances are erased before
                       // their parent.
                       instance.Erase();
               }
       }
        
}
