package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.cipjava.stringseq;
import com.lorlevik.jlinktests.Labeler;
import com.lorlevik.pfc.pfcSession.BaseSession;
import com.lorlevik.pfc.pfcSession.RelCriterion;
import com.lorlevik.pfc.pfcSession.WSExportOptions;
import com.lorlevik.pfc.pfcSession.WSImportExportMessages;
import com.lorlevik.pfc.pfcSession.pfcSession;

/**
 * Export operation: copies objects from the current workspace to a folder through
 * ExportFromCurrentWS. With no operation file it exports the top-level object to the export path
 * with all dependencies.
 */
public class WCExportOperation extends WCOperation {

	/**
	 * Field initializers run after the base constructor returns and before setupOperation, so this
	 * default is in place when an operation file overrides it.
	 */
	private RelCriterion dependency = RelCriterion.FILE_INCLUDE_ALL;
	private stringseq exportFiles = null;
	private String targetFolder = null;
	private boolean outputMessages = false;
	private boolean includeSecondaryContent = false;
	
	private static final String OUTPUT_MESSAGES = "OutputMessages";
	private static final String INCLUDE_SECONDARY_CONTENT = "IncludeSecondaryContent";
	
	private BaseSession session;
	private WSImportExportMessages IEMessages;
	private WSExportOptions ExportOptions;
	
	public WCExportOperation(String operationFileName, WCOperationInputs inputs){
		// The base constructor loads rootNode from the operation file. setupOperation can then
		// read it and the fields above.
		super("WCExportOperation", operationFileName, inputs);
		setupOperation();
	}
	
	public void setupOperation()
	{
		String methodName = operationName + ".setupOperation()";

		try
		{
			// create an empty list of files to export
			log(3585,methodName,stringseq.class,"stringseq.create()");
			exportFiles = stringseq.create();

			// no operation file: use the defaults
			if (operationFileName == null)
			{
				// exporting the top-level object out of the current workspace
				// with all dependencies
				log(3586,methodName,exportFiles,"stringseq.set()");
				exportFiles.set(0, getTopLevelObject());

				// default exports will only go to the workspace export path
				targetFolder = this.getExportPath();

				printMsg("Default export: " + exportFiles.get(0) + " to " + 
						 targetFolder + " with all dependencies.");
			}
			else
			{
				// get the export file list from the operation file
				exportFiles = DOMUtil.getValuesOfElements(rootNode,OBJECT);
				log(3587,methodName,exportFiles,"stringseq.getarraysize()");
				int numFiles = exportFiles.getarraysize();
				for (int i=0; i < numFiles; i++)
				{
					// is this the top-level?  replace it with the name of
					// the test's top-level object
					if (exportFiles.get(i).equals(TOP_LEVEL_OBJECT))
					{
						log(3588,methodName,exportFiles,"stringseq.set()");
						exportFiles.set(i, this.getTopLevelObject());
					}
					printMsg("Exporting: " + exportFiles.get(i));
				}
				
				// get the location from the xml file
				targetFolder = DOMUtil.getSimpleElementText(rootNode, LOCATION);
				// A missing Location element falls back to the export path.
				if (targetFolder == null)
				{
					// default export will go to the export path
					targetFolder = this.getExportPath();
				}
				printMsg("Export path: " + targetFolder);
					

				// check for a dependency override
				String value = DOMUtil.getSimpleElementText(rootNode, DEPENDENCY);
				if (value != null)
				{
					// The lookup is exact against the lower-case keys in dependencyMap. An unknown
					// value throws, and the flags below are then never read and keep their
					// defaults.
					dependency = (RelCriterion)dependencyMap.get(value);
					if (dependency == null)
					{
						throw new RuntimeException("Invalid value: " + value + 
								" encountered for export dependency.");
					}
				}
				// The label array is indexed by the enum's integer value.
				printMsg("Dependency: " + Labeler.pfcRelCriterion[dependency.getValue()]);
				
				// see if we need to output any messages generated 
				// during this operation to the test window
				Boolean outputMessagesValue
					= DOMUtil.getElementBoolean(rootNode,OUTPUT_MESSAGES);
				// If the element is absent, messages stay off.
				if (outputMessagesValue != null)
				{
					outputMessages = outputMessagesValue.booleanValue();
					printMsg("Output Messages: "+outputMessages);
				}
				
				// see if secondary content should be included in the export
				Boolean includeSecondaryContentValue
					= DOMUtil.getElementBoolean(rootNode,INCLUDE_SECONDARY_CONTENT);
				if (includeSecondaryContentValue != null)
				{
					includeSecondaryContent = includeSecondaryContentValue.booleanValue();
					printMsg("Include Secondary Content: "+includeSecondaryContent);
				}
			}
		}
		catch(Throwable theThrowable)
		{
			// Setup errors are reported, not rethrown, so the constructor still returns an object.
			handleThrowable(theThrowable);
		} 
	}
	
	public void executeOperation()
	{
		String methodName = operationName + ".executeOperation()";		
		boolean success = false;
		
		try
		{

		        printMsg("\t Before curSession.ExportFromCurrentWS");
				ExportOptions = pfcSession.WSExportOptions_Create();
				// The options are set on the session before the export call so the
				// secondary-content flag applies to it.
				ExportOptions.SetIncludeSecondaryContent(includeSecondaryContent);
				log(3593,methodName,getSession(),"Session.SetWSExportOptions()");
				getSession().SetWSExportOptions(ExportOptions);
				log(3600,methodName,getSession(),"Session.ExportFromCurrentWS()");
				IEMessages = getSession().ExportFromCurrentWS(exportFiles, targetFolder, dependency);

				if (outputMessages) {
					writeImportExportMessages(IEMessages);
				}
				
				printMsg("\t After curSession.ExportFromCurrentWS");
				// Success depends only on the import/export error log being empty, not on the
				// returned messages.
				success = printAndDeleteImpexErrorLog();
				
		
		printOperationStatus(success);
		}
		catch(Throwable theThrowable)
		{
			// The failure is recorded first, so operationStatusList gets an entry even when the
			// export throws.
			printOperationStatus(false);
			handleThrowable(theThrowable);
		}
	}	
}
