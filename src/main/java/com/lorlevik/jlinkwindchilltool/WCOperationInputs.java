/*
 * Holds the run's configuration, read from an XML element into package-visible fields that
 * operation objects read directly, and builds the list of operations. parseInputs can be called
 * more than once: an element is only required while its field is still null, and any value that is
 * present overwrites the earlier one. When a test definition file is named, parseTestDefFile loads
 * it and has WCOperationFactory create one operation per Operation element, handing each this
 * object. resetOperations later reruns setupOperation on every stored operation so they pick up
 * new inputs. The path getters join a file name onto directory fields that createDirectoryPath has
 * already normalized.
 */
package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.jlinktests.pfcPackageTest;
import com.lorlevik.pfc.pfcServer.Server;
import com.lorlevik.pfc.pfcSession.Session;

import java.io.File;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WCOperationInputs {

	public static final String SERVER_ALIAS = "ServerAlias";
	public static final String SERVER_URL = "ServerUrl";
	public static final String SERVER_WORKSPACE_NAME = "ServerWorkspaceName";
	public static final String SERVER_CONTEXT = "ServerContext";
	public static final String SERVER_USERNAME = "ServerUsername";
	public static final String SERVER_PASSWORD = "ServerPassword";
	public static final String SERVER_DEF_TARGET_FOLDER = "ServerDefTargetFolder";
	public static final String PROE_START_COMMAND = "ProEStartCommand";
	public static final String PROE_WORKING_DIR = "ProEWorkingDir";
	public static final String PROE_GRAPHICS_MODE = "ProEGraphicsMode";
	public static final String PROE_RESTART = "ProERestart";
	public static final String TEST_MODELS_PATH = "TestModelsPath";
	public static final String TEST_OBJECT = "TestObject";
	public static final String TEST_XML_PATH = "TestXMLPath";
	public static final String TEST_DEFINITION_FILE = "TestDefinitionFile";
	public static final String TEST_QCR_PATH = "TestQCRPath";
	public static final String TEST_EXPORT_PATH = "TestExportPath";
	public static final String TEST_NAME = "TestName";
	public static final String TEST_INCLUDE_TIMESTAMP = "TestIncludeTimestamp";

	public static final String OPERATION = "Operation";
	public static final String OPERATION_TYPE = "Type";
	public static final String OPERATION_FILE = "File";

	/**
	 * Must be set through setTheTest before parseTestDefFile or resetOperations run, because both
	 * print through it.
	 */
	pfcPackageTest theTest;
	String workingDir = null;
	String modelPath = null;
	String exportModelPath = null;
	String xmlFilesPath = null;
	String alias = null;
	String workspaceName = null;
	String context = null;
	String userName = null;
	String password = null;
	String url = null;
	String defTargetFolder = null;
	String proEStartCommand = null;
	boolean proEMode = false;
	boolean restartProE = true;
	boolean writeTimeLogging = false;
	String toplevelobj = null;
	String qcrdir = null;
	String testDefFile = null;
	String testName = null;
	Server server ;  
	Session session ;
	
	/**
	 * Stays null until a test definition file has been parsed, and is replaced by a new Vector on
	 * every parse.
	 */
	Vector wcOperations = null;
	LinkedList operationStatusList=new LinkedList();
    
    
    public void setTheTest(pfcPackageTest t) {
        theTest = t;
    }
    
    /**
     * Appends a trailing separator and converts all slashes to the platform's separator. On
     * Windows "C:/models" becomes "C:/models\" and then "C:\models\". On a '/' system "a\b"
     * becomes "a/b/". A null path returns null.
     */
    private String createDirectoryPath(String path) {
    	if (path == null)
    			return null;
    	String returnVal = path;
    	if (!path.endsWith(java.io.File.separator))
    			returnVal += java.io.File.separator;
    	if (java.io.File.separatorChar == '\\')
    			returnVal = returnVal.replace('/', '\\');
    	else if (java.io.File.separatorChar == '/')
    			returnVal = returnVal.replace('\\', '/');
    	return returnVal;
    }
    
    /**
     * Each getter needs its directory field to have been set by parseInputs, and returns that
     * field with the name appended. For example, xmlFilesPath "/tmp/xml/" and "a.xml" give
     * "/tmp/xml/a.xml".
     */
    public String getXMLFilePath(String fileName) {
        return xmlFilesPath.concat(fileName);
    }
    public String getModelFilePath(String fileName) {
        return modelPath.concat(fileName);
    }
    public String getQCRFilePath(String fileName) {
        return qcrdir.concat(fileName);
    }
    public String getWorkingDirPath(String fileName) {
        return workingDir.concat(fileName);
    }
    public String getExportModelFilePath(String fileName) {
        return exportModelPath.concat(fileName);
    }
    
    /**
     * Returns null when the element is absent and not required, and throws a RuntimeException when
     * it is absent and required.
     */
    private String getTextInput(Element rootNode, String element, boolean required) {
    	String text = DOMUtil.getSimpleElementText(rootNode, element);
    	if (text == null && required)
    			throw new RuntimeException("Element " + element + " required" + "but not found in primary inputs.");
    	return text;
    }
    
    private Boolean getBooleanInput(Element rootNode, String element, boolean required) {
    	Boolean bool = DOMUtil.getElementBoolean(rootNode, element);
    	if (bool == null && required)
    			throw new RuntimeException("Element " + element + " required" + "but not found in primary inputs.");
    	return bool;
    }
    
    /**
     * Returns true unless a test definition file was given and parsing it failed. Elements with no
     * value keep the field's earlier value.
     */
    public boolean parseInputs(Element rootNode, boolean required) {
    	boolean returnVal = true;
    	// With required true, WorkingDir is required only on the first call. Once workingDir is
    	// set, a later call without the element keeps the old directory.
    	String text = getTextInput(rootNode, WCOperationInputs.PROE_WORKING_DIR, workingDir == null ? required : false);
    	if (text != null) 	
    			workingDir = createDirectoryPath(text);
    	
    	text = getTextInput(rootNode, WCOperationInputs.TEST_MODELS_PATH, modelPath == null ? required : false);
       	if (text != null) 	
    			modelPath = createDirectoryPath(text);
       	
       	text = getTextInput(rootNode, WCOperationInputs.TEST_QCR_PATH, qcrdir == null ? required : false);
    	if (text != null) 	
    			qcrdir = createDirectoryPath(text);
       	
       	text = getTextInput(rootNode, WCOperationInputs.TEST_OBJECT, toplevelobj == null ? required : false);
    	if (text != null) 	
    			toplevelobj = text;
    	
       	text = getTextInput(rootNode, WCOperationInputs.TEST_EXPORT_PATH, exportModelPath == null ? required : false);
    	if (text != null) 	
    			exportModelPath = createDirectoryPath(text);
    	
    	text = getTextInput(rootNode, WCOperationInputs.TEST_XML_PATH, xmlFilesPath == null ? required : false);
    	if (text != null) 	
    			xmlFilesPath = createDirectoryPath(text);
        
        text = getTextInput(rootNode, WCOperationInputs.SERVER_ALIAS, alias == null ? required : false);
    	if (text != null) 	
    			alias = text;
        
        text = getTextInput(rootNode, WCOperationInputs.SERVER_URL, url == null ? required : false);
    	if (text != null) 	
    			url = text;
        
        text = getTextInput(rootNode, WCOperationInputs.SERVER_WORKSPACE_NAME, workspaceName == null ? required : false);
    	if (text != null) 	
    			workspaceName = text;
        
        // NOTE:  This parameter is optional and is picked up whenever present.
        text = getTextInput(rootNode, WCOperationInputs.SERVER_CONTEXT, false);
    	if (text != null) 	
    			context = text;
        
        text = getTextInput(rootNode, WCOperationInputs.SERVER_USERNAME, userName == null ? required : false);
    	if (text != null) 	
    			userName = text;
        
        text = getTextInput(rootNode, WCOperationInputs.SERVER_PASSWORD, password == null ? required : false);
    	if (text != null) 	
    			password = text;
        
        // Never required. When absent, the previous value, possibly null, is kept, and upload
        // operations then check it as a fallback folder.
        text = getTextInput(rootNode, WCOperationInputs.SERVER_DEF_TARGET_FOLDER, false);
    	if (text != null) 	
    			defTargetFolder = text;
        
        text = getTextInput(rootNode, WCOperationInputs.PROE_START_COMMAND, proEStartCommand == null ? required : false);
    	if (text != null) 	
    			proEStartCommand = text;
                
    	// The three boolean elements are optional. When they are absent the defaults stay:
    	// graphics mode false, restart true, timestamp logging false.
    	Boolean bool = getBooleanInput(rootNode, WCOperationInputs.PROE_GRAPHICS_MODE, false);
    	if (bool != null)
    			proEMode = bool;
    	
    	bool = getBooleanInput(rootNode, WCOperationInputs.PROE_RESTART, false);
    	if (bool != null)
    			restartProE = bool;
    	
    	// Assigned without a null check, so a call without TestName clears any earlier name.
    	testName = getTextInput(rootNode, WCOperationInputs.TEST_NAME, false);
    	
    	bool = getBooleanInput(rootNode, WCOperationInputs.TEST_INCLUDE_TIMESTAMP, false);
    	if (bool != null)
    			writeTimeLogging = bool;
    	
        // Whenever this element is present the file is parsed again and the operation list is
        // rebuilt, even if the path has not changed.
        text = getTextInput(rootNode, WCOperationInputs.TEST_DEFINITION_FILE, testDefFile == null ? required : false);
    	if (text != null) {
                testDefFile = text;
        	returnVal = parseTestDefFile();
    	}
        
    	return returnVal;
    } // end parseInputs()

    // to allow reset of test def path names and creation of operations
    public void resetOperations() {
        Enumeration e = wcOperations.elements();
        int i=1;
        while (e.hasMoreElements()) {
        	theTest.printSeparator("Reparsing operation #"+i+" per new inputs");
            WCOperation op = (WCOperation)e.nextElement();
            op.printOperationType();
            op.setupOperation();
            i++;
        }
    }

    // reads the test definition file, creates operation objects and adds 
    // them to the vector
	private boolean parseTestDefFile() {
	    // Created before the load is attempted, so a failed load leaves an empty list rather than
	    // the previous operations.
	    wcOperations = new Vector();
        WCOperation opr = null;
    	Document tdDoc = null;
    	try {
    		tdDoc = DOMUtil.getDocument(testDefFile);
    	} catch (Exception e) {
        	theTest.printMsg("Unable to load or parse TestDefinition file: " + testDefFile);
        	theTest.handleThrowable(e, true);
            return false;
    	}
        
    	Element docElem = tdDoc.getDocumentElement();
        // Collects every descendant element named Operation, in document order, so nesting depth
        // does not matter.
        NodeList list = docElem.getElementsByTagName(OPERATION);
        
        int numOperations = list.getLength();
        WCOperationFactory factory = new WCOperationFactory();
        for (int i=0; i<numOperations; i++) {
            // Each Operation contributes its Type and File child texts. opFileName is null when
            // File is absent, which the operation classes treat as the case that uses defaults.
            String opType = DOMUtil.getSimpleElementText((Element)list.item(i) , OPERATION_TYPE);
            String opFileName = DOMUtil.getSimpleElementText((Element)list.item(i) , OPERATION_FILE);
        	theTest.printSeparator("Parsing operation #"+(i+1));
            opr = factory.createOperation(opType, opFileName, this);
            // The first operation that fails to be created or to initialize stops parsing. The list
            // then holds only the operations before it.
            if(opr != null && opr.initialized())
                wcOperations.addElement(opr);
            else
            	return false;
        }
        return true;
    } // end parseTestDefFile()
}
