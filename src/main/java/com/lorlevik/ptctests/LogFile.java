package com.lorlevik.ptctests;

/** The com.lorlevik.ptctests.LogFile class declares the common methods, fields and constants of the API-specific java log classes.
 *<p>
 * Each test method is associated with a logging entry, which contains useful debugging information.
 * A test method's logging entry contains the following three key components:
 * <ul>
 * <li> The name of the tested method.
 * <li> The name of the Java class from which the tested method is invoked.
 * <li> A test method index- a unique integer that represents the current test method.
 * </ul>
 *
 * <p>
 * <b>Note:</b> LogFile extends OutputFile and writes its entries through it.
 */
public class LogFile extends OutputFile {
    private static final int PFC_PREFIX_LENGTH = 4;
    private static final int PTC_PREFIX_LENGTH = 8;
    private static final int CIP_PREFIX_LENGTH = 8;
    private static final int CLASS_ID_PREFIX_LENGTH = 6;
    /**
     * Column widths for a log line. setLength pads shorter text with spaces to exactly this width,
     * and cuts text that is at least this long to width-3 characters plus ".. ".
     */
    private static final int MAX_INVOKER_LENGTH = 35;
    private static final int MAX_METHOD_LENGTH = 45;
    private static final int MAX_INDEX_LENGTH = 7;
    private static final int MAX_FILE_LENGTH = 35;
    /**
     * The index that logNoX passes for its entries.
     */
    private static final int INTERNAL_INDEX = 0;
    
    /**
     * Do not log to the output file, or write anything to the system output stream.
     */
    static public final int LOG_MODE_SILENT = 1;
    /**
     * Log all the methods.
     */
    static public final int LOG_MODE_REPORT = 2;
    /**
     * Log all the methods, and exit the application when an exception is logged.
     */
    static public final int LOG_MODE_CRASH = 3;
    /**
     * Log the methods through the statistic writer.
     */
    static public final int LOG_MODE_STATISTIC = 4;
    /**
     * Do not log anything to the output stream.
     * Log only the index, the invoking method, the logged method, and the exception, in case that an exception is logged.
     */
    static public final int LOG_MODE_IF_EXCEPTION = 5;

    /**
     * Remembered by toLog for LOG_MODE_IF_EXCEPTION and LOG_MODE_STATISTIC. Each call overwrites
     * them, so only the most recent entry is kept.
     */
    private String loggedMethod;
    private String invokingMethod;
    private int index;
    /**
     * Starts at 0, which matches no LOG_MODE constant. Until setLogMode is called, toLog writes
     * nothing, but logException still prints the exception line.
     */
    private int logmode;

    /**
     * Construct a new LogFile with the given name.
     * <p>
     * @param filename the name for new LogFile.
     * @param instance the version appended to the file name after a dot, or 0 to use the name as given.
     */
    public LogFile(String filename, int instance) {
        super(filename, instance);
    }
    
    public LogFile(String filename) {
    	super(filename);
    }

    /**
     * Construct a new LogFile with the default name (jlink.txt).
     */
    public LogFile(){
    }

