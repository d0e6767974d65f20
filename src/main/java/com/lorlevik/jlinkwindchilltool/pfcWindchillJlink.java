/*
 * Command-line driver that reads an XML file of operation inputs and runs each input set against a
 * session started through pfcAsyncConnection. The constructor opens log and result files, loads
 * the native library and calls runTests. runTests parses the PrimaryInputs element, then each
 * SecondaryInputs element, into one shared WCOperationInputs object, and calls executeTest for
 * each set that parses. executeTest starts or reuses the session held in inputs.session, runs the
 * operations in order and decides whether that session carries into the next set. Finally a
 * summary is written, the active connection is ended unless a stop operation asked to keep it, and
 * the JVM exits.
 */
package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.jlinktests.pfcPackageTest;
import com.lorlevik.pfc.pfcAsyncConnection.AsyncConnection;
import com.lorlevik.pfc.pfcAsyncConnection.pfcAsyncConnection;

import java.util.Enumeration;
import java.util.ListIterator;
import java.util.Objects;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Builds on pfcPackageTest for the testname field and the printMsg, log, file and handleThrowable
 * helpers called unqualified throughout.
 */
public class pfcWindchillJlink extends pfcPackageTest
{
    /**
     * Name of the XML file passed to the constructor; runTests hands it to DOMUtil.getDocument.
     */
    private String inputXML = "";
    public static final String PRIMARY_INPUTS = "PrimaryInputs";
    public static final String SECONDARY_INPUTS = "SecondaryInputs";
    /**
     * Document element of the parsed input file, set at the start of runTests and searched for
     * both kinds of input set.
     */
    private Element rootNode;
    /**
     * Shared state for every input set. parseInputs refills it, executeTest reads the operations,
     * test name, start options and session from it, and writeSummaryFile reads operationStatusList
     * from it.
     */
    private WCOperationInputs inputs;
    /**
     * Connection from the latest AsyncConnection_Start. It stays set across input sets, so a later
     * executeTest can reuse, end or disconnect it.
     */
    private AsyncConnection connection = null;

    /*-------------------------------------------------------------------*\
    Command-line entry point
    \*-------------------------------------------------------------------*/
    public static void main (String[] args) throws Exception
    {
        // Exactly one argument, the input XML file, is accepted; anything else prints usage and
        // exits with status 1.
        if (args.length != 1)
        {
            System.out.println ("Wrong number of arguments.");
            System.out.println ("Usage: java pfcWindchillJLink [input XML file]");
            System.exit (1);
        }
        else
        {
            // All work happens inside the constructor, so the new object is not kept.
            new pfcWindchillJlink (args[0]);
        }
    }


    /*-------------------------------------------------------------------*\
      Runs the tests from the given XML file with default operation inputs.
    \*-------------------------------------------------------------------*/
    public pfcWindchillJlink (String inputXMLFile)
    {
       this (inputXMLFile, new WCOperationInputs());
    }
    
    /*-------------------------------------------------------------------*\
      Runs the tests from the given XML file, filling the supplied
      WCOperationInputs object.
    \*-------------------------------------------------------------------*/
    public pfcWindchillJlink (String inputXML, WCOperationInputs inputs)
    {
        this.inputXML = inputXML;
        this.inputs = inputs;
        // Done before runTests, so the inputs object holds this test from the first parse on.
        this.inputs.setTheTest(this);
        
        testname = "JLinkWindchillTest";
        printXToolkitErrorType = true;
        
        // Both files are named after testname, giving JLinkWindchillTest.log and
        // JLinkWindchillTest.txt.
        createLogFile (testname + ".log");
        createResultFile (testname + ".txt");
        
        try
        {
            printMsg("Load asynchronous J-Link native library");
            // The native library must load before runTests touches pfcAsyncConnection. If it
            // cannot load, the Throwable goes to handleThrowable and no input set runs.
            System.loadLibrary("pfcasyncmt");
            printMsg("Load succeeded.");
        
            // runTests finishes with System.exit(0), so the normal path does not come back here.
            runTests();
            printMsg("End of test.");
        }
        catch (Throwable e)
        {
            handleThrowable (e);
        }
    }

