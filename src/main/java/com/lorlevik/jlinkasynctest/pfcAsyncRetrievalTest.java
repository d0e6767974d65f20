/*
 * Walks one level of subdirectories under a root directory. For every file whose name ends in a
 * known model extension, it opens the file in a session and writes the model's attributes and
 * dependencies to the test output. visitDirectories picks the subdirectories. visitSubdirectory
 * starts a no-graphics process for each one, moves the session's working directory there and ends
 * the connection afterwards. Each name becomes a descriptor through modelTypeFromFileName and
 * getModelDescriptor, and testRetrieval opens it, passes the model to printModelInfo and closes
 * the window. The inherited session field carries the current session between these methods, and
 * each method catches its own Throwables.
 */
package com.lorlevik.jlinkasynctest;

import com.lorlevik.jlinktests.Labeler;
import com.lorlevik.jlinktests.pfcPackageTest;
import com.lorlevik.pfc.pfcAsyncConnection.AsyncConnection;
import com.lorlevik.pfc.pfcAsyncConnection.pfcAsyncConnection;
import com.lorlevik.pfc.pfcExceptions.XToolkitGeneralError;
import com.lorlevik.pfc.pfcModel.Dependencies;
import com.lorlevik.pfc.pfcModel.Dependency;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcModel.ModelDescriptor;
import com.lorlevik.pfc.pfcModel.ModelType;
import com.lorlevik.pfc.pfcModel.pfcModel;
import com.lorlevik.pfc.pfcWindow.Window;

import java.io.File;

// Try to retrieve every file in every directory visited

public class pfcAsyncRetrievalTest extends pfcPackageTest
{
	/**
	 * When true, visitSubdirectory starts and ends its own connection for each subdirectory; when
	 * false it uses the inherited session field as it already is and ends nothing.
	 */
	private static boolean is_async = true;

	public static void main(String argv[])
	{
		// The first argument is the root directory whose subdirectories are walked.
		new pfcAsyncRetrievalTest(argv[0]);
	}

	// Visit each file to make sure it is loadable
	public pfcAsyncRetrievalTest(String dir_name)
	{
        // testname names the log and result files, so it is set before they are created, giving
        // pfcAsyncRetrievalTest.log and pfcAsyncRetrievalTest.txt.
        testname = "pfcAsyncRetrievalTest";
        createLogFile(testname+".log");
        createResultFile(testname+".txt");

		try
		{
			// The native library is loaded before any connection call; if loading fails, the
			// Throwable goes to handleThrowable and no directory is visited.
			System.loadLibrary("pfcasyncmt");
			visitDirectories(dir_name);
		}
		catch(Throwable t)
		{
			handleThrowable(t);
		}
	}

	// Visit all subdirectories
	public void visitDirectories(String dir_name)
	{
		printMsg("About to visit dir: " + dir_name);

		File dir = new File(dir_name);
		String[] children = dir.list();

		// Only entries that are directories are visited; plain files lying directly in the root
		// are announced but never retrieved.
		for (int i=0; i<children.length; i++)
		{
			File subdir = new File(dir_name, children[i]);

			printMsg("About to visit: " + children[i]);

			if (subdir.isDirectory() == true)
				visitSubdirectory(subdir);
		}
	}

	// Handle each subdirectory
	public void visitSubdirectory(File sub_dir)
	{
		String fName = testname + ".visitSubdirectory()";
		// Only bare names are kept, so each descriptor built later refers to a file relative to
		// the working directory set below.
		String[] file_names = sub_dir.list();
		AsyncConnection asyncConnection=null;

		try
		{
		if (is_async == true)
		{
			printMsg("starting  ProE...");
			log(1, fName, pfcAsyncConnection.class,"pfcAsyncConnection.AsyncConnection_Start()");
            asyncConnection = pfcAsyncConnection.AsyncConnection_Start(
                    "$PTCSYS/obj/xtop -g:no_graphics -i:rpc_input", null);
			log(2, fName, asyncConnection,"AsyncConnection.GetSession()");
			session = asyncConnection.GetSession();
		}

			log(3, fName, session,"Session.ChangeDirectory ()");
			// Descriptors carry a bare file name, so OpenFile finds these files only because the
			// session's working directory is switched to this subdirectory first.
			session.ChangeDirectory(sub_dir.getPath());

		// Process each file in the directory
		for (int i=0; i<file_names.length; i++)
		{
			// A null descriptor means the name has no recognized extension or its descriptor could
			// not be created, and the file is skipped.
			ModelDescriptor model_descr = getModelDescriptor(file_names[i]);

			if (model_descr != null)
				testRetrieval(model_descr);
		}

			// Ending the connection after the loop stops the process started for this
			// subdirectory, so the next subdirectory begins with a fresh one.
			if(is_async == true)
			{
				printMsg("end connection");
				log(23, fName, asyncConnection,"AsyncConnection.End()");
                asyncConnection.End();
			}
		}
		catch(Throwable t)
		{
			// The session started for this subdirectory is ended.
			try { if (asyncConnection != null) asyncConnection.End(); } catch (Throwable t1) { }
			// Errors from End are swallowed just above so that the original failure t is the one
			// reported.
			handleThrowable(t);
		}
	}

	// Compute the file type for each filename
	public ModelDescriptor getModelDescriptor(String file_name)
	{
		String fName = testname + ".getModelDescriptor()";
		ModelType type = modelTypeFromFileName(file_name);
		ModelDescriptor model_descr = null;

		try
		{
			// If file type is not recognized, return null
			if (type == null)
				return null;
			log(176, fName, pfcModel.class,"pfcModel.ModelDescriptor_Create()");
			model_descr = pfcModel.ModelDescriptor_Create(type, file_name,
									null);
		}
		catch(Throwable t)
		{
			handleThrowable(t);
		}

		return model_descr;
	}