    /**
     * Any mode value outside the LOG_MODE constants falls through the switch and logs nothing.
     */
    private void toLog(int index, String invokingMethod, String loggedMethod){
        switch(getLogMode()){
            case LOG_MODE_SILENT: break;
            case LOG_MODE_CRASH:
            case LOG_MODE_REPORT: writeToLog(index, invokingMethod, loggedMethod); break;
            case LOG_MODE_STATISTIC: setIndex(index); writeStatistic(invokingMethod, loggedMethod); break;
            // Nothing is written here. The entry is only stored, and the next call replaces it.
            case LOG_MODE_IF_EXCEPTION: setIndex(index); setLoggedMethod(loggedMethod); setInvokingMethod(invokingMethod); break;
            }
    }
    /**
     * Never updates the stored index. In LOG_MODE_STATISTIC the line is therefore written with the
     * index from the last indexed call, and the file name is not shown.
     */
    private void toLog(String file, String invokingMethod, String loggedMethod){
        switch(getLogMode()){
            case LOG_MODE_SILENT: break;
            case LOG_MODE_CRASH:
            case LOG_MODE_REPORT: writeToLog(file, invokingMethod, loggedMethod); break;
            case LOG_MODE_STATISTIC: writeStatistic(invokingMethod, loggedMethod); break;
            case LOG_MODE_IF_EXCEPTION:  setLoggedMethod(loggedMethod); setInvokingMethod(invokingMethod); break;
            }
    }
    private void writeStatistic(String invokingMethod, String loggedMethod){
        writeToLog(getIndex(), invokingMethod, loggedMethod);
    }
    /*Log the index, the invoking method, and the logged method
          into the output file.*/
    private void writeToLog(int index, String invokingMethod, String loggedMethod){
    	// The index is written in hex. For example, 26 becomes "0x1a", padded to "0x1a   " for the
    	// width of 7.
    	StringBuffer s1 = new StringBuffer ("0x"+Integer.toHexString(index));
        StringBuffer s2 = new StringBuffer (loggedMethod);
        StringBuffer s3 = new StringBuffer (invokingMethod);
        s1 = setLength(s1, MAX_INDEX_LENGTH);
        s2 = setLength(s2, MAX_METHOD_LENGTH);
        s3 = setLength(s3, MAX_INVOKER_LENGTH);
        println(s1.toString()+" "+s3.toString()+" "+loggedMethod.toString());
        checkForError();
    }
    /** Write a log entry for a method into the log file.
     * This includes the source file name, the invoking method and the logged method.
     * <p>
     * @param file the name of the source file of the invoking method.
     * @param invokingMethod the name of the invoking method.
     * @param loggedMethod the name of the logged method.
     */
    public void writeToLog(String file, String invokingMethod, String loggedMethod){
        StringBuffer s1 = new StringBuffer (String.valueOf(file));
        StringBuffer s2 = new StringBuffer (loggedMethod);
        StringBuffer s3 = new StringBuffer (invokingMethod);
        s1 = setLength(s1, MAX_FILE_LENGTH);
        s2 = setLength(s2, MAX_METHOD_LENGTH);
        s3 = setLength(s3, MAX_INVOKER_LENGTH);
        println(s1.toString()+" "+s3.toString()+" "+s2.toString());
        checkForError();
    }

    /*adjust the internal parameter length according to  set space value; remove the exeedings*/
    private StringBuffer setLength (StringBuffer s, int i){
    // Text of length i or more is cut to exactly i characters. For example, with i=7 "0x12345"
    // becomes "0x12.. ". i must be at least 3. The passed buffer is changed in place and also
    // returned.
    if (s.length()> i-1){
    	s.setLength(i-3);
    	s.append(".. ");
   } else {
        for (int j = s.length(); j<i; j++) {//fill up by empty spaces
            s.append(" ");
        }
   }
        return s;
    }

    /*clear the error object's class name*/
    private StringBuffer clearClass(StringBuffer s) {
    	// Drops the first CLASS_ID_PREFIX_LENGTH characters, the length of "class ", as in the text
    	// of Class.toString(). Input shorter than that makes getChars throw
    	// StringIndexOutOfBoundsException.
    	int length = s.length();
    	char [] chars = new char [length - CLASS_ID_PREFIX_LENGTH];
    	(new String(s)).getChars(CLASS_ID_PREFIX_LENGTH, length, chars, 0); //remove the "class " prefix
    	s = new StringBuffer().append(chars);
    	return s;
    }

    /**
     * Keeps only the text after the last dot. When there is no dot, or the only dot is at position
     * 0, the whole name is kept.
     */
    private String parseClass (Class c) {
        StringBuffer s = new StringBuffer (c.toString());
        StringBuffer res = new StringBuffer();
        int label = 0;
        s = clearClass(s);
        if (s.toString().startsWith("com.lorlevik.pfc")){
              s = remove_i(s);
        }
        for (int i = 0; i< s.length(); i++) {
		    if (s.charAt(i) == '.') {
		        label = i;
		    }
	    }
	    if (label == 0) {label = -1;}
	    for (int i = label+1; i < s.length(); i++) {
            res.append(s.charAt(i));
        }
	    return res.toString();
    }

    /**
     * Returns the text after the last dot of the name left by clearClass.
     */
    protected StringBuffer parseException (StringBuffer s) {
        StringBuffer res = new StringBuffer();
	    int label = 0;
	    s = clearClass(s);
        for (int i = 0; i< s.length(); i++) {
		    if (s.charAt(i) == '.') {
		        label = i;
		    }
	    }
	    for (int i = label+1; i < s.length(); i++) {
            res.append(s.charAt(i));
        }
	    return res;
    }

    /* remove '_i' from java interface name*/
    private StringBuffer remove_i(StringBuffer b1){
    	int i = 0;
    	StringBuffer b2 = new StringBuffer();
    	int l = b1.length();
    	for (i=0; i < l; i++) {
    		if (b1.charAt(i) == '_' && b1.charAt(i+2) == '.')
    			i++;
    		else
    		    b2.append(b1.charAt(i));
    		}
    	return b2;
    }

