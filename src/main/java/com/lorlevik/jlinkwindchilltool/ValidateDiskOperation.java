package com.lorlevik.jlinkwindchilltool;

/**
 * ValidateDiskOperation is used to write the contents 
 * of a disk folder.
 */
public class ValidateDiskOperation extends ValidateOperation
{
        /**
         * Set during setup. It falls back to the model export path when no Location element is
         * given.
         */
        private String location = null;
        
        /**
         * Public constructor.
         * 
         * @param operationFileName The operation XML file, or null for the defaults.
         * @param input The inputs for this operation.
         */
        public ValidateDiskOperation(String operationFileName, WCOperationInputs input)
        {
               super("ValidateDiskOperation", operationFileName, input);
               setupOperation();
        }

    /* (non-Javadoc)
     * @see com.lorlevik.jlinkwindchilltool.WCOperation#setupOperation()
     */
    public void setupOperation()
    {
    	if (operationFileName == null)
    	{
    	      printMsg("XML file name is required, but not supplied,for disk " +
    	      		"validation operation.  Operation will be skipped.");
    	}
     	else
    	{
    		try
    		{
                // Must run before executeOperation, which pushes and compares the result file
                // named here.
                setupFileName(rootNode);
            	location = DOMUtil.getSimpleElementText(rootNode, "Location");
            	if (location == null)
            	{
            		printMsg("Writing default disk location (Model export path).");
            		location = getExportPath();
            	}
            	else
            		printMsg("Writing disk location: "+location);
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
 		writeFolderContents(location);
	}
}
