package com.lorlevik.jlinktestsynch;

import com.lorlevik.cipjava.stringseq;
import com.lorlevik.jlinktests.pfcPackageTest;
import com.lorlevik.pfc.pfcGlobal.pfcGlobal;
import com.lorlevik.pfc.pfcSession.BaseSession;

import java.io.RandomAccessFile;

/**
 * Basic test for jLink initialization (startup).
 * This is a class of pfc test case designed to be executed in synchronous mode.
 */
public class pfcInitTest extends pfcPackageTest
{
    int size;
    stringseq argseq;
    /**
     * Creates the log and result files and runs the test.
     */
    public pfcInitTest(BaseSession nbs)
    {
	try
	{
	    // Set first because the log and result file names are built from it.
	    testname = "pfcInitTest";
	    String   methname = testname+".<init>";

	    createLogFile(testname + ".log");
	    try
	    {        // Get args to create the right result file
		log(1,methname,pfcGlobal.class,"pfcGlobal.GetProEArguments()");
		argseq = pfcGlobal.GetProEArguments();
		try
		{
		    // size and argseq are kept for runInitTest(). If GetProEArguments() fails, size stays
		    // 0 and the argument listing prints nothing but the count.
		    size = argseq.getarraysize();    // count of args
		    if (size == 1)  // true: only path with executable name is returned
			createResultFile(testname + "1.txt");
		    else
		    {              
			// result file name uses the third character of the second argument
			String variant = argseq.get(1).substring(2,3);
			// With a second argument "abc" the file is "pfcInitTestc.txt". An argument shorter
			// than 3 characters throws, is handled above, and no result file is created.
			createResultFile(testname + variant + ".txt");
		    }
		}
		catch(Throwable thr)
		{
		    handleThrowable(thr);
		}
	    }
	    catch(Throwable thr)
	    {
		handleThrowable(thr);
	    }
	    // Runs even when the result file could not be created.
	    runInitTest();
	}
	catch(Throwable t1)
        {
	    handleThrowable(t1);
	}
    }

    /**
     * basic test for startup : test pfcGlobal.GetProEArguments(),
     * count and print the arguments, and compare
     * pfcGlobal.GetProEVersion() and pfcGlobal.GetProEBuildCode()
     * with the values read from support.inf.1
     */
    public void runInitTest()
    {
	try
	{
	    String methname = testname+".runInitTest()";
	    String buildcode = null;
	    String version = null;
	    printMsg("1: Getting the actual Version and Build Code.");
	    // Relative path, resolved against the working directory. If the file is missing, version
	    // and buildcode stay null, and steps 3 and 4 report a mismatch. The file is closed also
	    // when reading it throws.
	    try (RandomAccessFile supportfileaccess = new RandomAccessFile("support.inf.1", "r"))
	    {
		String inline;
		// If several lines match, the last one wins.
		while ( (inline = supportfileaccess.readLine()) != null)
		{
		    String rls = new String("Release:");
		    if (inline.startsWith(rls))
			version = inline.substring(rls.length() + 1);
		    rls = new String("Pro/ENGINEER Date Code:");
		    if (inline.startsWith(rls))
			buildcode = inline.substring(rls.length()+1);
		}
		supportfileaccess.close();
	    }
	    catch (Throwable t2)
	    {
		handleThrowable(t2);
	    }
	
	    // output the arguments
	    printMsg("2: Getting and showing the arguments");
	    try
	    {
		// output the number of arguments associated
		// up to here, size set in constructor

		if (size == 1)
		    printMsg("   Found " + size + " argument!");
		else
		    printMsg("   Found " + size + " arguments!");

		// output evey one of the arguments
		for (int i=0;i<size;i++)
		{
		    // Only argument 0 is checked for the executable name, so its path is not printed.
		    if (i==0)
		    {
			String onearg = argseq.get(i);
			// accept xtop, xtop.exe or proe a valid Pro/E startup
			if (onearg.endsWith("xtop") || onearg.endsWith("xtop.exe") || onearg.endsWith("proe"))
			    printMsg("   Argument number " + i + " is Pro/E startup");
			else
			    printMsg("   Argument number " + i + " is " + onearg);
		    }
		    else
		    {
			String onearg = argseq.get(i);
			printMsg("   Argument number " + i + " is " + onearg);
		    }
		}
	    }
	    catch( Throwable t3)
	    {
		handleThrowable(t3);
	    }
	    printMsg("3: Getting and testing the version");
	    log(2,methname,pfcGlobal.class,"pfcGlobal.GetProEVersion()");
	    try {
		String pversion = pfcGlobal.GetProEVersion();
		// equals() on a null version is false, so an unread file is reported as a wrong version.
		if (pversion.equals(version))
		{
		    printMsg("   Pro/E Version is " + version, true);
		    printMsg("   Version is correct!");
		    printMsg("   It is " + pversion, true);
		}
		else
		{
		    printMsg("   Pro/E Version is " + version, true);
		    printMsg("   Wrong Version!");
		    printMsg("   It is " + pversion, true);
		}
	    }
	    catch( Throwable t4)
	    {
		handleThrowable(t4);
	    }
		
	    printMsg("4: Getting and testing the Build Code");
	    log(2,methname,pfcGlobal.class,"pfcGlobal.GetProEBuildCode()");
	    try {
		String pbuild = pfcGlobal.GetProEBuildCode();
		if (pbuild.equals(buildcode))
		{
		    printMsg("   Build code is correct!");
		    printMsg("   It is " + pbuild, true);
		}
		else
		{
		    printMsg("   Wrong Build code!");
		    printMsg("   It is " + pbuild, true);
		}
	    }
	    catch( Throwable t5)
	    {
		handleThrowable(t5);
	    }
	}
	catch( Throwable t)
	{
	    handleThrowable(t);
	}
    }
}