    public void runTests ()
    {
        String       methodLabel = testname + ".start()";
        // Set to 1 only when executeTest throws StopExecutionException; the finally block then
        // leaves the session running instead of ending it.
        int stopExecutionNeeded = 0;        
        
        try
        {
            // A parse failure here is caught below as a Throwable: no set runs and no summary is
            // written, but the finally block still ends any active connection.
            rootNode = DOMUtil.getDocument (this.inputXML).getDocumentElement();
            org.w3c.dom.Element primaryInputs =  DOMUtil.getFirstElement (rootNode, PRIMARY_INPUTS);
            // The primary set runs first and is parsed with true; unlike secondary sets it is not
            // followed by resetOperations. A failed parse only skips this set, and the secondary
            // sets still run.
            if (inputs.parseInputs (primaryInputs, true) == true)
            {
              executeTest();
            }
            else
            {
              printMsg("!!!!!!!! !!!!!!!! !!!!!!!! !!!!!!!! !!!!!!!! !!!!!!!! !!!!!!!! !!!!!!!!");
              printMsg("Skipping this input set due to failure to completely parse; see previous " +
                      "logged errors.");
            }
            
            // Secondary sets are found with DOMUtil.getNodes and run in document order, each
            // parsed with false into the same inputs object.
            NodeList secondaryInputsNL = DOMUtil.getNodes (rootNode, SECONDARY_INPUTS);
            int secondaryInputssize = secondaryInputsNL.getLength();
            for (int qq=0; qq<secondaryInputssize; qq++)
            {
              printMsg("<<<<===============================================>>>>");
              printMsg("Executing secondary inputs, set #" + (qq+1));
              if (inputs.parseInputs ((org.w3c.dom.Element)secondaryInputsNL.item(qq), false))
              {
                // Called only after a successful parse, right before executeTest runs the
                // operations.
                inputs.resetOperations();
                executeTest();
              }
              else
              {
                printMsg("!!!!!!!! !!!!!!!! !!!!!!!! !!!!!!!! !!!!!!!! !!!!!!!! !!!!!!!! !!!!!!!!");
                printMsg("Skipping this input set due to failure to completely parse; see previous " +
                "logged errors.");
              }
            }
          // Written once, after every set has run; a StopExecutionException or other Throwable
          // from any set skips it.
          writeSummaryFile();
          try
          {
            // Waits 10000 ms before the finally block looks for an active connection to end.
            Thread.sleep (10000);
          }
          catch (InterruptedException e)
          {
            e.printStackTrace();
          }
        }
        catch (StopExecutionException e)
        {
            // Handled without any message, and the session that executeTest disconnected from is
            // not ended.
            stopExecutionNeeded = 1;
        }
        catch (Throwable e)
        {
            handleThrowable (e);
            System.out.println ("------------------------------------");
        }
        finally
        {
            if (stopExecutionNeeded == 0)
            {
                try
                {
                    // The active connection is looked up again rather than read from the
                    // connection field. Any connection still active is ended; null means none
                    // remains.
                    AsyncConnection conn = pfcAsyncConnection.AsyncConnection_GetActiveConnection();
                    if (null != conn)
                    {
                        printMsg ("Ending Pro/ENGINEER");
                        conn.End();
                    }
                }
                catch (Throwable e)
                {
                    handleThrowable (e);
                }
            }
        }
        // Exits with status 0 on every path that reaches here, even after errors.
        System.exit(0);
    }
    
    public void writeSummaryFile()
    {
      // Opens JLinkWindchillTestSummary.txt as the result file before the summary lines are
      // printed.
      createResultFile("JLinkWindchillTestSummary.txt");
      ListIterator li = inputs.operationStatusList.listIterator();
      WCOperationDetail detail;
      String testNameBefore = "";
      while (li.hasNext())
      {
        detail = (WCOperationDetail)li.next();
        // A header is printed whenever the test name differs from the entry before it. Entries (A,
        // op1), (A, op2), (B, op3) give header A, two lines, header B, one line. Objects.equals
        // also copes with a null testName.
        if (!Objects.equals(detail.testName, testNameBefore))
        {
          printMsg("== TEST " + detail.testName +
              " ============================================================");
          testNameBefore = detail.testName;
        }
        printMsg("Operation: " + detail.operationName + getSpaces(detail.operationName) +
            (detail.status ? "SUCCEEDED" : "FAILED"));
      }
    }
    
    private static final int MAX_LENGTH = 60;
    private static String SPACES = 
      "                                                            ";
    /**
     * Returns the part of SPACES after the name's length, so name plus padding is as long as
     * SPACES and the status words line up. A 12-character name gets SPACES.length() minus 12
     * spaces; names over MAX_LENGTH (60) get a single tab.
     */
    private String getSpaces(String operationName)
    {
      int strLen = operationName.length();
      if (strLen > MAX_LENGTH) return "\t";
      return SPACES.substring(strLen);
    }
    
