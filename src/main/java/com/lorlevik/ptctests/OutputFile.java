package com.lorlevik.ptctests;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Array;

/** The com.lorlevik.ptctests.OutputFile class can create text files and write lines of text to them.
 *<p>
 * An OutputFile object has the following fields:<br>
 * filename: The file's name, including an appended version if one was given.<br>
 * file: The stream the text is written to.
 */
public class OutputFile {
    /**
     * When the file could not be opened, the constructor prints a message and the text written
     * here is discarded.
     */
    private PrintStream file;
    private static final String DEFAULT_FILE_NAME = "jlink.txt";
    private String filename;
    /**Construct a new OutputFile.
     * <p>
     * It creates a new file with the specified name.
     * If (loadVersion == 0) then the name of the file will be fname,
     * else a dot and the version are appended to fname.
     * <p>
     * @param fname The name of the file that will be created.
     * @param loadVersion an integer that represents the version of a unique filename: If (loadVersion == 0) then the name of the file will be fname, else the integer appended to the name fname. Using versions: 1, 2, ...., the filenames fname.1, fname.2, . . . can be created.
     */
    public OutputFile(String fname, int loadVersion){
        this(fname, null, loadVersion);
    }

    /**
     * Construct a new OutputFile written with the given charset.
     * <p>
     * A file written in "UTF-8" starts with a byte order mark.
     *
     * @param fname the name of the file
     * @param charname the name of the charset to use for writing the file,
     *        or null for the platform default. Typically "UTF-8".
     * @param loadVersion an integer that represents the version of a unique filename:
     *      If (loadVersion == 0) then the name of the file will be fname,
     *      else the integer appended to the name fname.
     *      Using versions: 1, 2, ...., the filenames fname.1,
     *      fname.2, . . . can be created.
     */
    public OutputFile(String fname, String charname, int loadVersion){
        String localFilename = "";

        // set local and class variable filename
        //
        if (loadVersion != 0){
            // For example, ("run.log", 3) gives "run.log.3".
            localFilename = (fname + "." + String.valueOf(loadVersion));
        }else {
            localFilename = fname;
        }
        filename = localFilename;

        // create FileOutputStream
        //
        FileOutputStream outstream = null;
        try{
            
            // An existing file of the same name is overwritten. An unknown charset name raises
            // UnsupportedEncodingException, an IOException, so it is caught below as well.
            outstream = new FileOutputStream(localFilename);
            if (charname == null) {
                // Autoflush is off, so text reaches the disk only on flush, on close, or when the
                // buffer fills.
                file = new PrintStream(outstream, false);
            }
            else {
                file = new PrintStream(outstream, false, charname);
                // The byte order mark is written only for the exact name "UTF-8", not for "utf-8"
                // or "UTF8".
                if (charname.equals("UTF-8"))
                    file.print("\uFEFF");
            }
        } catch (IOException ex) {
            System.out.println("Unable to initialize output file: "+localFilename);
            try { if (outstream != null) outstream.close(); } catch (IOException e) { }
            file = new PrintStream(OutputStream.nullOutputStream());
        }
    }

    public OutputFile(String fname) {
        // Uses the next free version, so earlier runs are kept.
        this(fname, checkVersion(fname));
    }
    public OutputFile() { //create a default output file name
        this(DEFAULT_FILE_NAME, checkVersion(DEFAULT_FILE_NAME));
    }
    
    /*calculate the actual version for the file name*/
    private static int checkVersion (final String fname) {
    	// Returns one more than the highest trailing-number version among names in the current
    	// directory that start with fname, and at least 1. For example, jlink.txt, jlink.txt.1 and
    	// jlink.txt.4 give 5. Any name with the prefix counts, so "jlink.txt2" counts as 2.
    	FilenameFilter filter = null;
    	filter = new FilenameFilter() {
    		  public boolean accept(File dir, String name) {
    		    if(name.startsWith(fname)) {
    		      return true;
    		    } else {
    		      return false;
    		    }
    		  }
    		};
    		java.io.File file = new java.io.File(".");
    		String [] list = file.list(filter);
        	int loadVersion = 1;
        	int y;
        	for (int i=0; i < Array.getLength(list); i++){
        		y = parseVersion(list[i]);
        		if (y >= loadVersion ) {
        		    loadVersion = y+1;
                }
        	}
        return loadVersion;
    }

    /*read the trailing digits of a file name as its version, 0 if there are none*/
    private static int parseVersion(String s) {
    	// Works from the right by recursion. "a.12" gives "a.1", then "a.", which returns 0. Then
    	// "01" gives 1, and "12" gives 12. A digit run too long for an int gives 0 at the step
    	// where Integer.valueOf fails. A name of digits only reaches the empty string, which gives 0.
    	if (s.length() == 0)
    		return 0;
    	char c = s.charAt(s.length()-1);
    	StringBuffer k = new StringBuffer(s);
    	k.setLength(s.length()-1);
    	int y;
        if (Character.isDigit(c)) {
        	y = parseVersion (k.toString());
        	String n = String.valueOf(y);
        	k = (new StringBuffer(n)).append(c);
        	try {y = (Integer.valueOf(k.toString()));
        	} catch(NumberFormatException e) {y = 0;}
        	return y;
        } else {
        	return 0;
        }
    }

    /** Rename an existing file.
     * <p> This method closes the
     * current output stream associated with the current file and renames
     *  the file. Nothing more can be written to this object afterwards.
     *  <p>
     * @param newName The new filename.
     */
	public void rename (String newName) {
	    // The stream is closed first. A failed rename is reported. PrintStream does not throw on
	    // later writes; checkForError just reports the set error flag.
	    file.close();
	    java.io.File f = new java.io.File(filename);
	    if (!f.renameTo (new java.io.File(newName)))
	        System.out.println("Unable to rename output file: "+filename+" to "+newName);
    }

	/* check does the output stream have an error or not*/
    protected void checkForError() {
        // PrintStream swallows IOExceptions, so this flag is the only sign of a failed write. The
        // flag stays set, so every later check repeats the message.
        if (file.checkError() == true)
           System.out.println(
               "File i/o write error occurred while processing log file");
    }

    /**Print the specified String onto the current file.
     * <p>
     * This method prints a line separator after the String
     * and checks the stream for write errors.
     * @param s String.
     */
    public void println(String s){
        file.println(s);
    	checkForError();
    }
    /** Print a stack trace of the Throwable onto the current file.
     * <p>
     * @param th Throwable
     */
    public void printTrace(Throwable th) {
	    th.printStackTrace(file);
	    checkForError();
    }
    /**Flush the current file.
     *
     * Writes the contents of the buffer output to a file on disk.
     */
    public void flush(){
        file.flush();
    }

    /** Flush the stream and close the file.
     *
     */
    public void close(){
    	file.close();
    }
}
