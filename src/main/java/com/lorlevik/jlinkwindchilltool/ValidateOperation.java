package com.lorlevik.jlinkwindchilltool;

import org.w3c.dom.Element;

/**
 * ValidateOperation is an abstract class that represents a general validation operation that 
 * validates the results of the tests performed in this tool by comparing a results file that is 
 * written out during this tool's execution to the golden results.
 */
public abstract class ValidateOperation extends WCOperation
{
	
	/**
	 * Null when no FileName element was given, and the operation is then skipped. It is used both
	 * as the result file to push and as the file to compare.
	 */
	private String fileName = null;
	/**
	 * Creates a new ValidateOperation that has the specified name and is associated with the specified test set.
	 * 
	 * @param operationName The name of this operation
	 * @param operationFileName The operation XML file, or null for the defaults
	 * @param input The inputs for this operation
	 */
	public ValidateOperation(String operationName, String operationFileName,
			WCOperationInputs input)
	{
		super(operationName, operationFileName, input);
	}
	
	/**
	 * Looks for the <FileName> tag in the given node, and sets up the file name to be used during validation.
	 * Prints a message if a results file has not been specified.
	 *
	 * @param validNode The XML node that specifies the validation and its parameters.
	 *
	 * @throws Exception Thrown when the XML node cannot be read.
	 */
	protected void setupFileName(Element validNode) throws Exception
	{
		// Subclasses call this from setupOperation, before executeOperation needs the name.
		fileName = DOMUtil.getSimpleElementText(validNode, "FileName");
 		if (fileName == null)
			printMsg("Output file name is required, but not supplied, for " + operationName + "validation operation.  Operation will be skipped.");
		else
			printMsg(operationName + " written to " + fileName);	
	}

	/**
	 * Writes into the result file that is already pushed. Implementations must not push or pop it
	 * themselves.
	 */
	protected abstract void executeValidation();
	
	public void executeOperation() 
	{
		boolean success = false;		
		// Without a file name the operation is skipped, as setupFileName announced.
		if (fileName == null)
			return;
		try
		{
	    	printMsg("FileName: " + fileName);
        	// Output from executeValidation goes to this file until the pop below.
        	pushResultFile(fileName);

			// Popped before the comparison, so all output has been written when the file is
			// compared, and popped also when executeValidation throws.
			try { executeValidation(); } finally { popResultFile(); }
			
			
        	//compare results file
            success = compareResultsFile(fileName);
            printOperationStatus(success);
           
        }
        catch (Throwable t)
        {
                // Any throwable counts as a failed validation.
                printOperationStatus(false);
                handleThrowable(t);
        }


	}
}
