// Part of the stand-in for the CAD host: a listener for actions on solids, doing nothing by default.
package com.lorlevik.pfc.pfcSolid;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcBase.ActionListener;
import com.lorlevik.pfc.pfcFeature.Feature;

public class DefaultSolidActionListener implements ActionListener
{
    /** Called after the solid was regenerated. */
    public void OnAfterRegen(Solid solid, Feature feature, boolean status) throws jxthrowable
    {
    }
}
