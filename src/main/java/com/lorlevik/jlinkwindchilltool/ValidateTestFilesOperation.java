package com.lorlevik.jlinkwindchilltool;

/**
 * ValidateTestFilesOperation compares the testname.log file
 * with the testname_log.qcr file, and the testname.txt file
 * with the testname.qcr file.
 */
public class ValidateTestFilesOperation extends WCOperation
{
        
        /**
         * Set from getTestName() during setup. It is the base of all four file names compared
         * below.
         */
        private String testName = null;
        
        /**
         * Public constructor.
         * @param operationFileName The operation XML file, or null for the defaults.
         * @param input The inputs for this operation.
         */
        public ValidateTestFilesOperation(String operationFileName, WCOperationInputs input)
        {
               super("ValidateTestFilesOperation", operationFileName, input);
               setupOperation();
        }

    /* (non-Javadoc)
     * @see com.lorlevik.jlinkwindchilltool.WCOperation#setupOperation()
     */
    public void setupOperation()
    {
    	testName = getTestName();
		if (testName == null)
		 {
	 		printMsg("Test set name must be supplied for ValidateTestFilesOperation.  Operation will" +
	 				"be skipped.");
		}
    }

	/* (non-Javadoc)
	 * @see com.lorlevik.jlinkwindchilltool.WCOperation#executeOperation()
	 */
	public void executeOperation()
	{
        boolean success = false;
        boolean logFileSuccess = false;
        boolean resultFileSuccess = false;
		// With no test name, no status line is printed at all.
		if (testName != null)
		{
				// Example: for test "t1", t1.log is compared with t1_log.qcr and t1.txt with
				// t1.qcr. Both comparisons always run.
				logFileSuccess = compareTwoFiles(testName+".log", testName+"_log.qcr");
				resultFileSuccess = compareTwoFiles(testName+".txt", testName+".qcr");
			success = (logFileSuccess && resultFileSuccess);
			printOperationStatus(success);
		}
	}

}
