/*
 * Checks OutputFile's versioned names: each new file on a name is created as name.N, with N one
 * above the highest existing version. Also checks that a path inside a missing folder takes text
 * without throwing and creates nothing.
 */
package com.lorlevik.ptctests;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.After;
import org.junit.Test;

public class OutputFileTest
{
	// checkVersion lists the working directory, so the files go there under a prefix of their own.
	private final String name = "OutputFileTest" + System.nanoTime() + ".txt";

	@After
	public void tearDown()
	{
		// Deletes every name.N file, and name itself if present, from the working directory.
		for (File f : new File(".").listFiles((dir, n) -> n.startsWith(name)))
		{
			f.delete();
		}
	}

	@Test
	public void newNameTakesOneMoreThanTheHighestVersion() throws IOException
	{
		new OutputFile(name).close();
		assertTrue(new File(name + ".1").exists());
		// Creating version 4 by hand skips 2 and 3, so the next file must be version 5 rather than
		// 2.
		new File(name + ".4").createNewFile();
		new OutputFile(name).close();
		assertTrue(new File(name + ".5").exists());
	}

	@Test
	public void aFileThatCannotBeCreatedTakesTheTextWithoutFailing()
	{
		// The unique name is used as a folder that does not exist, so the file cannot be created.
		OutputFile file = new OutputFile(new File(name, "out.txt").getPath(), 0);
		file.println("line");
		file.flush();
		file.close();
		assertFalse(new File(name).exists());
	}
}
