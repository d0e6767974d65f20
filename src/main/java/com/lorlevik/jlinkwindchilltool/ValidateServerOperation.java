package com.lorlevik.jlinkwindchilltool;

/**
 * ValidateServerOperation writes the contents of the server.
 */
public class ValidateServerOperation extends ValidateOperation
{
        /**
         * Public constructor.
         * 
         * Uses the test name for the output file name.
         * 
         * @param testName The name of the test that this operation is a part of.
         * @param input The inputs for this operation.
         */
        public ValidateServerOperation(String testName, WCOperationInputs input)
        {
               super("ValidateServerOperation", testName, input);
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
