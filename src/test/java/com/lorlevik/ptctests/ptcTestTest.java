/*
 * Tests ptcTest's stacks of log and result files, the destinations of printMsg, throwable handling
 * and writeFileToOutput. Each test builds a ptcTest on the base path t in a temporary folder,
 * which writes t.log and t.txt. Standard output is captured in a buffer and standard error is
 * discarded; both are restored after each test. Files are closed before they are read.
 */
package com.lorlevik.ptctests;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ptcTestTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Collects what ptcTest prints to the console so printMsg's console output can be checked.
	 */
	private final ByteArrayOutputStream console = new ByteArrayOutputStream();
	/**
	 * The real streams are saved when the test object is created, so tearDown can put them back.
	 */
	private final PrintStream stdout = System.out;
	private final PrintStream stderr = System.err;
	private ptcTest test;

	@Before
	public void setUp()
	{
		System.setOut(new PrintStream(console, true));
		// Error output is sent to a buffer that is never read, keeping it off the real console.
		System.setErr(new PrintStream(new ByteArrayOutputStream()));
		test = new ptcTest(file("t"));
	}

	@After
	public void tearDown()
	{
		// Closes the files even when a test failed before its own closeFiles call.
		test.closeFiles();
		System.setOut(stdout);
		System.setErr(stderr);
	}

	private String file(String name)
	{
		return new File(tmp.getRoot(), name).getPath();
	}

	private List<String> lines(String name) throws IOException
	{
		return Files.readAllLines(Paths.get(file(name)));
	}

	private List<String> loggedMethods(String name) throws IOException
	{
		List<String> methods = new ArrayList<String>();
		for (String line : lines(name))
		{
			// The method name is the last space-separated token of a log line.
			methods.add(line.substring(line.lastIndexOf(' ') + 1));
		}
		return methods;
	}

	@Test
	public void pushedLogFileTakesTheEntriesUntilPopped() throws Exception
	{
		test.log(1, "caller", this, "before");
		test.pushLogFile(file("pushed.log"));
		test.log(2, "caller", this, "inside");
		test.popLogFile();
		test.log(3, "caller", this, "after");
		test.closeFiles();
		// Only the entry logged while the file was pushed goes to pushed.log; the entries before
		// and after stay in t.log.
		assertEquals(Arrays.asList("inside"), loggedMethods("pushed.log"));
		assertEquals(Arrays.asList("before", "after"), loggedMethods("t.log"));
	}

	@Test
	public void pushedResultFileTakesTheMessagesUntilPopped() throws Exception
	{
		test.printMsg("before", ptcTest.RES_NO_STDOUT);
		test.pushResultFile(file("pushed.txt"));
		test.printMsg("inside", ptcTest.RES_NO_STDOUT);
		test.popResultFile();
		test.printMsg("after", ptcTest.RES_NO_STDOUT);
		test.closeFiles();
		assertEquals(Arrays.asList("inside"), lines("pushed.txt"));
		assertEquals(Arrays.asList("before", "after"), lines("t.txt"));
	}

	@Test
	public void printMsgWritesToTheDestinationsOfItsMode() throws Exception
	{
		test.printMsg("all", ptcTest.RES_ALL);
		test.printMsg("console", ptcTest.RES_NO_FILE);
		test.printMsg("file", ptcTest.RES_NO_STDOUT);
		test.printMsg("silent", ptcTest.RES_SILENT);
		test.closeFiles();
		assertEquals(Arrays.asList("all", "file"), lines("t.txt"));
		// Console lines carry the test name and a colon; RES_NO_STDOUT skips the console and
		// RES_NO_FILE skips t.txt. \R also splits on \r\n.
		assertEquals(Arrays.asList(test.testname + ": all", test.testname + ": console"), Arrays.asList(console.toString().split("\\R")));
	}

	@Test
	public void recoverableThrowablesLetTheTestGoOn()
	{
		// Both calls must return normally: an ordinary exception with true, and a
		// NullInvokingObjectException with false.
		test.handleThrowable(new IllegalStateException("system"), true);
		test.handleThrowable(new NullInvokingObjectException("caller", "method"), false);
	}

	@Test(expected = PTCExitSignal.class)
	public void unrecoverableThrowableThrowsExitSignal()
	{
		// The same exception type with false must end the test with PTCExitSignal, so the flag
		// decides for ordinary exceptions.
		test.handleThrowable(new IllegalStateException("fatal"), false);
	}

	@Test
	public void writeFileToOutputPrintsAndCountsTheLines() throws Exception
	{
		Files.write(Paths.get(file("in.txt")), Arrays.asList("one", "two"));
		// The return value is the count of lines copied into t.txt.
		assertEquals(2, test.writeFileToOutput(file("in.txt")));
		test.closeFiles();
		assertEquals(Arrays.asList("one", "two"), lines("t.txt"));
	}

	@Test
	public void writeFileToOutputReportsMissingAndEmptyFiles() throws Exception
	{
		tmp.newFile("empty.txt");
		// A missing file returns -1 and an empty one returns 0; each case writes its message line
		// to t.txt instead of content.
		assertEquals(-1, test.writeFileToOutput(file("missing.txt")));
		assertEquals(0, test.writeFileToOutput(file("empty.txt")));
		test.closeFiles();
		assertEquals(Arrays.asList("File " + file("missing.txt") + " does not exist. ", "File " + file("empty.txt") + " exists but is empty."), lines("t.txt"));
	}
}
