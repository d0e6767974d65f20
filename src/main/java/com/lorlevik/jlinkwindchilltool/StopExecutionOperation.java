package com.lorlevik.jlinkwindchilltool;

/**
 * The StopExecutionOperation is a marker operation; it does nothing
 * when it is set up or executed.
 */
public class StopExecutionOperation extends WCOperation
{
	    /**
	     * Setup and execution are both empty, so creating or running this operation leaves the
	     * session unchanged.
	     */
	    public StopExecutionOperation(String operationFileName, WCOperationInputs input)
	       {
	               super("StopExecutionOperation", operationFileName, input);
	               setupOperation();
	    }

      /* (non-Javadoc)
       * @see com.lorlevik.jlinkwindchilltool.WCOperation#setupOperation()
       */
      public void setupOperation()
      {
      }

      /* (non-Javadoc)
       * @see com.lorlevik.jlinkwindchilltool.WCOperation#executeOperation()
       */
      public void executeOperation()
      {
      }

}
