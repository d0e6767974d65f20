// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcSession;

import com.lorlevik.cipjava.enumeration;

public class FileListOpt extends enumeration
{
    public static final FileListOpt FILE_LIST_ALL = new FileListOpt(0);
    public static final FileListOpt FILE_LIST_LATEST = new FileListOpt(1);
    public static final int __Last = 2;

    private FileListOpt(int value)
    {
        super(value);
    }
}