    /*exit the application gracefully*/
    private void crash(Throwable th){
        System.out.println("PFC test - Exiting");
        println("PFC test - Exiting");
        System.out.println("Status:            "+th.getClass().getName());
        System.out.println("------------------------------------------------------");
        println("------------------------------------------------------------");
        printTrace(th);
        th.printStackTrace();
        System.exit(-1);//exit the application
    }
    /**Log the entry of the tested method, at the index point, entered by an object.
     *<p>
     * @param index an integer value that represents the index of the tested method in the test method array.
     * @param invokingMethod the object name from which the tested method is invoked.
     * @param invoker object or Class from which the test is invoked.
     * @param loggedMethod the name of the tested method.
     *
     * @throws NullInvokingObjectException if the invoker is null.
     */
    public void log(int index,/*external index*/ String invokingMethod, Object invoker, String loggedMethod)
          throws NullInvokingObjectException{
         // With a null invoker the entry is still logged before the exception is thrown, so the
         // log shows the failing call.
         if (invoker == null){
                toLog(index, invokingMethod, loggedMethod);
                throw new NullInvokingObjectException (invokingMethod, loggedMethod);//throw exception if object is null
         }
         toLog(index, invokingMethod, loggedMethod);
    }
    /**
     * Log the entry of the tested method, entered by an object.
     * The source file and method that called the test method are taken from the call stack.
     * <p>
     * @param invoker the object or class from which test method was invoked.
     * @param loggedMethod name and index of the tested method.
     *
     * @throws NullInvokingObjectException   if invoker is null.
     */
    public void log(Object invoker,
                      String loggedMethod)
                           throws NullInvokingObjectException {
            // Frame 0 is this method and frame 1 its direct caller, such as ptcTest.log. Frame 2
            // is taken as the test method, which holds only when exactly one wrapper sits between.
            // getFileName may return null when the file is unknown; the entry then shows "null".
            StackTraceElement ste  = new Throwable().getStackTrace()[2];
            String file = ste.getFileName();
            String invokingMethod = ste.getMethodName();
            if (invoker == null){
                toLog(file, invokingMethod, loggedMethod);
                throw new NullInvokingObjectException (invokingMethod, loggedMethod);
            }
            toLog(file, invokingMethod, loggedMethod);

    }

    /** Log the entry of the tested method, entered by an object, without exception.
     *<p>
     * @param invokingMethod the object name from which the tested method is invoked.
     * @param invoker object or Class from which the test is invoked.
     * @param loggedMethod the name of the tested method.
     */
    protected void logNoX(String invokingMethod, Object invoker, String loggedMethod){
        // The exception is dropped here, but log has already written the entry before throwing it.
        try {this.log(INTERNAL_INDEX, invokingMethod, invoker, loggedMethod);
        } catch (NullInvokingObjectException e){};
    }
    /**Log the invoking method, the logged method and the exception whenever an exception is logged.
     *<p>
     * @param th a subclass of the class Throwable.
     */
    public void logException(Throwable th) {
    	String arg = "//unknown";
    	int i =  getLogMode();
        if (i == LOG_MODE_IF_EXCEPTION) {
          writeToLog(getIndex(), getInvokingMethod(), getLoggedMethod());
        }
        // Runs in every mode but silent, including an unset mode of 0.
        if (i != LOG_MODE_SILENT){
            String className = th.getClass().getName();
            arg = parseException (new StringBuffer (th.getClass().toString())).toString();
        	println("    Exception caught: " + className);
        	logAPISpecificException(th); // subclasses can call this method for additional information
        	checkForError();
        }
        // Checked only after the exception line has been written, so the log ends with it before
        // the exit.
        if (getLogMode() == LOG_MODE_CRASH){
          crash(th);
        }
   }
    
    /**
     * Hook for subclasses. Called only when the mode is not LOG_MODE_SILENT.
     */
    protected void logAPISpecificException(Throwable th) {
        // subclasses can override this to print additional info
    }
    private int getIndex(){
        return index;
    }
    private void setIndex(int index){
        this.index = index;
    }
    private String getLoggedMethod(){
        return loggedMethod;
    }
    private String getInvokingMethod(){
        return invokingMethod;
    }
    private void setLoggedMethod(String loggedMethod){
        this.loggedMethod = loggedMethod;
    }
    private void setInvokingMethod(String invokingMethod){
        this.invokingMethod = invokingMethod;
    }

    /** Get the selected log mode.
     * <p>
     * @return an integer representing the current log mode.
     * */
    public int getLogMode(){
        return this.logmode;
    }

    /** Set the log mode.
     * <p>
     * @param mode an integer that represents the log mode.
     */
    public void setLogMode(int mode){
        this.logmode = mode;
    }

}
