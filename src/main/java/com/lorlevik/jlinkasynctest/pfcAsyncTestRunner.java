package com.lorlevik.jlinkasynctest;

import com.lorlevik.jlinktests.pfcPackageTest;
import com.lorlevik.pfc.pfcAsyncConnection.AsyncConnection;
import com.lorlevik.pfc.pfcAsyncConnection.pfcAsyncConnection;
import com.lorlevik.pfc.pfcSession.Session;
import com.lorlevik.qacompare.ProCompareTwoFiles;

import java.io.IOException;
import java.lang.reflect.Constructor;

/** This is the test runner for the asynchronous connection. 
 * The user needs to provide the fully qualified test case class
 * name in the command line. That class has to have a public
 * constructor taking a single BaseSession argument.
 *
 * A connection to the Pro/E will be established using the
 * information provided in the command line and the test case
 * is then created with the session of that connection.
 */


public class pfcAsyncTestRunner extends pfcPackageTest
{
	public static void main(String argv[]) throws IOException
	{
		
		String testname = "pfcAsyncTestRunner";
		// Exactly three arguments are required. Otherwise only the usage line is printed, but the
		// file comparison below still runs.
		if(argv.length != 3) {
			System.out.println("Usage: java com.lorlevik.jlinkasynctest.pfcAsyncTestRunner <path to start Pro/E> <text path> <test to run (package and class name)>");     
		}
		else {
			System.out.println("Starting the asynchronous test runner ... ");
			// In this branch argv always has three entries, so both conditionals pass the argument
			// through.
			new pfcAsyncTestRunner(testname, argv[0], argv.length >= 2 ? argv[1] : null, argv.length >= 3 ? argv[2] : null );	
		}
		// The result and log files are compared with their .qcr baselines after the test has
		// finished inside the constructor.
		ProCompareTwoFiles comparator = new ProCompareTwoFiles();
		comparator.compare(testname + ".txt", testname + ".qcr");
		comparator.compare(testname + ".log", testname + "_log.qcr");
	}

	public pfcAsyncTestRunner(String testname, String start_command, String text_path, String testCaseName)
	{
		try {
			this.testname = testname;
			final String fName = testname + ".<init>";
			createLogFile(testname + ".log");
			createResultFile(testname + ".txt");
			try {
				printMsg(testname + ".load");
				// A load failure is reported and the run continues. The connection start then
				// fails and reaches the outer catch.
				System.loadLibrary("pfcasyncmt");
			}
			catch( UnsatisfiedLinkError excep) {
				printMsg("Cannot find pfcasyncmt library");
				handleThrowable(excep);
			}
			printMsg(testname + ".start");
			AsyncConnection connection = startProE(start_command, text_path);
			invokeTest(connection, testCaseName);
			printMsg(testname + ".finish");
			}
		catch(Throwable t) {
			handleThrowable(t);
		}
	}

	//Start ProE in no_graphics mode
	public AsyncConnection startProE(String start_command, String text_path) throws Throwable
	{
		String fName = testname + ".startProE()";
		log(3840, fName, pfcAsyncConnection.class,"pfcAsyncConnection.AsyncConnection_Start()");
		return pfcAsyncConnection.AsyncConnection_Start(
				start_command + " -g:no_graphics -i:rpc_input",
				text_path);
	}

	// Retrieve the session and create an instance of the requested package test corresponding to the testCase.
	public void invokeTest(AsyncConnection connection, String testCaseName )
	{
		try{
			String fName = testname + ".invokeTest()";
			printMsg("creating session...");
			log(5, fName, connection,"AsyncConnection.GetSession()");
			Session curSession = connection.GetSession();	
			// getConstructor matches parameter types exactly. The test class therefore needs a
			// public constructor declared with BaseSession, not a subtype. The whole test runs
			// inside that constructor, so newInstance returns only once it is done.
			Class  test = Class.forName(testCaseName);
			Object[] myArgs = new Object[1];
			myArgs[0] = curSession;
			Class[] sesClass = new Class[1];
			sesClass[0] = Class.forName("com.lorlevik.pfc.pfcSession.BaseSession");
			Constructor ctor = test.getConstructor( sesClass );
			ctor.newInstance( myArgs );
			
			log(24, fName, connection,"AsyncConnection.IsRunning()");
			printMsg("connection is running: "
					+ String.valueOf(connection.IsRunning()));

			log(25, fName, connection,"AsyncConnection.End()");
			// IsRunning is printed before and after End, so the log records the shutdown.
			connection.End();

			printMsg("close ProE");
			// This pauses for 5 milliseconds before the second check.
			Thread.sleep(5);
			log(32, fName, connection,"AsyncConnection.IsRunning()");
			printMsg("connection is running: "
				+ String.valueOf(connection.IsRunning()));

		}		
		catch(Throwable t) {
			printMsg("something wrong: " + t);
			// The started session is ended.
			try { connection.End(); } catch (Throwable t1) { }
			handleThrowable(t); 
		}

	}
	
}
