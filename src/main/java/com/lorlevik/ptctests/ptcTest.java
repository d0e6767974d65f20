package com.lorlevik.ptctests;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Stack;

/**
 *<p>
 * The ptcTest class defines the basic testing methods that
 * are common to all API test classes.
 *
 * This includes managing log and results stream files,
 * result stream output format, and common exception handling
 * behavior.
 *
 *<p><b> TEST LOG FILES</b>
 *<p>
 * Every testcase has a default log file to which
 * the testcase should log all methods defined by
 * the API classes being tested.
 *
 *<p>
 * Other log files can be used temporarily. The {@link #pushLogFile} and {@link #popLogFile} methods
 * are used for temporary log file redirection.
 *
 *
 *<p><b> TEST RESULTS FILES </b>
 *
 *<p>
 * The results of a test method can be displayed the the Standard Output Stream,
 * the results stream file, or both. The test result management methods
 * provided in this test class allow the caller to control the destination
 * for output from the test.
 *
 *<p>
 * Each test case has a default test result output file. The {@link #pushResultFile} and {@link #popResultFile} methods
 * are used for temporary result file redirection.
 *
 *
 *<b>LOG LEVEL AND EXCEPTION MANAGEMENT</b>
 *<p>
 * The ptcTest class defines the logging on each test call,
 * and exception handling behavior.
 */

public class ptcTest
{
  /**
   * -1 means tempsetLogMode has never been called. It is never set back, so calling resetLogMode
   * again restores the same mode.
   */
  private int tempLogMode = -1;			// used by tempsetLogMode and resetLogMode
  protected LogFile logFile;			// logFile object
  public String testname;
  /**
   * The files that were current before each push. A pop brings them back in reverse order.
   */
  private Stack logFileStack = new Stack();
  private Stack resultsFileStack = new Stack();

  /**
   * Output stream for printMsg calls
   */
  protected OutputFile result_stream;

  /**
   * name of the results stream file
   */
  protected String result_file;

  /**
   * Output format for test results
   */
  protected int result_mode;

  /**
   * Print results to both console and test result output
   * file
   */
  public static final int RES_ALL = 0;

  /**
   * Print results to the console.
   */
  public static final int RES_NO_FILE = 1;

  /**
   * Print results nowhere.
   */
  public static final int RES_SILENT = 3;

  /**
   * Print results to the test result output file only.
   */
  public static final int RES_NO_STDOUT = 5;

  /**
   * Indicates that the test case is a functional test
   */
  protected final static int TEST_CASE_FUNCTIONAL = 0;

  /**
   * Indicates that the test case is a negative test
   */
  protected final static int TEST_CASE_NEGATIVE = 1;

  /**
   * Indicates that the test case must be manually
   * verified
   */
  protected final static int TEST_CASE_INTERACTIVE = 2;

  // --------------------------
  // --------------------------
  // LOG FILE MANAGEMENT
  // --------------------------
  // --------------------------

    /** Construct a new ptcTest
     *<p>
     * This method constructs a new ptcTest. Transcripts of test method calls may be logged
     * to the log file that the constructor creates,
     * although this is dependent upon the log mode which, by default, is LOG_MODE_REPORT.
     * <p>
     * When the ptcTest is constructed, a log file and a result file of the same name
     * and with the extensions ".log" and ".txt", respectively, are created.
     * <br> The default log mode will be set to LOG_MODE_REPORT.
     * <br> The default result file mode will be set to RES_ALL.
     *<p>
     * @param testname - The name of the test case. Also, set the testname to the name supplied
     * by the arg or this object.
     * @see LogFile
     * @see #getLogMode
     * @see ptcTest
     */
   public ptcTest(String testname)
   {
     // Version 0, so testname.log and testname.txt are overwritten on each run. The no-argument
     // constructor creates neither file, so logFile and result_stream stay null until the create
     // methods run.
     this.testname = testname;
     createLogFile(this.testname + ".log");
     createResultFile(this.testname + ".txt");
   }

  /**
   * Basic ptcTest constructor.
   */
  public ptcTest() {}

  /**
   * Setup basic log file
   * @param filename - name of the basic log file
   */
  protected void createLogFile(String filename)
  {
    logFile = new LogFile(filename, 0);
    // Needed because a new LogFile starts at mode 0, which writes no entries.
    logFile.setLogMode(LogFile.LOG_MODE_REPORT);
  }