	// Return model type given file name
	// Return null if it is not a recognized file type
	public ModelType modelTypeFromFileName(String file_name)
	{
		// Matching uses the last three characters with no dot, so box.prt gives MDL_PART while
		// box.prt.2 ends in 2 and yields null.
		if (file_name.endsWith("prt"))
			return ModelType.MDL_PART;
		else if (file_name.endsWith("asm"))
			return ModelType.MDL_ASSEMBLY;
		else if (file_name.endsWith("drw"))
			return ModelType.MDL_DRAWING;
		else if (file_name.endsWith("lay"))
			return ModelType.MDL_LAYOUT;
		else if (file_name.endsWith("mfg"))
			return ModelType.MDL_MFG;
		else if (file_name.endsWith("sec"))
			return ModelType.MDL_2D_SECTION;
		else if (file_name.endsWith("frm"))
			return ModelType.MDL_DWG_FORMAT;
		else if (file_name.endsWith("rep"))
			return ModelType.MDL_REPORT;
		else if (file_name.endsWith("dgm"))
			return ModelType.MDL_DIAGRAM;
		else
			return null;
	}

	// Test data retrieval for the specified model
	public void testRetrieval(ModelDescriptor model_descr)
	{
		String fName = testname + ".testRetrieval()";
		Model model = null;
		try
		{
			log(160, fName, model_descr,"ModelDescriptor.GetInstanceName()");
			printMsg("Going to retrieve model: " +
				model_descr.GetInstanceName());

			// win stays null only on the early return below; past that catch it holds the opened
			// window.
			Window win = null;
			try
			{
				log(161, fName, session,"Session.OpenFile ()");
				win = session.OpenFile(model_descr);
			}
			catch (XToolkitGeneralError e)
			{
				log(162, fName, model_descr,"ModelDescriptor.GetInstanceName()");
				printMsg("Could not retrieve the model: " +
					model_descr.GetInstanceName());
				// An XToolkitGeneralError from OpenFile is reported and this model is abandoned;
				// other Throwables fall through to the outer catch.
				handleThrowable(e);
				return;
			}

			log(163, fName, win,"Window.GetModel()");
			model = win.GetModel();
			printModelInfo(model);
			log(164, fName, win,"Window.Close()");
			// printModelInfo catches its own errors, so the window is still closed even when
			// printing a model attribute fails.
			win.Close();
		}
		catch(Throwable t)
		{
			handleThrowable(t);
		}
	}

	// Print all model attributes
	public void printModelInfo(Model model)
	{
		String fName = testname + ".printModelInfo()";
		try
		{
			printMsg("---------------------------------------------------");
			printMsg("Model information:");
			printMsg("");

			log(32, fName, model,"Model.GetFullName()");
			printMsg("Model full name: " + model.GetFullName());
			log(33, fName, model,"Model.GetGenericName()");
			printMsg("Model generic name: " + model.GetGenericName());
			log(34, fName, model,"Model.GetInstanceName()");
			printMsg("Model instance name: " + model.GetInstanceName());
			log(35, fName, model,"Model.GetType()");
			log(145, fName, model.GetType(),"ModelType.getValue()");
			// The type's numeric value is used as an index into the Labeler.pfcModelType label
			// array.
			printMsg("Model type: " +
				Labeler.pfcModelType[model.GetType().getValue()]);
			log(36, fName, model,"Model.GetInstanceName()");
			printMsg("Model instance name: " + model.GetInstanceName());
			log(37, fName, model,"Model.GetRelationId()");
			printMsg("Model relation id: " + model.GetRelationId());
			log(38, fName, model,"Model.GetVersionStamp()");
			printMsg("Model version stamp: " + model.GetVersionStamp());
			log(39, fName, model,"Model.GetIsModified()");
			printMsg("Model is modified: " + model.GetIsModified());
			printMsg("");

			printMsg("Data management:");
			log(40, fName, model,"Model.GetRevision()");
			printMsg("Model revision: " + model.GetRevision());
			log(41, fName, model,"Model.GetVersion()");
			printMsg("Model version: " + model.GetVersion());
			log(48, fName, model,"Model.GetBranch()");
			printMsg("Model branch: " + model.GetBranch());
			log(49, fName, model,"Model.GetReleaseLevel()");
			printMsg("Model release level: " + model.GetReleaseLevel());
			printMsg("");

			printMsg("Dependencies: ");

			log(50, fName, model,"Model.ListDependencies()");
			Dependencies dependencies = model.ListDependencies();

			// A null list prints only the heading; otherwise each dependency's descriptor is
			// printed as its full name, a dot and its extension.
			if (dependencies != null)
			{
				log(51, fName, dependencies,"Dependencies.getarraysize()");
				printMsg("Found " + dependencies.getarraysize() +
					" dependencies in the model.");

				for (int i=0; i < dependencies.getarraysize();i++)
				{
					log(52, fName, dependencies,"Dependencies.get()");
					log(53, fName, Dependency.class,"GetDepModel()");
					ModelDescriptor dependent_model =
						dependencies.get(i).GetDepModel();

					log(54, fName, dependent_model,"ModelDescriptor.GetFullName()");
					log(55, fName, dependent_model,"ModelDescriptor.GetExtension()");

					printMsg("Dependent model" +
						dependent_model.GetFullName() + "." +
						dependent_model.GetExtension());
				}
			}
		}
		catch(Throwable t)
		{
			// Any failure stops the remaining lines for this model, but control returns to
			// testRetrieval normally.
			handleThrowable(t);
		}
	}
}
