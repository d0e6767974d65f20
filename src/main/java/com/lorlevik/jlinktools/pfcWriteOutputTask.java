package com.lorlevik.jlinktools;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcArgument.Arguments;
import com.lorlevik.pfc.pfcGlobal.pfcGlobal;
import com.lorlevik.pfc.pfcJLink.DefaultJLinkTaskListener;
import com.lorlevik.pfc.pfcSession.Session;
import com.lorlevik.ptctests.OutputFile;

/**
 * A JLink class that registers Jlink tasks to open, write and close a log file.
 */
public class pfcWriteOutputTask
{
  /** The object. */
  static pfcWriteOutputTask theObject = null;

  /**
   * Start.
   *
   * @throws jxthrowable Jlink Exceptions.
   */
  public static void start() throws jxthrowable
  {
    // Each call replaces theObject with a new instance that registers the three tasks again.
    // stop() uses theObject, so start() must run first.
    theObject = new pfcWriteOutputTask();
  }

  /** The out file. */
  OutputFile              file         = null;

  /** Open Task Name. */
  static final String     openTaskName  = "PFCTOOL-OPEN";
  
  /** Write Task Name. */
  static final String     writeTaskName = "PFCTOOL-WRITE";
  
  /** Close Task Name. */
  static final String     closeTaskName = "PFCTOOL-CLOSE";

  /**
   * Instantiates a new pfc write output task and register all Jlinks listeners.
   *
   * @throws jxthrowable Jlink Exceptions.
   */
  public pfcWriteOutputTask() throws jxthrowable
  {
    // Tasks are registered in the order open, write, close. Any failure is printed and swallowed,
    // so the constructor still returns, and tasks registered before the failure stay registered.
    try
    {
      Session pro_e = pfcGlobal.GetProESession();
      pro_e.RegisterTask(openTaskName,  new pfcWriteOutputTaskOpen());
      pro_e.RegisterTask(writeTaskName,  new pfcWriteOutputTaskWrite());
      pro_e.RegisterTask(closeTaskName,  new pfcWriteOutputTaskClose());
    }
    catch (java.lang.Throwable ite)
    {
      ite.printStackTrace();
    }

  }
  

  /**
   * Stops the jlink listeners and cleanup.
   *
   * @throws jxthrowable Jlink Exceptions.
   */
  public static void stop() throws jxthrowable
  {
    theObject.cleanup();
  }
  
  /**
   * Unregisters by the same three names used for registration, so the name constants serve both
   * steps.
   */
  public void cleanup() throws jxthrowable
  {
    Session pro_e = pfcGlobal.GetProESession();
    pro_e.UnregisterTask(openTaskName);
    pro_e.UnregisterTask(writeTaskName);
    pro_e.UnregisterTask(closeTaskName);
  }

  /**
   * Inner class so that OnExecute assigns the enclosing instance's file field, which the write and
   * close tasks then use.
   */
  class pfcWriteOutputTaskOpen extends DefaultJLinkTaskListener
  {
    /**
     * On execute.
     *
     * @param inputs the inputs
     * @return the args
     * @throws jxthrowable the jxthrowable
     */
    @Override
    public Arguments OnExecute(Arguments inputs) throws jxthrowable
    {
      try
      {
        // The first argument is taken as the output file name. A missing or non-string argument
        // throws here, and the exception is only printed.
        String f = inputs.get(0).GetValue().GetStringValue();
        // A file still open from an earlier OPEN is closed first.
        if (file != null)
          file.close();
        file = new OutputFile(f, 0);
      }
      catch (java.lang.Throwable ite)
      {
        ite.printStackTrace();
      }
      // An empty argument list is returned even when opening failed, so the caller cannot tell
      // success from the result.
      return Arguments.create();
    }
  }

  class pfcWriteOutputTaskWrite extends DefaultJLinkTaskListener
  {
    /**
     * On execute.
     *
     * @param inputs the inputs
     * @return the args
     * @throws jxthrowable the jxthrowable
     */
    @Override
    public Arguments OnExecute(Arguments inputs) throws jxthrowable
    {
      try
      {
        String s = inputs.get(0).GetValue().GetStringValue();
        // Before any OPEN, file is null and this throws; the exception is caught and printed.
        file.println(s);
      }
      catch (java.lang.Throwable ite)
      {
        ite.printStackTrace();
      }
      return Arguments.create();
    }
  }
  
  class pfcWriteOutputTaskClose extends DefaultJLinkTaskListener
  {
    /**
     * On execute.
     *
     * @param inputs the inputs
     * @return the args
     * @throws jxthrowable the jxthrowable
     */
    @Override
    public Arguments OnExecute(Arguments inputs) throws jxthrowable
    {
      try
      {
        // file is not cleared after closing. A later OPEN replaces it.
        file.close();
      }
      catch (java.lang.Throwable ite)
      {
        ite.printStackTrace();
      }
      return Arguments.create();
    }
  }
}