  /**
   * Make the log file specified in the filename
   * param the current test cases log file and
   * creates a new log file to use in place of the previous
   * test case log file.
   *
   * The previous log file will be restored the next time popLogFile
   * is called.
   *
   * @param filename name of the new log file.
   * @see #popLogFile
   */
  public void pushLogFile(String filename)
  {
    // The outer file keeps its own mode on the stack. The new file always starts in
    // LOG_MODE_REPORT.
    logFileStack.push(logFile);
    logFile = new LogFile(filename,0);
    logFile.setLogMode(LogFile.LOG_MODE_REPORT);
  }

  /*
   * Restore the previous log FILE (not necessarily the default file)
   * @see #pushLogFile
   */
  public void popLogFile()
  {
	// The current file is closed in every case. With an empty stack it remains the current log
	// file.
	logFile.close();
    if( ! logFileStack.empty() ) logFile = (LogFile)logFileStack.pop();
  }

  /*
  * Closes the log file and result file
  *
  */

  public void closeFiles(){

	// Only the current files are closed. Files still on the stacks stay open.
	logFile.close();
	result_stream.close();
  }


  /* --------------------------
     TEST METHODS PACKAGE
	-----------------------------*/



  /**
  * Call the {@link com.lorlevik.ptctests.LogFile#log} method.<br>
  * @param index - An integer that represents the index of the log entry.
  * @param invokingMethod - A String that represents the name of the invoking method
  * for this entry.
  * @param invoker - An Object that represents the invoking object.
  * if this object is null, a NullInvokingObjectException is thrown.
  * @param loggedMethod - A String that represents the name of the method that
  * is being logged.
  * @throws NullInvokingObjectException Object is null
  * @see com.lorlevik.ptctests.ptcTest#setLogMode
  */
  public void log
    (int index, String invokingMethod, Object invoker, String loggedMethod)
    throws NullInvokingObjectException

    { logFile.log(index, invokingMethod, invoker, loggedMethod); }

   /**
    * Call the {@link com.lorlevik.ptctests.LogFile#log} method.
    * @param invoker - An Object that represents the invoking object.  If this object is null, a NullInvokingObjectException is thrown.
    * @param loggedMethod - A String that represents the name of the method that is being logged.
    * @throws NullInvokingObjectException Object is null.
    * @see com.lorlevik.ptctests.ptcTest#setLogMode
    */
    public void log(Object invoker, String loggedMethod)
       throws NullInvokingObjectException { logFile.log(invoker, loggedMethod); }


  // --------------------------
  // --------------------------
  // RESULTS FILE MANAGEMENT
  // --------------------------
  // --------------------------

  /**
   * Print an informational message
   * @param msg the informational message
   */
  public void printMsg(String msg)
  { printMsg(msg, this.result_mode); }

  /**
   * Print message to the console or the result stream.
   * @param msg the message.
   * @param console print message to the console.
   */
  public void printMsg(String msg, boolean console)
  { printMsg(msg, (console) ?
              RES_NO_FILE :
              RES_NO_STDOUT);
  }

  /**
   * Print a message to the destinations selected by the given result mode.
   * @param msg the message
   * @param m the message display mode.
   */
   public void printMsg(String msg, int m)
   {
	  // RES_SILENT and any unknown value print nothing. result_mode starts at 0, which is RES_ALL.
	  switch(m)
	    {
      case  RES_ALL:
	      printStdoutMessage(msg);
        printToResultFile(msg);
	      break;

	    case RES_NO_FILE:
        printStdoutMessage(msg);
	      break;

     case RES_NO_STDOUT:
       printToResultFile(msg);
       break;

      default:

	    }
   }


  /**
   * Print the title between separator lines.
   * @param title the title of the test case
   */
  public void printSeparator(String title)
  {
    printMsg("=====================================================");
    printMsg(title);
    printMsg("-----------------------------------------------------");
  }

  private void printStdoutMessage(String msg){
      // Console lines carry the test name; result file lines do not.
      System.out.println(testname+": "+msg);
     }

  private void printToResultFile(String msg){
	result_stream.println(msg);
    }

  //  --------------------------
  // RESULTS FILE MANAGEMENT
  // --------------------------

