/*
 * Install check run against a live session. The constructor opens its result and log files and
 * runs a fixed chain of steps that each return a boolean, stopping at the first false and printing
 * whether the test succeeded. loadModel retrieves and displays a part into proeModel;
 * testActionListeners regenerates it with a listener attached, and unloadModel then erases it.
 * getInfo prints every feature of every listed model, and testCIP and testException exercise
 * window repaint, string sequences and toolkit exceptions. testSequences, which needs no model,
 * checks the int, real, boolean and string sequence types last.
 */
package com.lorlevik.pfcinstalltest;

import com.lorlevik.cipjava.booleanseq;
import com.lorlevik.cipjava.intseq;
import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.realseq;
import com.lorlevik.cipjava.stringseq;
import com.lorlevik.jlinktests.pfcPackageTest;
import com.lorlevik.pfc.pfcExceptions.XToolkitNotFound;
import com.lorlevik.pfc.pfcFeature.Feature;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcModel.ModelDescriptor;
import com.lorlevik.pfc.pfcModel.ModelType;
import com.lorlevik.pfc.pfcModel.Models;
import com.lorlevik.pfc.pfcModel.pfcModel;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;
import com.lorlevik.pfc.pfcModelItem.ModelItems;
import com.lorlevik.pfc.pfcSession.Session;
import com.lorlevik.pfc.pfcSolid.DefaultSolidActionListener;
import com.lorlevik.pfc.pfcSolid.Solid;

public class pfcInstallTest extends pfcPackageTest {
    /**
     * Session handed in by the caller; every step that talks to the session goes through it.
     */
    private Session     proeSession;
    /**
     * Part retrieved by loadModel. testActionListeners and unloadModel act on it, so both depend
     * on loadModel having succeeded.
     */
    private Model       proeModel;
    /**
     * This field and the four below it are written only by getInfo as its loop state, and they
     * keep the last values it saw.
     */
    private Models      proeModels;
    private int         numberOfModels;
    private ModelItems  proeModelItems;
    private Feature     proeFeature;
    private int         numberOfFeatures;

