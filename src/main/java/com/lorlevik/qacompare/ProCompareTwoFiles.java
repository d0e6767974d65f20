package com.lorlevik.qacompare;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

/**
 * Compares a text file with its baseline line by line. Each call writes what it found, naming both
 * files, to dbgfile.dat in the working directory. The first call of a comparator starts
 * dbgfile.dat afresh; its later calls add to it, so dbgfile.dat keeps every comparison it made.
 * <p>
 * The rule: the two files are read line by line together. At the first line number where both
 * files have a line and the two lines differ, the result is CF_COMPARISON_ERROR, and dbgfile.dat
 * gets that number and both lines. If one file ends first and every line up to there matched, the
 * result is CF_LINE_COUNT_DIFFERENCE, and dbgfile.dat gets both line counts. A differing line
 * before the end of the shorter file therefore wins over a count difference.
 * <p>
 * Lines must be equal byte for byte; the files are read as ISO-8859-1, so any bytes can be read.
 * "\n", "\r\n" and "\r" all end a line, and a missing newline at the end of a file is no
 * difference.
 * <p>
 * Other results, all returned instead of thrown:
 * <ul>
 * <li>CF_BAD_INPUTS: a file name is null or empty.
 * <li>CF_FILE_OPEN_ERROR: a file is missing, is a folder or cannot be read. Both files are tried,
 * and dbgfile.dat names each file that could not be opened.
 * <li>CF_UNSPECIFIED_ERROR: reading failed after the files were opened.
 * <li>CF_OUT_OF_MEMORY: an OutOfMemoryError occurred while reading.
 * <li>CF_NO_DIFFERENCES_ERROR: the files are equal, but dbgfile.dat could not be written. A failed
 * comparison keeps its status when dbgfile.dat cannot be written.
 * </ul>
 */
public class ProCompareTwoFiles
{
	private static final String DEBUG_FILE = "dbgfile.dat";

	/**
	 * True once this comparator has written dbgfile.dat, so that later calls add to it.
	 */
	private boolean appending;

	public CompareStatus compare(String file, String baseline)
	{
		StringWriter details = new StringWriter();
		CompareStatus status = compareLines(file, baseline, new PrintWriter(details));
		boolean written = writeDebugFile(details.toString(), appending);
		appending = true;
		if (!written && status == CompareStatus.CF_SUCCESS)
		{
			status = CompareStatus.CF_NO_DIFFERENCES_ERROR;
		}
		return status;
	}

	private CompareStatus compareLines(String file, String baseline, PrintWriter dbg)
	{
		if (file == null || file.isEmpty() || baseline == null || baseline.isEmpty())
		{
			dbg.println("Bad inputs: file " + quote(file) + ", baseline " + quote(baseline));
			return CompareStatus.CF_BAD_INPUTS;
		}
		// A null reader is allowed here; it is skipped on close.
		try (BufferedReader fileLines = open(file, dbg); BufferedReader baseLines = open(baseline, dbg))
		{
			if (fileLines == null || baseLines == null)
			{
				dbg.println("Cannot compare " + file + " with " + baseline);
				return CompareStatus.CF_FILE_OPEN_ERROR;
			}
			int count = 0;
			String fileLine = fileLines.readLine();
			String baseLine = baseLines.readLine();
			while (fileLine != null && baseLine != null)
			{
				count++;
				if (!fileLine.equals(baseLine))
				{
					dbg.println("Line " + count + " differs:");
					dbg.println(file + ": " + fileLine);
					dbg.println(baseline + ": " + baseLine);
					return CompareStatus.CF_COMPARISON_ERROR;
				}
				fileLine = fileLines.readLine();
				baseLine = baseLines.readLine();
			}
			if (fileLine == null && baseLine == null)
			{
				dbg.println("Files match: " + file + " and " + baseline + " (" + count + " lines)");
				return CompareStatus.CF_SUCCESS;
			}
			dbg.println("Line counts differ:");
			dbg.println(file + ": " + (count + countLines(fileLine, fileLines)));
			dbg.println(baseline + ": " + (count + countLines(baseLine, baseLines)));
			return CompareStatus.CF_LINE_COUNT_DIFFERENCE;
		}
		catch (IOException e)
		{
			dbg.println("Error reading " + file + " or " + baseline + ": " + e);
			return CompareStatus.CF_UNSPECIFIED_ERROR;
		}
		catch (OutOfMemoryError e)
		{
			dbg.println("Out of memory comparing " + file + " and " + baseline);
			return CompareStatus.CF_OUT_OF_MEMORY;
		}
	}

	/**
	 * Returns null, and names the file in dbg, when the file cannot be opened.
	 */
	private static BufferedReader open(String name, PrintWriter dbg)
	{
		try
		{
			return new BufferedReader(new InputStreamReader(new FileInputStream(name), StandardCharsets.ISO_8859_1));
		}
		catch (FileNotFoundException e)
		{
			dbg.println("Cannot open file: " + name);
			return null;
		}
	}

	/**
	 * Counts current, the line already read (none if null), and the lines left in rest.
	 */
	private static int countLines(String current, BufferedReader rest) throws IOException
	{
		int count = 0;
		for (String line = current; line != null; line = rest.readLine())
		{
			count++;
		}
		return count;
	}

	private static String quote(String name)
	{
		return name == null ? "null" : "\"" + name + "\"";
	}

	/**
	 * Writes or, if append, adds to dbgfile.dat. Returns false if it could not be written.
	 */
	private static boolean writeDebugFile(String text, boolean append)
	{
		try (PrintStream out = new PrintStream(new FileOutputStream(DEBUG_FILE, append), false, StandardCharsets.ISO_8859_1))
		{
			out.print(text);
			return !out.checkError();
		}
		catch (IOException e)
		{
			return false;
		}
	}
}