  /**
    * Create the result stream for the file named by result_file.
    * @see #pushResultFile
    * @see #popResultFile
    * */

  public void createResultFile() { result_stream = new OutputFile (result_file, 0); }


  // ---RESULTS STREAM MANAGEMENT
  //
  protected void createResultFile(String filename)
  {
    result_stream = new OutputFile(filename, 0);
  }



  /**
   * Redirect the result stream to the result file.
   * @param filename - name of the file to which to redirect results.
   */
  public void pushResultFile(String filename)
  {
    resultsFileStack.push(result_stream);
    // The new result file gets no charset, so it uses the platform default.
    result_stream = new OutputFile(filename,0);
  }

  /**
   * Restore the previous results stream.
   */
  public void popResultFile()
  {
	// The current stream is closed in every case. With an empty stack it remains the current
	// result stream.
	result_stream.close();
    if( ! resultsFileStack.empty() ) result_stream = (OutputFile)resultsFileStack.pop();
  }

  protected void createResultFile(String filename, String charset)
   {
     // A charset of "UTF-8" makes the file start with a byte order mark.
     result_stream = new OutputFile(filename, charset, 0);
  }

  /**
   * Renames the existing result file to the specifed new name.
   *@param newName result file name
   */
  protected void renameResultFile( String newName )
  {
    result_stream.rename(newName);
  }

  //  --------------------------
  // PUBLIC EXCEPTION HANDLING METHODS
  // --------------------------

  /**
   * This method is used to log exceptions that have been thrown.
   * <p>
   * @param th Exception Throwable object
   */

  protected void logException(Throwable th)
  { logFile.logException(th); }

  /*
   * Return true if the exception is api specific. This method
   * should be overridden by the api specific test base classes.
  */
  protected boolean isAPISpecificThrowable(Throwable e)
    { return false; }

  /**
   * This method is called whenever a PTC API specific Throwable is detected.
   *<br><br>
   * <b>default behavior</b><br>
   * Returns false.
   *<p>
   * Derived classes can override this method to change its behaviour.
   * This method should only be called by {@link #handleThrowable}
   * on an API specific throwable.
   *<br>
   * @param e an API specific Throwable
   * @return true if the exception is non-fatal, else return false.
   * @see #isAPISpecificThrowable
   * @see ptcTest#handleThrowable
   */
  protected boolean handleAPISpecificThrowable(Throwable e)
   { return false; }


  /**
   * This method logs a throwable and decides whether the test
   * can continue. If it cannot, the test is exited by throwing
   * a PTCExitSignal.
   *<p>
   * @param  e exception object.
   * @param  status true if the throwable is recoverable, unless it is
   * API specific, a NullInvokingObjectException or a PTCExitSignal.
   * @see   #handleThrowable
   */
  public void handleThrowable(Throwable e, boolean status)
  {

      // status decides only for system exceptions. The API handler's answer replaces it,
      // NullInvokingObjectException is always recoverable, and PTCExitSignal is rethrown. Logging
      // runs first, so in LOG_MODE_CRASH the JVM exits before any of this.
      boolean recoverable = status;

      // Log all exceptions thrown
      //
      logException(e);

      // API SPECIFIC EXCEPTIONS
      //
       if( isAPISpecificThrowable(e) )
        { recoverable = handleAPISpecificThrowable(e); }

      // PTC SPECIFIC EXCEPTIONS
      //
      else if( e instanceof NullInvokingObjectException )
         { recoverable = true; }

      // Make sure we exit gracefully.
      else if( e instanceof PTCExitSignal ) {
         // Rethrown as it is, before the evaluation below, so an exit already under way passes
         // through outer handlers without printing "Exiting ..." again.
         throw (PTCExitSignal) e; }

      // SYSTEM EXCEPTIONS
      //
      else {
          printMsg("System exception: " + e);
          // The trace goes to the console and the result file, not the log file.
          printTrace(e);
         }


        // EVALUATION
        //
        if(! recoverable ) {
            printMsg("Problem exception caught: " + e);
            exitGracefully();
        }
   }

    // Handle a throwable as not recoverable.
    public void handleThrowable(Throwable th) { handleThrowable(th, false); }


  // EXCEPTION HANDLER SUBMETHODS
  //