    /**
     * The whole test runs inside the constructor, so creating the object with a session is enough
     * to run it. The outcome is only printed, never returned or thrown.
     */
    public pfcInstallTest(Session proeSession) 
    {
        this.proeSession = proeSession;
        
        testname = "pfcInstallTest";
        boolean ok = true;
        
        // Result and log files are named pfcInstallTest.inf and pfcInstallTest.log.
        createResultFile (testname + ".inf");
        createLogFile (testname + ".log");
    
        //loadmodel
        ok = loadModel ("pfcInstalltest");
        
        // Waits 2000 ms after loading, even when loadModel failed, before the remaining steps.
        try
        {
            Thread.sleep(2000);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        
        // Each step runs only if every earlier one returned true, so the order matters:
        // unloadModel has to come after testActionListeners, which needs proeModel still loaded.
        if (ok)
           ok=getInfo();
        if (ok)
           ok=testCIP();
        if (ok)
           ok=testException();
        if (ok)
           ok=testActionListeners();
        if (ok)
           ok=unloadModel();
        if (ok)
           ok=testSequences();
     
        if (ok)
        {
           printMsg("The test is successful\n");
        }
        else
        {
           printMsg("The test has failed\n");
        }
     } 

    
    /**
     * Listener registered by testActionListeners. As a non-static inner class it uses the outer
     * test's testname and printMsg.
     */
    class RegenAL extends DefaultSolidActionListener
    {
        /**
         * Last solid reported by OnAfterRegen; it stays null until the listener fires.
         */
        Model lastModel = null;
        public RegenAL()
        {
        }
        
        public void OnAfterRegen(Solid solid, Feature feature, boolean status)
        {
            String methodLabel = testname + ".OnAfterRegen()";
            printMsg ("Action listener firing!");
            // Only the solid is recorded; feature and status are ignored, so a regeneration
            // reported with a false status still counts as firing.
            lastModel = solid;
        }
        
        public String getLastRegenedModelName() throws jxthrowable
        {
            String methodLabel = testname + ".getLastRegenedModelName()";
            // Returns "None" when no regeneration was seen; testActionListeners compares the
            // result against the part's instance name.
            if(lastModel == null)
                return "None";
            
            return lastModel.GetInstanceName();
        }
    }
    
    /**
     * Retrieves modelName as a part (MDL_PART) through a descriptor, displays it and stores it in
     * proeModel. Any Throwable prints its stack trace and returns false, leaving proeModel as it
     * was.
     */
    public boolean loadModel (String modelName)
    {
        String methodLabel = testname + ".loadModel()";
        
        ModelType type = ModelType.MDL_PART;
        
        try
        {
            ModelDescriptor modelDesc;

            log (48, methodLabel, proeSession, "pfcModel.ModelDescriptor_Create ()");
            modelDesc = pfcModel.ModelDescriptor_Create (type, modelName, "");
            printMsg ("Created model descriptor: " + modelName + " type: " + type.getValue());
            
            log (49, methodLabel,  proeSession, "proeSession.RetrieveModel()");
            proeModel = proeSession.RetrieveModel (modelDesc);
            log (50, methodLabel,  proeModel,   "proeModel.Display()");
            proeModel.Display();
            printMsg ("Model was retrieved)");
        }
        catch (Throwable e)
        {   
            printMsg ("Throwable:pfcException: " + e);
            e.printStackTrace();
            return false;
        } // catch
        
        return true;
    }
    
    /**
     * Prints the number, name, id and type of every feature in every model the session lists. With
     * no models, or models without features, it prints nothing and still returns true; the first
     * failure returns false.
     */
    public boolean getInfo ()
    {
        String methodLabel = testname + ".getInfo()";
        
        try
        {
            log (64, methodLabel, proeSession, "proeSession.ListModels()");
            proeModels = proeSession.ListModels ();
            log (65, methodLabel, proeModels, "proeSession.getarraysize()");
            numberOfModels = proeModels.getarraysize ();
            
            for (int ii=0; ii<numberOfModels; ii++)
            {
                log (66, methodLabel, proeModels, "proeModels.get(i)");
                // proeModel keeps the model loaded by loadModel, which testActionListeners and
                // unloadModel act on.
                Model listedModel = proeModels.get (ii);
                log (67, methodLabel, listedModel, "proeModel.ListItems ()");
                // Only feature items are requested, so each get(jj) is cast to Feature; a failing
                // cast ends the step through the catch.
                proeModelItems = listedModel.ListItems (ModelItemType.ITEM_FEATURE);
                log (68, methodLabel, proeModelItems, "proeModelItems.getarraysize()");
                numberOfFeatures = proeModelItems.getarraysize ();
                for (int jj=0; jj<numberOfFeatures; jj++)
                {
                    log (69, methodLabel, proeModelItems, "proeModelItems.get(j)");
                    proeFeature = (Feature)proeModelItems.get(jj);
    
                    printMsg ("=========================================");
                    printMsg ("Feature regen # " + proeFeature.GetNumber());
                    printMsg ("Name: " + proeFeature.GetName ());
                    printMsg ("ID:   " + proeFeature.GetId ());
                    printMsg ("Type: " + ModelItemType.getValue(proeFeature.GetType ()));
                    printMsg ("=========================================");
                } // for
            } // for
        
        } catch (Throwable e) {
            printMsg ("Throwable:pfcException: " + e);
            e.printStackTrace();
            return false;
        } // catch

        return true;
    } // get info
    
    /**
     * Repaints the current window, then fills a new stringseq by inserting at indexes 0, 1 and 2
     * in turn. The loop prints as many members as getarraysize() reports; any failure returns
     * false.
     */
    public boolean testCIP ()
    {
        String methodLabel = testname + ".testCIP()";

        try
        {
            log (80, methodLabel, proeSession, "GetCurrentWindow().Repaint()");
            proeSession.GetCurrentWindow ().Repaint ();
            log (81, methodLabel, proeSession, "stringseq.create()");
            stringseq strseq = stringseq.create ();
            log (82, methodLabel, strseq, "seq.insert(0)");
            strseq.insert (0, "J-Link");
            log (83, methodLabel, strseq, "seq.insert(1)");
            strseq.insert (1, "Install");
            log (84, methodLabel, strseq, "seq.insert(2)");
            strseq.insert (2, "Test");
            for (int ii=0; ii<strseq.getarraysize(); ii++)
            {
                printMsg ("Sequence member: " + strseq.get(ii));
            }
            
        } catch (Throwable e) {
            printMsg ("Throwable:pfcException: " + e);
            e.printStackTrace();
            return false;
        } // catch
        
        return true;
    }
    
    /**
     * Erases the model loaded by loadModel. proeModel keeps its reference afterwards;
     * testSequences, which runs next, does not use it.
     */
    public boolean unloadModel ()
    {
        String methodLabel = testname + ".unloadModel()";
        
        try
        {
            log (96, methodLabel, proeSession, "proeModel.Erase()");
            proeModel.Erase();
        } catch (Throwable e) { 
            printMsg ("Throwable:pfcException: " + e);
            e.printStackTrace();
            return false;
        } // catch
        
        return true;
    }
    
    
    /**
     * Sets a config option with a made-up name, expecting XToolkitNotFound. It returns true both
     * when that exception is caught and its details print, and when the call completes without
     * throwing. Any other Throwable, or a failure while reading the toolkit function name or error
     * code, returns false.
     */
    public boolean testException ()
    {
        String methodLabel = testname + ".testException()";
        
        try
        {
            log (112, methodLabel, proeSession, "proeSession.SetConfigOption ()");
            proeSession.SetConfigOption ("Not a valid config option", "Not a valid value");
        }
        catch (XToolkitNotFound e)
        {
            try
            {
                printMsg("(Expected) exception caught: " + e);
                printMsg("    Toolkit function name: " + e.GetToolkitFunctionName());
                printMsg("    Toolkit error code: " + e.GetErrorCode());
            }
            catch (Throwable e1)
            {
                printMsg("Unexpected exception caught: " + e1);
                e1.printStackTrace();
                return false;
            }
        } // catch
        catch (Throwable e)
        {
            printMsg("Unexpected exception caught: " + e);
            e.printStackTrace();
            return false;
        }

        return true;
    }
    

    /**
     * Registers a RegenAL on the session, regenerates the part and checks that the listener saw
     * it, comparing names case-insensitively. A name mismatch returns false, but the listener is
     * still removed.
     */
    public boolean testActionListeners ()
    {
        String methodLabel = testname + ".testActionListeners()";

        Solid part;
        boolean status = true;
        // Created before the try so the catch can remove it.
        RegenAL al = this.new RegenAL();

        
        try
        {
            // A model that is not a Solid fails the step with ClassCastException.
            part = (Solid)proeModel;
            log (128, methodLabel, proeSession, "proeSession.AddActionListener ()");
            proeSession.AddActionListener (al);
            log (129, methodLabel, proeSession, "part.Regenerate ()");
            part.Regenerate (null);
            // Waits 5000 ms so the listener can record the regenerated solid before it is checked;
            // an interrupt ends the step through the catch.
            Thread.sleep(5000);
            String regenedModelName = al.getLastRegenedModelName();
            // If OnAfterRegen never ran, the name read back is "None", so the comparison fails for
            // a part with any other name.
            if (regenedModelName.equalsIgnoreCase(part.GetInstanceName()) == false)
            {
                status = false;
                printMsg ("ActionListener failed to fire");
            }
            else
                printMsg ("ActionListener fired successfully");
            
            // On a throw, the catch below removes the listener.
            log (130, methodLabel, proeSession, "proeSession.RemoveActionListener ()");
            proeSession.RemoveActionListener (al);
        }
        catch (Throwable e)
        {
            printMsg("Exception caught: " + e);
            e.printStackTrace();
            // Errors from removal are swallowed, so the step still returns false.
            try { proeSession.RemoveActionListener (al); } catch (Throwable e1) { }
            return false;
        }
        
        return status;
    }
 
    /**
     * Runs the same pattern on intseq, realseq, booleanseq and stringseq in four separate try
     * blocks. The first block that throws returns false and skips the rest; status is never
     * changed, so finishing all four returns true.
     */
    public boolean testSequences ()
    {
        boolean               status = true;
        String                methodLabel = testname + ".testSequences()";
        int                   intElement1 = 1;
        int                   intElement2 = 2;
        int                   intElement3 = 3;
        double                realElement1 = 10.5;
        double                realElement2 = 20.5;
        double                realElement3 = 30.75;
        boolean               boolElement1 = true;
        boolean               boolElement2 = false;
        boolean               boolElement3 = false;
        String                strElement1 = "string_element_1";
        String                strElement2 = "string_element_2";
        String                strElement3 = "string_element_3";
 
        try
        {
            log (144, methodLabel, intseq.class, "intseq.create()");
            intseq i_seq1 = intseq.create();
            log (145, methodLabel, i_seq1, "intseq.getarraysize()");
            printMsg ("Initial array size: " + i_seq1.getarraysize());
            log (146, methodLabel, i_seq1, "intseq.set()");
            // The reads at indexes 0 and 1 below need set(0) on the new sequence and the following
            // insert(0) to leave two elements. If set stores element 0 and insert shifts the rest
            // up, i_seq1 holds [2, 1].
            i_seq1.set(0, intElement1);
            log (147, methodLabel, i_seq1, "intseq.insert()");
            i_seq1.insert(0, intElement2);
            log (148, methodLabel, i_seq1, "intseq.get()");
            log (148, methodLabel, i_seq1, "intseq.get()");
            printMsg ("Int seq @ 0: " + i_seq1.get(0) + 
                      " int seq @ 1: " + 
                      i_seq1.get(1));
            log (256, methodLabel, intseq.class, "intseq.create()");
            // Under the same rule, i_seq2 becomes [1, 3] from set(0, 3) then insert(0, 1).
            intseq i_seq2 = intseq.create();
            log (257, methodLabel, i_seq2, "intseq.set()");
            i_seq2.set(0, intElement3);
            log (258, methodLabel, i_seq2, "intseq.insert()");
            i_seq2.insert(0, intElement1);
            log (260, methodLabel, i_seq2, "intseq.get()");
            log (260, methodLabel, i_seq2, "intseq.get()");
            printMsg ("New int seq @ 0: " + i_seq2.get(0) + 
                      " int seq @ 1: " + 
                      i_seq2.get(1));
            log (262, methodLabel, i_seq1, "intseq.insertseq()");
            // Inserting i_seq2 at the front of i_seq1 gives [1, 3, 2, 1] under that rule.
            i_seq1.insertseq(0, i_seq2);
            log (263, methodLabel, i_seq1, "intseq.removerange()");
            // The final prints read indexes 0, 1 and 2, so removerange(0, 1) has to leave at least
            // three elements.
            i_seq1.removerange(0, 1);
            log (265, methodLabel, i_seq1, "intseq.getarraysize()");
            printMsg ("Final array size: " + i_seq1.getarraysize());
            printMsg ("Int seq @ 0: " + i_seq1.get(0) + 
                      " int seq @ 1: " + i_seq1.get(1) + 
                      " int seq @ 2: " + i_seq1.get(2));
        } 
        catch (Throwable e)
        {
            printMsg("Exception caught: " + e);
            e.printStackTrace();
            return false;
        }
 
        try
        {
            log (293, methodLabel, realseq.class, "realseq.create()");
            // Same steps with 10.5, 20.5 and 30.75. Under the rule traced for ints, real_seq1
            // holds [10.5, 30.75, 20.5, 10.5] before removerange.
            realseq real_seq1 = realseq.create();
            log (294, methodLabel, real_seq1, "realseq.getarraysize()");
            printMsg ("Initial array size: " + real_seq1.getarraysize());
            log (295, methodLabel, real_seq1, "realseq.set()");
            real_seq1.set(0, realElement1);
            log (296, methodLabel, real_seq1, "realseq.insert()");
            real_seq1.insert(0, realElement2);
            log (297, methodLabel, real_seq1, "realseq.get()");
            log (297, methodLabel, real_seq1, "realseq.get()");
            printMsg ("Real seq @ 0: " + real_seq1.get(0) + 
                      " Real seq @ 1: " + 
                      real_seq1.get(1));
            log (308, methodLabel, realseq.class, "realseq.create()");
            realseq real_seq2 = realseq.create();
            log (309, methodLabel, real_seq2, "realseq.set()");
            real_seq2.set(0, realElement3);
            log (310, methodLabel, real_seq2, "realseq.insert()");
            real_seq2.insert(0, realElement1);
            log (311, methodLabel, real_seq2, "realseq.get()");
            log (311, methodLabel, real_seq2, "realseq.get()");
            printMsg ("New real seq @ 0: " + real_seq2.get(0) + 
                      " real seq @ 1: " + 
                      real_seq2.get(1));
            log (312, methodLabel, real_seq1, "realseq.insertseq()");
            real_seq1.insertseq(0, real_seq2);
            log (313, methodLabel, real_seq1, "realseq.removerange()");
            real_seq1.removerange(0, 1);
            log (313, methodLabel, real_seq1, "realseq.getarraysize()");
            printMsg ("Final array size: " + real_seq1.getarraysize());
            printMsg ("Real seq @ 0: " + real_seq1.get(0) + 
                      " Real seq @ 1: " + real_seq1.get(1) + 
                      " Real seq @ 2: " + real_seq1.get(2));
        } 
        catch (Throwable e)
        {
            printMsg("Exception caught: " + e);
            e.printStackTrace();
            return false;
        }
        try
        {
            log (325, methodLabel, booleanseq.class, "boolseq.create()");
            // Same steps with true, false and false. Under the rule traced for ints, bool_seq1
            // holds [true, false, false, true] before removerange.
            booleanseq bool_seq1 = booleanseq.create();
            log (326, methodLabel, bool_seq1, "booleanseq.getarraysize()");
            printMsg ("Initial array size: " + bool_seq1.getarraysize());
            log (327, methodLabel, bool_seq1, "booleanseq.set()");
            bool_seq1.set(0, boolElement1);
            log (328, methodLabel, bool_seq1, "booleanseq.insert()");
            bool_seq1.insert(0, boolElement2);
            log (329, methodLabel, bool_seq1, "booleanseq.get()");
            log (329, methodLabel, bool_seq1, "booleanseq.get()");
            printMsg ("Bool seq @ 0: " + bool_seq1.get(0) + 
                      " Bool seq @ 1: " + 
                      bool_seq1.get(1));
            log (340, methodLabel, booleanseq.class, "boolseq.create()");
            booleanseq bool_seq2 = booleanseq.create();
            log (340, methodLabel, bool_seq2, "booleanseq.set()");
            bool_seq2.set(0, boolElement3);
            log (341, methodLabel, bool_seq2, "booleanseq.insert()");
            bool_seq2.insert(0, boolElement1);
            log (342, methodLabel, bool_seq2, "booleanseq.get()");
            log (342, methodLabel, bool_seq2, "booleanseq.get()");
            printMsg ("New bool seq @ 0: " + bool_seq2.get(0) + 
                      " bool seq @ 1: " + 
                      bool_seq2.get(1));
            log (343, methodLabel, bool_seq1, "booleanseq.insertseq()");
            bool_seq1.insertseq(0, bool_seq2);
            log (344, methodLabel, bool_seq1, "booleanseq.removerange()");
            bool_seq1.removerange(0, 1);
            log (345, methodLabel, bool_seq1, "booleanseq.getarraysize()");
            printMsg ("Final array size: " + bool_seq1.getarraysize());
            printMsg ("Bool seq @ 0: " + bool_seq1.get(0) + 
                      " Bool seq @ 1: " + bool_seq1.get(1) + 
                      " Bool seq @ 2: " + bool_seq1.get(2));
        } 
        catch (Throwable e)
        {
            printMsg("Exception caught: " + e);
            e.printStackTrace();
            return false;
        }
        try
        {
            log (357, methodLabel, stringseq.class, "strseq.create()");
            // Same steps with the three strings. Under the rule traced for ints, str_seq1 holds
            // [string_element_1, string_element_3, string_element_2, string_element_1] before
            // removerange.
            stringseq str_seq1 = stringseq.create();
            log (358, methodLabel, str_seq1, "stringseq.getarraysize()");
            printMsg ("Initial array size: " + str_seq1.getarraysize());
            log (359, methodLabel, str_seq1, "stringseq.set()");
            str_seq1.set(0, strElement1);
            log (360, methodLabel, str_seq1, "stringseq.insert()");
            str_seq1.insert(0, strElement2);
            log (361, methodLabel, str_seq1, "stringseq.get()");
            log (361, methodLabel, str_seq1, "stringseq.get()");
            printMsg ("String seq @ 0: " + str_seq1.get(0) + 
                      " str seq @ 1: " + 
                      str_seq1.get(1));
            log (368, methodLabel, stringseq.class, "strseq.create()");
            stringseq str_seq2 = stringseq.create();
            log (369, methodLabel, str_seq2, "stringseq.set()");
            str_seq2.set(0, strElement3);
            log (370, methodLabel, str_seq2, "stringseq.insert()");
            str_seq2.insert(0, strElement1);
            log (372, methodLabel, str_seq2, "stringseq.get()");
            log (372, methodLabel, str_seq2, "stringseq.get()");
            printMsg ("New str seq @ 0: " + str_seq2.get(0) + 
                      " str seq @ 1: " + 
                      str_seq2.get(1));
            log (374, methodLabel, str_seq1, "stringseq.insertseq()");
            str_seq1.insertseq(0, str_seq2);
            log (375, methodLabel, str_seq1, "stringseq.removerange()");
            str_seq1.removerange(0, 1);
            log (377, methodLabel, str_seq1, "stringseq.getarraysize()");
            printMsg ("Final array size: " + str_seq1.getarraysize());
            printMsg ("String seq @ 0: " + str_seq1.get(0) + 
                        " str seq @ 1: " + str_seq1.get(1) + 
                        " str seq @ 2 : " + str_seq1.get(2));
        } 
        catch (Throwable e)
        {
            printMsg("Exception caught: " + e);
            e.printStackTrace();
            return false;
        }
 
        return status;
     } // test sequences

} // class pfcInstallTest
