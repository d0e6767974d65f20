/*
 * Tests ProCompareTwoFiles.compare, which compares a file with its baseline, returns a
 * CompareStatus with a numeric value, and explains the result in dbgfile.dat in the working
 * directory. The check helper deletes that file first, so it reads only the comparison it just
 * made. The last test shows that one comparator's first comparison replaces older content and its
 * later ones add to it.
 */
package com.lorlevik.qacompare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProCompareTwoFilesTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String write(String name, String text) throws IOException
	{
		File f = new File(tmp.getRoot(), name);
		// ISO-8859-1 maps each char to one byte, so the files hold exactly the given text.
		Files.write(f.toPath(), text.getBytes(StandardCharsets.ISO_8859_1));
		return f.getPath();
	}

	/**
	 * Compares, checks the status and its value, and returns what dbgfile.dat says.
	 */
	private static String check(CompareStatus expected, int value, String file, String baseline) throws IOException
	{
		File dbg = new File("dbgfile.dat");
		dbg.delete();
		CompareStatus status = new ProCompareTwoFiles().compare(file, baseline);
		assertEquals(value, status.getValue());
		// The status must be the very same constant, not an equal value.
		assertSame(expected, status);
		return new String(Files.readAllBytes(dbg.toPath()), StandardCharsets.ISO_8859_1);
	}

	@Test
	public void equalFilesSucceed() throws IOException
	{
		// A CRLF ending and a missing final newline do not make the files differ.
		String dbg = check(CompareStatus.CF_SUCCESS, 0, write("a.txt", "one\ntwo\n"), write("a.qcr", "one\r\ntwo"));
		assertTrue(dbg, dbg.startsWith("Files match"));
	}

	@Test
	public void firstDifferingLineWinsOverLineCount() throws IOException
	{
		String file = write("a.txt", "one\ntwo\nthree\nfour\n");
		String baseline = write("a.qcr", "one\nTWO\nthree\n");
		String dbg = check(CompareStatus.CF_COMPARISON_ERROR, -6, file, baseline);
		assertTrue(dbg, dbg.startsWith("Line 2 differs") && dbg.contains(file + ": two") && dbg.contains(baseline + ": TWO"));
	}

	@Test
	public void differentLineCountIsReported() throws IOException
	{
		String file = write("a.txt", "one\ntwo\nthree\n");
		String baseline = write("a.qcr", "one\n");
		// The message gives the line count of each file: 3 and 1.
		String dbg = check(CompareStatus.CF_LINE_COUNT_DIFFERENCE, -7, file, baseline);
		assertTrue(dbg, dbg.contains(file + ": 3") && dbg.contains(baseline + ": 1"));
	}

	@Test
	public void missingFileIsAnOpenError() throws IOException
	{
		String missing = new File(tmp.getRoot(), "missing.qcr").getPath();
		// A missing baseline gives -5, and the message names its path.
		String dbg = check(CompareStatus.CF_FILE_OPEN_ERROR, -5, write("a.txt", "one\n"), missing);
		assertTrue(dbg, dbg.contains(missing));
	}

	@Test
	public void nullOrEmptyNameIsBadInput() throws IOException
	{
		// A null file name and an empty baseline name both give -3; dbgfile.dat is still written,
		// since check reads it.
		check(CompareStatus.CF_BAD_INPUTS, -3, null, write("a.qcr", "one\n"));
		check(CompareStatus.CF_BAD_INPUTS, -3, write("a.txt", "one\n"), "");
	}

	@Test
	public void oneComparatorKeepsEveryComparison() throws IOException
	{
		File dbg = new File("dbgfile.dat");
		// Text from an earlier run, which the first comparison must replace.
		Files.write(dbg.toPath(), "an earlier run\n".getBytes(StandardCharsets.ISO_8859_1));
		String file = write("a.txt", "one\n"), baseline = write("a.qcr", "one\n");
		String log = write("a.log", "two\n"), logBaseline = write("a_log.qcr", "TWO\n");
		ProCompareTwoFiles comparator = new ProCompareTwoFiles();
		assertSame(CompareStatus.CF_SUCCESS, comparator.compare(file, baseline));
		assertSame(CompareStatus.CF_COMPARISON_ERROR, comparator.compare(log, logBaseline));
		String text = new String(Files.readAllBytes(dbg.toPath()), StandardCharsets.ISO_8859_1);
		assertTrue(text, text.startsWith("Files match: " + file + " and " + baseline));
		// The second comparison's message follows the first one in the same file.
		assertTrue(text, text.contains("Line 1 differs:\n" + log + ": two\n" + logBaseline + ": TWO"));
	}
}
