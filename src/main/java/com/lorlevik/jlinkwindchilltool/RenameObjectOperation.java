/*
 * Renames one Creo model through the session, driven by an operation XML file. The constructor
 * runs setupOperation, which reads the Object, NewName and ChangeCommonName elements from rootNode
 * into fields and builds a model descriptor. executeOperation then uses those fields to retrieve
 * the model, rename it, optionally reset its common name, save it and erase undisplayed models.
 * The config option let_proe_rename_pdm_objects is switched to yes around those steps and put back
 * afterwards. A missing XML file or NewName leaves newName null, and executeOperation then reports
 * failure without touching the session.
 */
package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcModel.ModelDescriptor;
import com.lorlevik.pfc.pfcModel.pfcModel;
import com.lorlevik.pfc.pfcSession.Session;

/**
 * The RenameObjectOperation renames a Windchill workspace object.
 */
public class RenameObjectOperation extends WCOperation
{
        /**
         * Built in setupOperation from the object name; executeOperation retrieves the model from
         * it.
         */
        private ModelDescriptor modelDescriptor = null;
        /**
         * Set from the ChangeCommonName element only when that element is present; otherwise the
         * initial value stays.
         */
        private boolean changeCommonName = false;
        /**
         * Stays null when the XML file or NewName element is missing, or when setup throws before
         * reading it. executeOperation checks it to decide whether to run at all.
         */
        private String newName = null;
        
        private static final String CHANGE_COMMON_NAME = "ChangeCommonName";
        private static final String NEW_NAME = "NewName";
        
    public RenameObjectOperation(String operationFileName, WCOperationInputs input)
       {
               super("RenameObjectOperation", operationFileName, input);
               setupOperation();
    }

        /* (non-Javadoc)
         * @see com.lorlevik.jlinkwindchilltool.WCOperation#setupOperation()
         */
        public void setupOperation()
        {
               String methodName = operationName + ".setupOperation()";
               
               try
               {
                       if (operationFileName == null)
                       {
                               printMsg("XML file name is required, but not supplied,"+
                                       "for rename object operation.  Operation will be skipped.");
                       }
                       else
                       {
                               // Falls back to the top-level object when no Object element is
                               // given.
                               String objectName = DOMUtil.getSimpleElementText(rootNode, "Object");
                               if (objectName == null)
                                       objectName = getTopLevelObject(); // set to top level object in .asm file
                               printMsg("Renaming: "+objectName);
                            
                               log(3120, methodName, pfcModel.class, "pfcModel.ModelDescriptor_CreateFromFileName()");
                               modelDescriptor = pfcModel.ModelDescriptor_CreateFromFileName(objectName);
                               
                               Boolean changeCName = DOMUtil.getElementBoolean(rootNode, CHANGE_COMMON_NAME);
                               if (changeCName != null)
                               {
                                       printMsg("Change common name: "+changeCName);
                                       changeCommonName = changeCName.booleanValue();
                               }
                               else
                                       printMsg("Change common name: default (true)");
                               
                               // Read last, so a non-null newName means the descriptor line above
                               // ran without throwing.
                               newName = DOMUtil.getSimpleElementText(rootNode, NEW_NAME);
                               if (newName != null)
                                       printMsg("Renaming to: "+newName);
                               else
                               {
                                       printMsg("New name for rename object operation not supplied in "+
                                               "XML file. Operation will be skipped.");
                               }
                       }
                }
               catch (Throwable t)
               {
                       // Setup stops here on any error, and every field not yet assigned keeps its
                       // initial value. A null newName then makes executeOperation skip the
                       // rename.
                       handleThrowable(t);
                       System.out.println("------------------------------------");
               }
       }

       /* (non-Javadoc)
         * @see com.lorlevik.jlinkwindchilltool.WCOperation#executeOperation()
         */
        public void executeOperation()
        {
               String methodName = operationName + ".executeOperation()";
               boolean success = false;
               // Stays null until the option has been read, so the catch block restores only a
               // value that was actually read.
               String oldConfigValue = null;
               try
               {
                       // only execute if new name has been supplied.
                       if (newName != null)
                       {
                               Session session = getSession();
                               
                               printMsg("\t Before RenameObjectOperation");  
                    log(3217, methodName, session, "Session.RetrieveModel()");
                               Model model = session.RetrieveModel(modelDescriptor);

                               
                               log(3218, methodName, session, "Session.GetConfigOption()");
                               oldConfigValue = session.GetConfigOption(
                                               "let_proe_rename_pdm_objects");
                               log(3219, methodName, session, "Session.SetConfigOption()");
                               // The option is set to yes only for the rename, save and erase. The
                               // earlier value is restored at the end, or in the catch below.
                               session.SetConfigOption("let_proe_rename_pdm_objects", "yes");
                                
                               log(3220, methodName, model, "Model.Rename()");
                               // Runs after the option is set to yes, and Save below writes the
                               // renamed model.
                               model.Rename(newName, Boolean.FALSE);
                               
                               if (changeCommonName)
                               {
                                       log(3221, methodName, model, "Model.SetCommonName()");
                                       // Uses the file name the model reports after the rename, so
                                       // the common name follows the new name.
                                       model.SetCommonName(model.GetFileName());
                               }
                               log(3222, methodName, model, "Model.Save()");
                               model.Save();
                               log(3223, methodName, getSession(), "Session.EraseUndisplayedModels()");
                               // Clears the retrieved model from the session once it has been
                               // saved.
                               getSession().EraseUndisplayedModels();
                               log(3224, methodName, session, "Session.SetConfigOption()");
                               // Restored here only on the success path; a failure in any earlier
                               // step goes to the catch, which does the restore instead.
                               session.SetConfigOption(
                                               "let_proe_rename_pdm_objects",
                                               oldConfigValue);
                               // Set only after every step, including the restore, has finished.
                               success = true;
                       }
                       // Reached also when newName is null, so a skipped rename is reported as a
                       // failure.
                       printOperationStatus(success);
               }
               catch (Throwable t)
               {
                       printOperationStatus(false);
                       // Errors from the restore are swallowed so that handleThrowable still
                       // reports the original throwable. Nothing is restored if the option was
                       // never read.
                       try { if (oldConfigValue != null) getSession().SetConfigOption("let_proe_rename_pdm_objects", oldConfigValue); } catch (Throwable t1) { }
                       handleThrowable(t);
               }
       }

}