    /**
     * Runs the operations of the current input set against one session, starting a new session
     * when the inputs ask for a restart or none exists. Other Throwables are handled here so the
     * next set can still run; only StopExecutionException leaves the method.
     */
    public void executeTest() throws StopExecutionException {
        String            methodLabel = testname + ".executeTest()";
    
        // Taken before the session starts; it walks wcOperations in its element order.
        Enumeration operations = inputs.wcOperations.elements();
        WCOperation operation;
        int currentOperation = 0;
        boolean validateTestRanFlag = false;
        
        try
        {
          // With a test name, output goes to per-test log and result files. These are popped
          // exactly once, either before ValidateTestFilesOperation, at the end or after an error.
          if (inputs.testName != null)
          {
            pushLogFile(inputs.testName + ".log");
            pushResultFile(inputs.testName + ".txt");
          }
          
          if (inputs.restartProE || inputs.session == null)
          {
            // A session that an earlier set kept running is ended before the new one starts.
            if (inputs.session != null)
              connection.End ();
            printMsg ("\n\n >>>>>>> START Pro/E>>>>>>>>>>\n\n");
            String modeString;
            // With proEMode true the start command is used as given; with false the no_graphics
            // and rpc_input options are appended.
            if(inputs.proEMode == true)
              modeString = "";
            else
              modeString = " -g:no_graphics -i:rpc_input";
            
            String startCommand = inputs.proEStartCommand + modeString;
            log (1, methodLabel, pfcAsyncConnection.class, "pfcAsyncConnection.AsyncConnection_Start()");
            connection = pfcAsyncConnection.AsyncConnection_Start(startCommand, null);
            printMsg("creating session...");
            log (2, methodLabel, connection, "AsyncConnection.GetSession()");
            // Stored in inputs so the operations and later input sets use it. A non-null session
            // skips this whole block next time unless restartProE is set.
            inputs.session =  connection.GetSession();
          }
          
          while (operations.hasMoreElements())
          {
            // Counts from 1 and is used only to label the separator line.
            currentOperation++;
            printSeparator("Running...operation number: " + currentOperation);
            operation = (WCOperation)operations.nextElement();
            // The per-test log and result files are popped before a ValidateTestFilesOperation
            // runs, so it and every later operation write to the outer files. The flag keeps the
            // end-of-set pops from running a second time.
            if (operation instanceof ValidateTestFilesOperation && inputs.testName != null)
            {
              popLogFile();
              popResultFile();
              validateTestRanFlag = true;
            }
            operation.executeAndAnnotateOperation();
            // Only in proEMode does a StopExecutionOperation end the run. After it executes, the
            // connection is disconnected rather than ended, and the exception skips the remaining
            // operations and input sets.
            if ((operation instanceof StopExecutionOperation) && inputs.proEMode)
            {
              log (3, methodLabel, connection, "AsyncConnection.Disconnect()");
              connection.Disconnect (null);
              throw new StopExecutionException();
            }
          }
          // If the Pro/ENGINEER session crashed or has to exit
          if(connection.IsRunning() == false)
          {
            printMsg ("\n\n >>>>>>> Pro/E is not running.  >>>>>>>>>>\n\n");
            printMsg("Pro/E may have crashed or exited prematurely " +
                "during the previous test set.");
            printMsg("A new Pro/E session will be started for any subsequent " +
                     "test sets.");
            // Clearing the session makes the next executeTest start a new one.
            inputs.session =  null;
          }
          else if(inputs.restartProE == true)
          {
            connection.End ();
            printMsg ("\n\n >>>>>>> END Pro/E>>>>>>>>>>\n\n");
            inputs.session =  null;
          }
          
          if (inputs.testName != null && !validateTestRanFlag)
          {
            popLogFile();
            popResultFile();
          }
        }
        catch (StopExecutionException e)
        {
          // Passed on unchanged so runTests can skip ending the session.
          throw e;
        }
        catch (Throwable e)
        {
          // The method then returns normally, so runTests goes on with the next input set;
          // inputs.session is left as it was.
          handleThrowable (e);
          // The per-test files pushed above are popped.
          if (inputs.testName != null && !validateTestRanFlag)
          {
            popLogFile();
            popResultFile();
          }
        }
     }

}
