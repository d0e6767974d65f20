/*
 * Starts a new Pro/ENGINEER process through an asynchronous connection, opens a named part, and
 * writes each model's name and each feature's name, id and type to the log and result files. main
 * stores the load point from its single argument, then the constructor creates the .log and .txt
 * files, loads the native library and calls start. start keeps the session in a static field and
 * pumps events for about ten seconds. It then ends the process, compares both files with their
 * reference .qcr files and exits with status 0. Any failure ends the started process and returns
 * normally.
 */
package com.lorlevik.jlinkasynctest;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.jlinktests.pfcPackageTest;
import com.lorlevik.pfc.pfcAsyncConnection.AsyncConnection;
import com.lorlevik.pfc.pfcAsyncConnection.pfcAsyncConnection;
import com.lorlevik.pfc.pfcExceptions.XToolkitError;
import com.lorlevik.pfc.pfcFeature.Feature;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcModel.ModelDescriptor;
import com.lorlevik.pfc.pfcModel.ModelType;
import com.lorlevik.pfc.pfcModel.Models;
import com.lorlevik.pfc.pfcModel.pfcModel;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;
import com.lorlevik.pfc.pfcModelItem.ModelItems;
import com.lorlevik.pfc.pfcSession.Session;
import com.lorlevik.qacompare.ProCompareTwoFiles;

/*=====================================================================
--
-- Description:
--
--   This example illustrates a stand alone application where
--   starts a Pro/ENGINEER and finishes the application and Pro/ENGINEER.
--
======================================================================*/

public class pfcAsyncjlinkStartTest extends pfcPackageTest
{   
	private static Session curSession;

   /**
    * Part name looked up as an MDL_PART in the new session; if the started process cannot open it,
    * OpenFile throws and the catch in start ends the connection.
    */
   private static final String modelName = "pfcasyncjlinkstarttest";
   
   /**
    * Set by main before the constructor runs, and start puts it in front of the start options, so
    * it must be assigned first; left empty, only the options are passed.
    */
   private static String proE = "";

