// Part of the stand-in for the CAD host: a listener that a session calls on actions.
package com.lorlevik.pfc.pfcBase;

public interface ActionListener
{
}