  private void exitGracefully()
  {
    printMsg("Exiting ...");
    // Unchecked, so it passes through callers without a throws clause. Handlers that catch it and
    // pass it to handleThrowable get it rethrown.
    throw new PTCExitSignal();
  }

  protected void printTrace(Throwable th)
  {
    th.printStackTrace();
    result_stream.printTrace(th);
  }

  /**
   *  Set the test log mode
   *
   *  @param mode Specify one of the following:
   *  <ul>
   *  <li>LOG_MODE_SILENT</li>
   *  <li>LOG_MODE_REPORT</li>
   *  <li>LOG_MODE_CRASH</li>
   *  <li>LOG_MODE_STATISTIC</li>
   *  <li>LOG_MODE_IF_EXCEPTION</li>
   *  </ul>
   *
   */
   public void setLogMode(int mode)
   {
	logFile.setLogMode(mode);
   }

   /**
    * return the Log mode
    *
    * @return
    * The current log mode.<br>
    *<ul><li>
    * LOG_MODE_SILENT</li><li>
    * LOG_MODE_REPORT</li><li>
    * LOG_MODE_CRASH</li><li>
    * LOG_MODE_STATISTIC</li><li>
    * LOG_MODE_IF_EXCEPTION</li></ul>
    */
    public int getLogMode()
    {
      return logFile.getLogMode();
    }

   /** Temporary set the test log mode.  To reset the mode, call {@link #resetLogMode} after
     *  after calling this method
     *
     *  @param mode
     * This parameter is a flag that identifies what mode to set for logging.<br>
     * Valid modes are:
     *  <ul>
     *  <li>LOG_MODE_SILENT    - do not print anything to the log stream</li>
     *  <li>LOG_MODE_IF_EXCEPTION - write the entry name only to the log file if exception occurs</li>
     *  <li>LOG_MODE_REPORT    - write entry names to log file</li>
     *  <li>LOG_MODE_CRASH     - If exception occurs, the application is exited</li>
     *  <li>LOG_MODE_STATISTIC - write entries through the statistic writer</li>
     *  </ul>
    *
    * To temporary set log mode to LOG_MODE_IF_EXCEPTION, for example, do the following:
    * <br>
    * <code>
    * <pre>
     * void myVerifyLogMode()
    * {
    *    tempsetLogMode(LOG_MODE_IF_EXCEPTION);
    *
    *    // .... do something
    *
    *    resetLogMode();
    * }
    *
    *</pre>
    *</code>
    */
   protected void tempsetLogMode(int mode)
   {
     // Only one mode is saved. A second call before resetLogMode overwrites the first saved mode.
     tempLogMode = getLogMode();
     setLogMode(mode);
   }
   /**
    * Reset the log mode to the the mode prior to invocation of tempsetLogMode()
    */
    protected void resetLogMode()
    {
      if (tempLogMode != -1)
      {
        setLogMode(tempLogMode);
      }
    }

    /**
     * @return The number of lines written, -1 if error
     */
	public  int writeFileToOutput(String filename)
	{
		File f = new File(filename);

			// A missing file returns -1 after a message. An empty file returns 0 and prints an
			// extra message.
			if ( ! f.exists() )
			{
				printMsg("File " + filename + " does not exist. ");
				return -1;
			}
			else
			{	int iLineCount = 0;

				try (FileReader fRdr = new FileReader(f))
				{


					BufferedReader bfR = new BufferedReader(fRdr);
					String strLine;
					while ( (strLine = bfR.readLine()) != null )
					{
						// Each line goes to the destinations chosen by result_mode.
						printMsg(strLine);
						iLineCount++;
					}
					if (iLineCount == 0)
						printMsg("File " + filename + " exists but is empty.");
					return iLineCount;
				}
				catch (IOException e)
				{
					// An IOException is handled as not recoverable, so unless a subclass treats it
					// as an API-specific, recoverable throwable, PTCExitSignal is thrown and the
					// return is not reached.
					handleThrowable(e);
					return -1;

				}
			}
	}

     /**
     * Delete the file if it exists.
     */
	public  void deleteFile(String filename)
	{
		File f = new File(filename);

			if ( f.exists() )
			{
				// A missing file is a no-op here.
				f.delete(); // result ignored
			}

	}


}
