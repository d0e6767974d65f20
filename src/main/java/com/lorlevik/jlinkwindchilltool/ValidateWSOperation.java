package com.lorlevik.jlinkwindchilltool;

/**
 * ValidateWSOperation writes the contents of the workspace.
 */
public class ValidateWSOperation extends ValidateOperation
{
        /**
         * Public constructor.
         * 
         * The output file name comes from the FileName element.
         * 
         * @param operationFileName The operation XML file, or null for the defaults.
         * @param input The inputs for this operation.
         */
        public ValidateWSOperation(String operationFileName, WCOperationInputs input)
        {
               super("ValidateWSOperation", operationFileName, input);
               setupOperation();
        }

        /* (non-Javadoc)
         * @see com.lorlevik.jlinkwindchilltool.WCOperation#setupOperation()
         */
        public void setupOperation()
        {
                if (operationFileName == null)
                {
                        printMsg("XML file name is required, but not supplied,"+
                        		"for WS validation operation.  Operation will be skipped.");
                }
                else
                {
                        try
                        {
                                // Only the output file name is read; this operation has no other
                                // settings.
                                setupFileName(rootNode);                                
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
        	// Writes into the result file pushed by ValidateOperation.executeOperation.
        	writeWorkspace(); 
        }
        
}
