package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcFamily.FamilyMember;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.ptctests.NullInvokingObjectException;

import org.w3c.dom.Element;

/**
 * The SolidAddInstanceModification is used to add an instance to a family
 * table generic.
 */
public class SolidAddInstanceModification extends ModelModification
{
        private WCOperation operation;
        private String newInstanceName;
        private static final String newInstanceTag = "NewInstanceName";
        private static final String defaultNewInstancePrefix = "INST_";
        /**
         * Static, so all instances share it within one run. Each default name uses the next
         * number, which keeps default names distinct.
         */
        private static int seedNumber = 1;


        /**
         * Public constructor.
         * 
         * @param op WCOperation used to execute the modification.
         */
        public SolidAddInstanceModification(WCOperation op)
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
                	String methodName = "SolidAddInstanceModification.initializeDetails()";
                        
                        newInstanceName = DOMUtil.getSimpleElementText(node, newInstanceTag);
                        if (newInstanceName == null)
                        {
					// The model name must contain a '.', and the text before it is kept. For
					// example, "box.prt" gives "box". With no '.' the substring call throws, and
					// the method returns false.
					String truncated = modelName.substring(0, modelName.indexOf('.'));
					// default name is the prefix, the shortened model name and
					// an increasing number, kept to at most 31 characters
					int instanceNameLength =
                           	defaultNewInstancePrefix.length() + truncated.length()
							+ (String.valueOf(seedNumber)).length();
					
					// Example: prefix 5, shortened name 30, number "1" gives 36. The difference of
					// 5 is cut from the name, leaving 31.
					if (instanceNameLength > 31)
					{
						int diffsize = instanceNameLength - 31;
						truncated =
							truncated.substring(0, truncated.length() - diffsize);
					}
					
                                newInstanceName = defaultNewInstancePrefix + truncated
                                        + seedNumber;
 					// Incremented only after use, so the first default name ends in 1.
 					++seedNumber;
 					
                                operation.printMsg("Adding a new instance with default name: "
                                        + newInstanceName);
                        }
                        else
                                operation.printMsg("Adding a new instance: "
                                        + newInstanceName);                                
                        
                        // Also returns true when the name came from the NewInstanceName tag.
                        return true;
                }
                catch (Throwable t)
                {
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
                // Only family table members can take a new row. Other models are left alone.
                if (!(model instanceof FamilyMember))
                        return false;
                return true;
        }

        /* (non-Javadoc)
         * @see com.lorlevik.jlinkwindchilltool.ModelModification#modifyModel(com.lorlevik.pfc.pfcModel.Model)
         */
        public boolean modifyModel(Model model)
        {
                try
                {
                        FamilyMember solid = (FamilyMember) model;
                        operation.log(3939, "SolidAddInstanceModification.modifyModel()", solid, "FamilyMember.AddRow()");
                        // Only the instance name is given; no column values are passed.
                        solid.AddRow(newInstanceName, null);

                        return true;
                }
                catch (Throwable t)
                {
                        operation.handleThrowable(t);
                        return false;
                }
        }
}
