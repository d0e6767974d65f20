// Part of the stand-in for the CAD host: a sequence of WSImportExportMessage.
package com.lorlevik.pfc.pfcSession;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.sequence;

public class WSImportExportMessages extends sequence<WSImportExportMessage>
{
    public static WSImportExportMessages create() throws jxthrowable
    {
        return new WSImportExportMessages();
    }
}
