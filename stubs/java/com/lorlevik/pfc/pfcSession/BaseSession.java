// Part of the stand-in for the CAD host: the base of the session class.
package com.lorlevik.pfc.pfcSession;

import com.lorlevik.pfc.pfcBase.ActionSource;

public abstract class BaseSession implements ActionSource
{
}
