package com.lorlevik.jlinkwindchilltool;

/**
 * ValidateServerOperation writes the contents of the server.
 */
public class ValidateServerOperation extends ValidateOperation
{
        /**
         * Public constructor.
         * 
         * The output file name comes from the FileName element.
         * 
         * @param operationFileName The operation XML file, or null for the defaults.
         * @param input The inputs for this operation.
         */
        public ValidateServerOperation(String operationFileName, WCOperationInputs input)
        {
               super("ValidateServerOperation", operationFileName, input);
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
                        		"for server validation operation.  Operation will be skipped.");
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
        	writeServer(); 
        } 
}
