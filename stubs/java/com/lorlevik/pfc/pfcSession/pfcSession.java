// Part of the stand-in for the CAD host: the factory functions of the session package.
package com.lorlevik.pfc.pfcSession;

import com.lorlevik.cipjava.jxthrowable;

public class pfcSession
{
    public static WSExportOptions WSExportOptions_Create() throws jxthrowable
    {
        return new WSExportOptions();
    }
}
