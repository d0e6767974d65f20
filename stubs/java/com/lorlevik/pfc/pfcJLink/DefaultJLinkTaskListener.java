// Part of the stand-in for the CAD host: a task that an application registers with the session.
package com.lorlevik.pfc.pfcJLink;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcArgument.Arguments;

public class DefaultJLinkTaskListener
{
    /** Runs the task; by default it does nothing and returns no arguments. */
    public Arguments OnExecute(Arguments inputs) throws jxthrowable
    {
        return Arguments.create();
    }
}
