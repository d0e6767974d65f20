// Part of the stand-in for the CAD host: options for exports from a workspace.
package com.lorlevik.pfc.pfcSession;

import com.lorlevik.cipjava.jxthrowable;

/** Secondary content is only kept: the stand-in's models have none. */
public class WSExportOptions
{
    private boolean includeSecondaryContent;

    public void SetIncludeSecondaryContent(boolean include) throws jxthrowable
    {
        includeSecondaryContent = include;
    }
}
