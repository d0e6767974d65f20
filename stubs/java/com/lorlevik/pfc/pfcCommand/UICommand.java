// Part of the stand-in for the CAD host: a command of the user interface, a source of actions.
package com.lorlevik.pfc.pfcCommand;

import com.lorlevik.pfc.pfcBase.ActionSource;

public class UICommand implements ActionSource
{
}
