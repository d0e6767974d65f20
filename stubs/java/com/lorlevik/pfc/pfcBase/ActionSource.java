// Part of the stand-in for the CAD host: an object that actions can come from.
package com.lorlevik.pfc.pfcBase;

public interface ActionSource
{
}
