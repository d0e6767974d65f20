/*
 * Removes a named row from a family table as one model modification. initializeDetails reads the
 * InstanceName element from the given node into a field. shouldModify accepts only FamilyMember
 * models, and modifyModel looks up the row by that name and removes it. A missing name does not
 * fail initialization; instead, modifyModel returns false for every model.
 */
package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcFamily.FamilyMember;
import com.lorlevik.pfc.pfcFamily.FamilyTableRow;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.ptctests.NullInvokingObjectException;

import org.w3c.dom.Element;

/**
 * The SolidRemoveInstanceModification is used to remove an instance from a 
 * family table generic.
 */
public class SolidRemoveInstanceModification extends ModelModification
{
        /**
         * Used for messages, logging and error handling; set once in the constructor.
         */
        private WCOperation operation;
        /**
         * Null until initializeDetails finds an InstanceName element; modifyModel checks it before
         * any session call.
         */
        private String instanceName = null;
        private static final String instanceTag = "InstanceName";

        /**
         * Public constructor.
         * 
         * @param op WCOperation used to execute the modification.
         */
        public SolidRemoveInstanceModification(WCOperation op)
        {
               operation = op;
        }

        /* (non-Javadoc)
         * @see com.lorlevik.jlinkwindchilltool.ModelModification#initializeDetails(org.w3c.dom.Element, java.lang.String)
         */
        public boolean initializeDetails(Element node, String modelName)
        {
                try
                {
                	String methodName = "SolidRemoveInstanceModification.initializeDetails()";
                        // A missing element only prints a message here. The method still returns
                        // true, so the skip shows up later, in modifyModel.
                        instanceName = DOMUtil.getSimpleElementText(node, instanceTag);
                        if (instanceName == null)
                        {
                                operation.printMsg("Remove instance requires InstanceName tag. ");
                                operation.printMsg("Operation will be skipped.");
                        }
                        else
                                operation.printMsg("Removing instance: " + instanceName);        
                        
                        return true;
                }
                catch (Throwable t)
                {
                        // A failure while reading the node makes initialization return false.
                        operation.handleThrowable(t);
                        return false;
                }
        }

        /* (non-Javadoc)
         * @see com.lorlevik.jlinkwindchilltool.ModelModification#shouldModify(com.lorlevik.pfc.pfcModel.Model)
         */
        public boolean shouldModify(Model model)
                throws NullInvokingObjectException, jxthrowable
        {
                // Only FamilyMember models pass, and the cast in modifyModel depends on that.
                if (!(model instanceof FamilyMember))
                        return false;
                return true;
        }

        /* (non-Javadoc)
         * @see com.lorlevik.jlinkwindchilltool.ModelModification#modifyModel(com.lorlevik.pfc.pfcModel.Model)
         */
        public boolean modifyModel(Model model)
        {
                if (instanceName == null)
                        return false;         // instance name not supplied
                try
                {
                        // The cast assumes the model is a FamilyMember, as shouldModify checks.
                        // For any other model the ClassCastException goes to the catch, and the
                        // method returns false.
                        FamilyMember solid = (FamilyMember) model;
                        String methodName = "SolidRemoveInstanceModification.modifyModel()";
                        operation.log(3953, methodName, solid, "FamilyMember.GetRow()");
                        FamilyTableRow familyRow = solid.GetRow(instanceName);
                        
                        // A null row means no row matched the name, and nothing is removed.
                        if (familyRow == null)
                        {
                                operation.printMsg("Instance " + instanceName + " not found.");
                                return false;
                        }
                        else
                        {
                                operation.log(3954, methodName, solid, "FamilyMember.RemoveRow()");
                                // Removes the same row object that GetRow returned.
                                solid.RemoveRow(familyRow);
                        }

                        return true;
                }
                catch (Throwable t)
                {
                        operation.handleThrowable(t);
                        return false;
                }
        }

}
