// Part of the stand-in for the CAD host: the global functions, answering for the running session.
package com.lorlevik.pfc.pfcGlobal;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.stringseq;
import com.lorlevik.pfc.pfcExceptions.XToolkitNotFound;
import com.lorlevik.pfc.pfcSession.Session;

public class pfcGlobal
{
    /** The stand-in's release, as support.inf.1 gives it after "Release:". */
    public static final String VERSION = "StandIn-1.0";
    /** The stand-in's date code, as support.inf.1 gives it after "Pro/ENGINEER Date Code:". */
    public static final String BUILD_CODE = "2026-12";

    /** The session started last that still runs: the host launcher's, for a hosted application. */
    public static Session GetProESession() throws jxthrowable
    {
        Session session = Session.current();
        if (session == null)
            throw new XToolkitNotFound("pfcGlobal.GetProESession", "GetProESession");
        return session;
    }

    /** The session's start command, split at blanks. */
    public static stringseq GetProEArguments() throws jxthrowable
    {
        return GetProESession().arguments();
    }

    public static String GetProEVersion() throws jxthrowable
    {
        return VERSION;
    }

    public static String GetProEBuildCode() throws jxthrowable
    {
        return BUILD_CODE;
    }
}
