/*
 * Imports model files into the active workspace as one test operation. The constructor hands the
 * operation XML name to WCOperation, which loads rootNode, and then runs setupOperation. Setup
 * either resolves the names listed in that XML to file paths and reads the dependency and message
 * options, or falls back to the test's top-level model path with all dependencies.
 * executeOperation later passes those paths and the dependency criterion to the session's
 * ImportToCurrentWS, optionally writes the returned messages, and judges success from the
 * import/export error log.
 */
package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.cipjava.stringseq;
import com.lorlevik.jlinktests.Labeler;
import com.lorlevik.pfc.pfcSession.BaseSession;
import com.lorlevik.pfc.pfcSession.RelCriterion;
import com.lorlevik.pfc.pfcSession.WSImportExportMessages;

public class WCImportOperation extends WCOperation {

	/**
	 * Stays FILE_INCLUDE_ALL unless the XML has a Dependency element whose text is a key of
	 * dependencyMap.
	 */
	private RelCriterion dependency = RelCriterion.FILE_INCLUDE_ALL;
	private stringseq importFilePaths = null;
	
	private static final String OUTPUT_MESSAGES = "OutputMessages";
	
	private BaseSession session;
	private WSImportExportMessages IEMessages;
	private boolean outputMessages = false;
	private boolean outputPreview = false;
	
	public WCImportOperation(String operationFileName, WCOperationInputs inputs){
		super("WCImportOperation", operationFileName, inputs);
		setupOperation();
	}
	
	public void setupOperation()
	{
		String methodName = operationName + ".setupOperation()";

		try
		{
			// create an empty list of files to import
			log(3616,methodName,stringseq.class,"stringseq.create()");
			importFilePaths = stringseq.create();

			// no operation file: use the defaults
			if (operationFileName == null)
			{
				// importing the top-level file being used by this particular test 
				// with all dependencies
				importFilePaths.set(0, this.getTopLevelObjectPath());
				printMsg("Default import of: " + importFilePaths.get(0) + " with all dependencies.");
			}
			else
			{
				// get the import file list from the operation file
				importFilePaths = DOMUtil.getValuesOfElements(rootNode, OBJECT);
				log(3617,methodName,importFilePaths,"stringseq.getarraysize()");
				// Entries read from the XML are object names, not paths; each one is rewritten in
				// place to a full file path before the import runs.
				int numFiles = importFilePaths.getarraysize();
				for (int i=0; i < numFiles; i++)
				{
					String fileName = importFilePaths.get(i);
				
					log(3618,methodName,importFilePaths,"stringseq.set()");
					// The match is case-sensitive against "Top Level Object", and that entry
					// becomes the test's top-level model path; any other name, such as "box.prt",
					// becomes whatever inputs.getModelFilePath returns for it.
					if (fileName.equals(TOP_LEVEL_OBJECT))
					{
						importFilePaths.set(i, this.getTopLevelObjectPath());
					}
					else
					{
						importFilePaths.set(i, this.getModelFilePath(fileName));
					}
					printMsg("Importing: " + importFilePaths.get(i));
				}
				
				// check for a dependency override 
				String value = DOMUtil.getSimpleElementText(rootNode, DEPENDENCY);
				if (value != null)
				{
					// The lookup is exact, so only "all", "required" or "none" succeed; anything
					// else, such as "All", yields null and the throw below, which the catch passes
					// to handleThrowable.
					dependency = (RelCriterion)dependencyMap.get(value);
					if (dependency == null)
					{
						throw new RuntimeException("Invalid value: " + value + 
								" encountered for import dependency.");
					}
				}
				// Uses the criterion's integer value as an index into Labeler's name table to
				// print a readable label.
				printMsg("Dependency: " + Labeler.pfcRelCriterion[dependency.getValue()]);
				
				// see if we need to output any messages generated 
				// during this operation to the test window
				Boolean outputMessagesValue
					= DOMUtil.getElementBoolean(rootNode,OUTPUT_MESSAGES);
				if (outputMessagesValue != null)
				{
					outputMessages = outputMessagesValue.booleanValue();
					printMsg("Output Messages: "+outputMessages);
				}				
			}
		}
		catch(Throwable theThrowable)
		{
			// Setup errors are reported, not rethrown, so construction still completes and the
			// factory still gets an object back.
			handleThrowable(theThrowable);
			System.out.println("------------------------------------");
		} 		
	}
	
	public void executeOperation()
	{
		String methodName = operationName + ".executeOperation()";		
		boolean success = false;
		
		try
		{
			printMsg("\t Before curSession.ImportToCurrentWS");
			log(3632,methodName,getSession(),"Session.ImportToCurrentWS()");
			// Imports every path in importFilePaths with the chosen dependency criterion and keeps
			// the returned messages in IEMessages.
			IEMessages = getSession().ImportToCurrentWS(importFilePaths, dependency);		
			if (outputMessages) {
				writeImportExportMessages(IEMessages);
			}
			printMsg("\t After curSession.ImportToCurrentWS");		
			// Success depends only on the error log, not on the returned messages; a throwable
			// anywhere above skips this line, and the catch records a failure instead.
			success = printAndDeleteImpexErrorLog();
			printOperationStatus(success);
		}
		catch(Throwable theThrowable)
		{
			printOperationStatus(false);
			handleThrowable(theThrowable);
		}
	}
}
