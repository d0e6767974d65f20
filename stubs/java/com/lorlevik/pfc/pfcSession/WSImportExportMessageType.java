// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcSession;

import com.lorlevik.cipjava.enumeration;

public class WSImportExportMessageType extends enumeration
{
    public static final WSImportExportMessageType WSIMPEX_MSG_INFO = new WSImportExportMessageType(0);
    public static final WSImportExportMessageType WSIMPEX_MSG_WARNING = new WSImportExportMessageType(1);
    public static final WSImportExportMessageType WSIMPEX_MSG_CONFLICT = new WSImportExportMessageType(2);
    public static final WSImportExportMessageType WSIMPEX_MSG_ERROR = new WSImportExportMessageType(3);
    public static final int __Last = 4;

    private WSImportExportMessageType(int value)
    {
        super(value);
    }
}
