/*
 * Checks each LogFile mode by writing entries to test.log in a temporary folder, closing the log
 * and reading the lines back. An entry line holds a hex index, the caller and the method,
 * separated by spaces. IF_EXCEPTION holds entries back until an exception arrives; STATISTIC
 * reuses the last index for entries logged without one.
 */
package com.lorlevik.ptctests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogFileTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File path;
	private LogFile log;

	@Before
	public void setUp()
	{
		path = new File(tmp.getRoot(), "test.log");
		log = new LogFile(path.getPath(), 0);
	}

	/**
	 * The log is closed before the file is read, so buffered entries have reached disk.
	 */
	private List<String> closeAndRead() throws IOException
	{
		log.close();
		return Files.readAllLines(path.toPath());
	}

	private static void assertMatches(String regex, String line)
	{
		assertTrue(line, line.matches(regex));
	}

	@Test
	public void reportWritesTheEntry() throws Exception
	{
		log.setLogMode(LogFile.LOG_MODE_REPORT);
		// Decimal 26 is written as 0x1a.
		log.log(26, "caller", this, "method");
		List<String> lines = closeAndRead();
		assertEquals(1, lines.size());
		assertMatches("0x1a +caller +method", lines.get(0));
	}

	@Test
	public void silentWritesNothing() throws Exception
	{
		log.setLogMode(LogFile.LOG_MODE_SILENT);
		log.log(1, "caller", this, "method");
		log.logException(new IllegalStateException());
		assertEquals(Collections.emptyList(), closeAndRead());
	}

	@Test
	public void ifExceptionWritesTheLastEntryOnlyWithTheException() throws Exception
	{
		log.setLogMode(LogFile.LOG_MODE_IF_EXCEPTION);
		log.log(1, "caller", this, "first");
		log.log(2, "caller", this, "second");
		// Even after flush the file stays empty, because this mode writes nothing until an
		// exception.
		log.flush();
		assertEquals(0, path.length());
		log.logException(new IllegalStateException());
		List<String> lines = closeAndRead();
		// Only the entry logged last comes out, followed by the exception line indented by four
		// spaces; the first entry is dropped.
		assertEquals(2, lines.size());
		assertMatches("0x2 +caller +second", lines.get(0));
		assertEquals("    Exception caught: java.lang.IllegalStateException", lines.get(1));
	}

	@Test
	public void statisticWritesWithTheStoredIndex() throws Exception
	{
		log.setLogMode(LogFile.LOG_MODE_STATISTIC);
		log.log(7, "caller", this, "indexed");
		// With no index given, the entry takes 7 from the call before it; the caller column is
		// only required to be a token without spaces.
		log.log(this, "unindexed");
		List<String> lines = closeAndRead();
		assertEquals(2, lines.size());
		assertMatches("0x7 +caller +indexed", lines.get(0));
		assertMatches("0x7 +\\S+ +unindexed", lines.get(1));
	}
}