   public pfcAsyncjlinkStartTest()
           throws Exception
   {
      testname = "pfcAsyncjlinkStartTest";

      // Both output files are created before the library load, which sits inside the try, so an
      // UnsatisfiedLinkError for pfcasyncmt is caught by the Throwable handler instead of escaping
      // the constructor.
      createLogFile (testname + ".log");
      createResultFile (testname + ".txt");

      try {
         printMsg ("pfcAsyncjlinkStartTest.main");
         printMsg ("pfcAsyncjlinkStartTest.load");
         System.loadLibrary ("pfcasyncmt");
         printMsg ("pfcAsyncjlinkStartTest.start");
         start ();
         printMsg ("pfcAsyncjlinkStartTest.finish");
      }
      catch (Throwable e) {
         handleThrowable (e);
      }
   }

/*=====================================================================
--
-- Procedure Name: main
--
-- Description:
--    This is the java application main method.
--
-- Arguments:
--    The Pro/ENGINEER load point.
--
-- Return:
--    None
--
======================================================================*/
   public static void main (String [] args)
                          throws Exception
   {
      // Exactly one argument is accepted; anything else exits with status 1 before proE is set or
      // any file is created.
      if (args.length != 1) {
         System.out.println ("Wrong number of arguments");
         System.out.println ("Usage: java pfcAsyncjlinkStartTest <load_point>");
         System.exit (1);
      } else
         proE = args[0];

      System.out.println ("Starting the asynchronous test...");
      new pfcAsyncjlinkStartTest ();
   }

/*=====================================================================
--
-- Procedure Name: start
--
-- Description:
--    This method is called within the main method and runs the test code
--
-- Arguments:
--    None
--
-- Return:
--    None
--
======================================================================*/
   public void start ()
                      throws Exception, jxthrowable
   {
	  AsyncConnection curConnection = null;
      int    modelCount, featIndex, modelIndex;
      Model curModel;
      ModelItems              curModelItems;
      Feature               curFeat;
      ModelDescriptor  modelDescr;
      Models curmodels;

      try {
         String methodName = testname + ".start()";

         printMsg ("starting  ProE...");
         log (1, methodName, pfcAsyncConnection.class, "pfcAsyncConnection.AsyncConnection_Start()");
         // The start string is the load point, a space and the fixed options: for a load point of
         // proe it is "proe -g:no_graphics -i:rpc_input".
         curConnection = pfcAsyncConnection.AsyncConnection_Start (proE + " -g:no_graphics -i:rpc_input", null);

         printMsg ("creating session...");
         log (2, methodName, curConnection, "AsyncConnection.GetSession()");
         curSession = curConnection.GetSession ();
         
         printMsg ("retrieving model...");
         log (3, methodName, pfcModel.class, "pfcModel.ModelDescriptor_Create()");
         modelDescr = pfcModel.ModelDescriptor_Create(ModelType.MDL_PART, modelName, null);
         log (4, methodName, curSession, "Session.OpenFile()");
         // Only the open matters here, because curModel is overwritten inside the loop below
         // before it is read.
         curModel = curSession.OpenFile (modelDescr).GetModel ();

         printMsg ("number of models");
         log (5, methodName, curSession, "Session.ListModels()");
         curmodels = curSession.ListModels ();
         modelCount = curmodels.getarraysize ();
         printMsg ("" + modelCount);

         printMsg ("name of models");
         for (modelIndex = 0; modelIndex < modelCount; modelIndex++) {
            log (6, methodName, curmodels, "Models.get()");
            curModel = curmodels.get (modelIndex);
            log (7, methodName, curModel, "Model.GetFullName()");
            printMsg ("model name: " + curModel.GetFullName ());
            log (8, methodName, curModel, "Model.ListItems()");
            curModelItems = curModel.ListItems (ModelItemType.ITEM_FEATURE);
            log (9, methodName, curModelItems, "ModelItems.getarraysize()");
            int countfeat = curModelItems.getarraysize ();
            for (featIndex = 0; featIndex < countfeat; featIndex++) {
               // Steps are numbered as they stand, with 9 followed by 16 here and 20 by 21 after
               // the loops; the .log is compared with a reference at the end, so changing these
               // log calls can change that result.
               log (16, methodName, curModelItems, "ModelItems.get()");
               curFeat = (Feature) curModelItems.get (featIndex);
               log (17, methodName, curFeat, "Feature.GetName()");
               printMsg ("feature name: " + curFeat.GetName ());
               log (18, methodName, curFeat, "Feature.GetId()");
               printMsg ("feature id: " + curFeat.GetId ());
               log (19, methodName, curFeat, "Feature.GetType()");
               log (20, methodName, ModelItemType.class,
                       "ModelItemType.getValue()");
               printMsg ("feature type: " +
                       ModelItemType.getValue (curFeat.GetType ()));

               // Runs once per feature and sets a config option under an invalid name; an
               // XToolkitError from it is handled here and the loop goes on, while any other
               // exception leaves through the outer catch.
               try {
                  log (32, methodName, curSession, "BaseSession.GetConfigOption()");
                  curSession.SetConfigOption ("NON_EXISTANT_CONFIG", "Invalid value");
               }
               catch (XToolkitError e) {
                  handleThrowable (e, true);
               }
            }
         }
		 
		 log (21, methodName, curConnection, "AsyncConnection.IsRunning()");
         printMsg ("connection is running: " + String.valueOf (curConnection.IsRunning ()));

         // Calls EventProcess once per second; on the tenth pass the process is ended, the files
         // are compared and the JVM exits, the only way out of this loop short of an exception.
         int i=0;
         while(true) {
        	 i++;
        	 try {
        		 // An interrupt is printed and ignored, so that pass still counts toward the ten.
        		 Thread.sleep(1000);
        	 } catch (InterruptedException e) {e.printStackTrace();}
			
        	 log (22, methodName, curConnection, "AsyncConnection.EventProcess()");
			curConnection.EventProcess();
			if (i == 10) {
                printMsg ("end connection");
                log (23, methodName, curConnection, "AsyncConnection.End()");
                // End comes before the comparison; if End throws, the catch below calls End again
                // and ignores any error from it.
                curConnection.End();
			   
                printMsg ("create compare util");
                ProCompareTwoFiles compareFiles = new ProCompareTwoFiles ();
                printMsg ("compare qcr");
                
                compareFiles.compare ("pfcAsyncjlinkStartTest.txt", "pfcAsyncjlinkStartTest.qcr");
                compareFiles.compare ("pfcAsyncjlinkStartTest.log", "pfcAsyncjlinkStartTest_log.qcr");
                
                System.exit(0);
            } 
     	}
      }
      catch (Throwable e) {
         // After a failure, the started session is ended and start returns without calling exit.
         // The separator marks the end of the error output.
         try { if (curConnection != null) curConnection.End (); } catch (Throwable e1) { }
         handleThrowable (e);
         System.out.println ("------------------------------------");
      }
   }
}
