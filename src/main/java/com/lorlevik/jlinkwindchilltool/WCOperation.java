/*
 * Base for the workspace test operations. The constructor loads the operation XML into rootNode,
 * or treats a missing file name as default-initialized. Subclasses parse that XML in
 * setupOperation and act in executeOperation, and executeAndAnnotateOperation wraps the latter
 * with optional time stamps. Output, logging and error handling forward to inputs.theTest, while
 * paths, server and session come from the WCOperationInputs object. Helpers cover the
 * import/export error log, comparing a result file against a .qcr baseline, reading DOM node
 * lists, and a two-step workspace diff in which saveWorkspaceFileList must run before
 * getNewWorkspaceFiles.
 */
package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.stringseq;
import com.lorlevik.pfc.pfcExceptions.XToolkitError;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcServer.Server;
import com.lorlevik.pfc.pfcSession.FileListOpt;
import com.lorlevik.pfc.pfcSession.RelCriterion;
import com.lorlevik.pfc.pfcSession.Session;
import com.lorlevik.pfc.pfcSession.WSImportExportMessages;
import com.lorlevik.ptctests.NullInvokingObjectException;
import com.lorlevik.qacompare.CompareStatus;
import com.lorlevik.qacompare.ProCompareTwoFiles;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public abstract class WCOperation 
{
	protected String operationName = "WCOperation";
	/**
	 * The pattern prints hours, minutes, seconds and milliseconds, for example 14:03:07.250, and
	 * being static it is shared by every operation.
	 */
	private static SimpleDateFormat timeFormatter = 
		new SimpleDateFormat("HH:mm:ss.SSS", java.util.Locale.US);
	
    /**
     * Passed to printTimeStamp to pick the START or END banner; any other int prints the generic
     * TIMESTAMP banner.
     */
    protected static final int BEGIN = 1;
    protected static final int END = 2; 	
	
	public abstract void setupOperation();
	public abstract void executeOperation();
	
	/**
	 * Runs executeOperation between two time stamps when inputs.writeTimeLogging is set. The END
	 * stamp appears only if executeOperation returns normally; the import and export versions
	 * catch Throwable themselves.
	 */
	public void executeAndAnnotateOperation()
	{
		// print the starting time stamp
		if (inputs.writeTimeLogging)
		{
			printTimeStamp(BEGIN);
		}
		
		// execute the operation
		executeOperation();

		// print the ending time stamp
		if (inputs.writeTimeLogging)
		{
			printTimeStamp(END);
		}
	}
	
	protected void printTimeStamp(int stampPosition)
	{
		String annotation;
		
		switch (stampPosition)
		{
			case BEGIN:
				annotation = ">>>>>> Operation START: ";
				break;
				
			case END:
				annotation = "<<<<<< Operation END: ";
				break;
				
			default:
				annotation = "------ Operation TIMESTAMP: ";
				break;
		}
		
		printMsg(annotation + timeFormatter.format(new Date()));
	}	
	
	// helper functions
	protected void printMsg(String Output) 
	{
		inputs.theTest.printMsg(Output);
	}
	protected void printSeparator(String Output) 
	{
		inputs.theTest.printSeparator(Output);
	}
	protected void handleThrowable(Throwable theError)
	{
		inputs.theTest.handleThrowable(theError);
	}
	protected void handleThrowable(Throwable theError, boolean recoverable)
	{
		inputs.theTest.handleThrowable(theError, recoverable);
	}
	/**
	 * Declared to throw NullInvokingObjectException, as passed on from theTest.log; the callers in
	 * this package make this call inside their try blocks.
	 */
	protected void log(int opID, String invokingMethod, Object invoker, String loggedMethod)
	throws NullInvokingObjectException
	{
		inputs.theTest.log(opID, invokingMethod, invoker, loggedMethod);
	}

	/**
	 * Null when the operation uses defaults; printOperationType and the subclass setup code test
	 * it to choose between XML-driven and default behaviour.
	 */
	protected String operationFileName = null;
	/**
	 * Root element of the loaded operation XML; stays null when no file was given or the load
	 * failed.
	 */
	protected Element rootNode = null;
	/**
	 * True when no file was given or the XML root was found; false when loading threw or returned
	 * no element.
	 */
	protected boolean initialized = false;
	protected WCOperationInputs inputs;

	// common File and XML tags/values used in operation XML files
	public static final String TOP_LEVEL_OBJECT = "Top Level Object";
	public static final String ENTIRE_WORKSPACE = "Entire Workspace";
	public static final String OPERATION = "Operation";
	public static final String OBJECT = "Object";
	public static final String DEPENDENCY = "Dependency"; 
	public static final String FOLDER = "Folder"; 
	public static final String NAME = "Name";
	public static final String CONTEXT = "Context";
	public static final String FILENAME = "FileName"; 
	public static final String LOCATION = "Location";
	
	// map XML strings to PFC values
	public static HashMap dependencyMap;
	
	static {
		// Keys are the exact lowercase texts accepted in a Dependency element; HashMap.get is
		// case-sensitive, so any other spelling maps to null.
		dependencyMap = new HashMap();
		dependencyMap.put("all", RelCriterion.FILE_INCLUDE_ALL);
		dependencyMap.put("required", RelCriterion.FILE_INCLUDE_REQUIRED);
		dependencyMap.put("none", RelCriterion.FILE_INCLUDE_NONE);
	}
	
	
	/**
	 * Subclass constructors call super first and setupOperation afterwards, so rootNode is already
	 * loaded when setup parses it. A load failure is reported as recoverable and leaves
	 * initialized false instead of throwing, and printOperationType runs in every case.
	 */
	public WCOperation(String operationName,String operationFileName, WCOperationInputs inputs)
	{
		this.operationName = operationName;
		this.inputs = inputs;
		if (operationFileName != null)
		{
			// save off the operation file name
			this.operationFileName = operationFileName;
			
			// Resolves the bare file name through inputs before loading.
			String operationFilePath = getXMLFilePath(operationFileName);
			try
			{
				//load the xml file and extract the root node for use
				rootNode = DOMUtil.getFirstElement(operationFilePath);
				if (rootNode != null)
					initialized = true;
			}
			catch(Exception loadException)
			{
				printMsg("Error loading operation XML file: " + loadException);
				handleThrowable(loadException,true);
			}
		}
		else
		{
			// if the operation file is null then the default export/import uses
			// the function defaults, which are considered 'initialized.'
			initialized = true;
		}
		
		printOperationType();
	}
	public void printOperationType()
	{
		printMsg("Operation type: " + this.operationName);
		if (this.operationFileName != null)
		{
			printMsg("Operation file: " + operationFileName);
		}
	}
	
	public boolean initialized()
	{
		return initialized;
	}

	public String getXMLFilePath(String fileName)
	{
		return inputs.getXMLFilePath(fileName);
	}
	
	public String getModelFilePath(String fileName)
	{
		return inputs.getModelFilePath(fileName);
	}
	
	public String getWorkingDirFilePath(String fileName)
	{
		return inputs.getWorkingDirPath(fileName);
	}

	public String getTopLevelObjectPath()
	{
		return getModelFilePath(inputs.toplevelobj);
	}
	/**
	 * The check is case-insensitive, so "top level object" also maps to the test's top-level name;
	 * any other string is returned unchanged.
	 */
	public String getObjectName(String objName)
	{
		if (objName.equalsIgnoreCase(WCOperation.TOP_LEVEL_OBJECT))
		{
			return inputs.toplevelobj;
		}
		return objName;
	}
	
	public String getTopLevelObject()
	{
		return inputs.toplevelobj;
	}

	public String getExportPath()
	{
		return inputs.exportModelPath;
	}
	public String getContext() {
		return inputs.context;
	}
	public String getExportModelFilePath(String fileName)
	{
		return inputs.getExportModelFilePath(fileName);
	}	
	public String getTestName()
	{
	    return inputs.testName;
	}
    public Server getServer()
    {
        return inputs.server;
    }
    public void setServer(Server theServer)
    {
        inputs.server = theServer;
    }
    public Session getSession()
    {
        return inputs.session;
    }

    /**
     * Echoes proimpex.errors from the working directory and then deletes it, so a later call does
     * not read these entries again. Returns true only when writeFileToOutput returns 0.
     */
    public boolean printAndDeleteImpexErrorLog() {
    	// print and delete the error file
    	String wsErrorLogFile = getWorkingDirFilePath("proimpex.errors");
    	printMsg("Contents of the import/export error log file:");
        int len = inputs.theTest.writeFileToOutput(wsErrorLogFile);
    	inputs.theTest.deleteFile(wsErrorLogFile);
    	if (len == 0)
    		return true;
    	else
    		return false;
    }

    // Routines using fileList must be called between saveWorkspaceFileList and getNewWorkspaceFiles
    private ArrayList fileList = null; // used in saveWorkspaceFileList
    
    /**
     * Comma-separated wildcard filter passed to ListFiles; files of other types are never listed,
     * so they never count as new.
     */
    private static final String PROE_FILE_TYPES = "*.prt,*.asm,*.drw,*.dgm,*.frm,*.rpt,*.lay,*.sec";

    protected String getWorkspacePath() throws jxthrowable {
    	return "wtws://" + 
    	      this.getServer().GetAlias() + "/" +
    	      this.getServer().GetActiveWorkspace(); 
    }
    // save the current workspace file list
        protected void saveWorkspaceFileList() 
        {
            // Placeholder kept if getWorkspacePath fails; it is what the "Invalid directory"
            // message prints if the listing then fails with XToolkitError.
            String wsPath = "UNABLE TO ACQUIRE!!";
            try {
            	wsPath = getWorkspacePath();
            	} catch (Throwable e) {
                	this.inputs.theTest.handleThrowable(e);
            }
        	
        	try {

        		// Replaced on each call, so the baseline is the latest snapshot; copying into an
        		// ArrayList allows the contains() lookups in getNewWorkspaceFiles.
        		fileList = new ArrayList();    	
                stringseq fileList2 = null;
            	fileList2 = getSession().ListFiles(PROE_FILE_TYPES,FileListOpt.FILE_LIST_LATEST, wsPath);
            	for (int i=0; i < fileList2.getarraysize(); i++) {
            		fileList.add(fileList2.get(i));        		
            	}
            } catch (XToolkitError e) {
            	this.inputs.theTest.handleThrowable(e);
            	printMsg("Invalid directory was: "+wsPath);
            } catch (Throwable e) {
        		this.inputs.theTest.handleThrowable(e);
            }
        }

    // get the new files that are not in the file list
    // Note: removes files from new list if they are not new
    protected stringseq getNewWorkspaceFiles()
    {
        String wsPath = "UNABLE TO ACQUIRE!!";
        try {
        	wsPath = getWorkspacePath();
        	} catch (Throwable e) {
            	this.inputs.theTest.handleThrowable(e);
        }

        	stringseq fileList2 = null;
        	try {
        
        		// Without an earlier saveWorkspaceFileList there is no baseline, so null is
        		// returned instead of a list.
        		if (fileList == null) {
        		return null;
        		}
        	
            	fileList2 = getSession().ListFiles(PROE_FILE_TYPES,FileListOpt.FILE_LIST_LATEST, wsPath);
            	for (int i=0; i < fileList2.getarraysize(); i++) {
            		if (fileList.contains(fileList2.get(i))) {
            			// Removes the match and steps i back, so the element that shifted into
            			// slot i is checked next. For example, a listing of [a,b,c] against a
            			// baseline of [a,b]: a goes and i returns to 0, then b goes, then c stays,
            			// giving [c].
            			fileList2.removerange(i, i+1);
            			i--;
            		}
            	}
            } catch (XToolkitError e) {
            	this.inputs.theTest.handleThrowable(e);
            	printMsg("Invalid directory was: "+wsPath);
            } catch (Throwable e) {
        		this.inputs.theTest.handleThrowable(e);
            }
     	// Null if the listing failed before fileList2 was assigned; otherwise it is the current
     	// listing minus every baseline entry.
     	return fileList2;
    }

    	public void writeServer()
	    {
	    	inputs.theTest.writeServer(getServer());	    	
	    }
    	
	    public void writeWorkspace()
	    {
	    	inputs.theTest.writeActiveWorkspace(getServer());	    	
	    }
	    
	    public void writeFolderContents(String folder)
	    {
	       	inputs.theTest.writeFolderContents(getSession(), false, folder);	    	
	    }
	    
	    public void writeParameters(Model theModelReference)
	    {
	    	inputs.theTest.writeParameters(theModelReference, false, true);	    	
	    }
	    
	    public void writeImportExportMessages(WSImportExportMessages theMessages)
	    {
	    	inputs.theTest.writeImportExportMessages(theMessages);
	    }

	    public void pushResultFile(String fileName) {
	    	inputs.theTest.pushResultFile(fileName);
	    }
	    public void popResultFile() {
	    	inputs.theTest.popResultFile();
	    }
	    
	    /**
	     * Compares inputfile with the baseline resolved by inputs.getQCRFilePath. Only CF_SUCCESS
	     * counts as success, and any throwable also yields false after being reported.
	     */
	    public boolean compareTwoFiles(String inputfile, String qcrfile) {
	    	
	    	boolean compareSucceeded = false;
			try {
					
			ProCompareTwoFiles comparer = new ProCompareTwoFiles();
			CompareStatus res = comparer.compare(inputfile, inputs.getQCRFilePath(qcrfile));
			compareSucceeded = res == CompareStatus.CF_SUCCESS;
				
			printMsg("File comparison: " + inputfile + " vs. " + qcrfile + (compareSucceeded ? " succeeded." : " failed."));
			if (!compareSucceeded)
			{
				// Each negative code listed here prints a hint; a failing code not listed prints
				// only the "failed" line above.
				switch(res.getValue())
				{
					case -1:
					{
						printMsg("Unspecified error occurred, check dbgfile.dat");
						break;
					}
					case -2:
					{
						printMsg("No differences found but an error still occurred, check dbgfile.dat");
						break;
					}						
					case -3:
					{
						printMsg("Bad inputs to comparison function.");
						break;
					}							
					case -4:
					{
						printMsg("Out of memory error.");
						break;
					}							
					case -5:
					{
						printMsg("File open error, check dbgfile.dat or details.");
						break;
					}							
					case -6:
					{
						printMsg("Comparison error, check dbgfile.dat for details.");
						break;
					}							
					case -7:
					{
						printMsg("Line count difference, check dbgfile.dat for details.");
						break;
					}		
				}
			}
			
				
			} catch (Throwable theError) {
				handleThrowable(theError);
				compareSucceeded = false;
			}
	    	return compareSucceeded;
	    }
	    
	    /**
	     * Because [.]+ matches several dots, "a..txt" gives "a.qcr". A name with no dot, or one
	     * whose text after the last dot holds characters such as '/' or '-', is passed on
	     * unchanged.
	     */
	    public boolean compareResultsFile(String resultFile) {
	    	// The extension at the end of the name becomes ".qcr". For example, "out.txt" gives
	    	// "out.qcr", and "a.b.txt" gives "a.b.qcr".
	    	return compareTwoFiles(resultFile, resultFile.replaceAll("[.]+[A-Za-z0-9]*$", ".qcr"));
	    }
	    
		/**
		 * Reads the text of child elementName under the node at nodeIndex; the item is cast to
		 * Element, so the list must hold elements.
		 */
		public String getValuesOfNodes(NodeList theNodeList, int nodeIndex, String elementName)
		{		
			return DOMUtil.getSimpleElementText((Element)theNodeList.item(nodeIndex), elementName);
		}
		
		/**
		 * Parses the file at thePath and returns every descendant of its root element with tag
		 * tagName; on any failure the error is reported and null is returned.
		 */
		public NodeList getNodeList(String thePath, String tagName)
		{
			Document doc = null;
			NodeList nl = null;
			try {		
				doc = DOMUtil.getDocument(thePath);		
			    Element el = doc.getDocumentElement();			    
			    nl = el.getElementsByTagName(tagName);			    	
			} catch (Throwable theError) {
				this.handleThrowable(theError);
				System.out.println("------------------------------------");
			}
			return nl;			
		}
		
	    /**
	     * Prints the success/fail status of an operation to
	     * the test output window and also adds the status messages 
	     * to a list that's shared between operations inside the context
	     * of this test.
	     * 
	     * @param status boolean specifying whether the operation succeeded (true)
	     * or not (false). 
	     */
	    protected void printOperationStatus(boolean status)
	    {
	    	if (status)
	    		printMsg("\tRESULT: " + operationName + " OPERATION - SUCCESS ");	    		
	    	else {
	    		printMsg("----------------------------------------------------");
	    		printMsg("\tRESULT: " + operationName + " OPERATION - FAILED ");
	    		printMsg("----------------------------------------------------");
	    	}
	    	
	    	// record the operation status
	    	WCOperationDetail details = new WCOperationDetail(inputs.testName,this.operationName,status);
	    	inputs.operationStatusList.add(details);
	    }		
	}
