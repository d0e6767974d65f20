/*
 * Compares two files named in the operation XML file and prints a pass or fail status.
 * setupOperation, run by the constructor, reads the InputFileName and QCRFileName elements into
 * fields. executeOperation passes both names to compareTwoFiles only when both are set.
 */
package com.lorlevik.jlinkwindchilltool;

/**
 * ValidateFileOperation compares the contents of two 
 * files, indicating success if the files are identical.
 */
public class ValidateFileOperation extends WCOperation
{
        /**
         * Null when the XML file or the InputFileName element is missing; either null name makes
         * executeOperation report failure.
         */
        private String inputFileName = null;
        private String qcrFileName = null;
        
        /**
         * Element names read from rootNode.
         */
        public static final String INPUT_FILE_NAME = "InputFileName";
        public static final String QCR_FILE_NAME = "QCRFileName";
        
        /**
         * Public constructor.
         * @param operationFileName The operation XML file, or null for the defaults.
         * @param input The inputs for this operation.
         */
        public ValidateFileOperation(String operationFileName, WCOperationInputs input)
        {
               super("ValidateFileOperation", operationFileName, input);
               setupOperation();
        }

    /* (non-Javadoc)
     * @see com.lorlevik.jlinkwindchilltool.WCOperation#setupOperation()
     */
    public void setupOperation()
    {
    	if (operationFileName == null)
    	{
    	      printMsg("XML file name is required, but not supplied,for file " +
    	      		"validation operation.  Operation will be skipped.");
    	}
     	else
    	{
    		try
    		{
            	inputFileName = DOMUtil.getSimpleElementText(rootNode, INPUT_FILE_NAME);
            	if (inputFileName == null)
            	{
            		printMsg("Input file name is required, but not supplied, for " +
            				"file validation  operation.  Operation will be skipped.");
            	}
            	else
            		printMsg("Input file name: "+inputFileName);
            	// Read even when the input name is missing, so both missing names are reported in
            	// one run.
            	qcrFileName = DOMUtil.getSimpleElementText(rootNode, QCR_FILE_NAME);
            	if (qcrFileName == null)
            	{
            		printMsg("QCR file name is required, but not supplied, for " +
            				"file validation  operation.  Operation will be skipped.");
            	}
            	else
            		printMsg("QCR file name: "+qcrFileName);
    		}
    		catch (Throwable t)
    		{
    			handleThrowable(t);
    		}
    	}
    }

	/* (non-Javadoc)
	 * @see com.lorlevik.jlinkwindchilltool.WCOperation#executeOperation()
	 */
	public void executeOperation()
	{
        boolean success = false;
        if ((inputFileName != null) && (qcrFileName != null))
            success = compareTwoFiles(inputFileName, qcrFileName);
        // Printed in every case, so a skipped comparison still reports failure.
        printOperationStatus(success);
	}

}
