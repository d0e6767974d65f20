// Part of the stand-in for the PDM server: options for a checkin.
package com.lorlevik.pfc.pfcServer;

import com.lorlevik.cipjava.jxthrowable;

/** The baseline and autoresolve settings are only kept: the stand-in makes no baselines. */
public class CheckinOptions extends UploadOptions
{
    boolean keepCheckedout;
    private String baselineName;
    private String baselineNumber;
    private String baselineLocation;
    private String baselineLifecycle;

    public void SetKeepCheckedout(boolean keep) throws jxthrowable
    {
        keepCheckedout = keep;
    }

    public void SetBaselineName(String name) throws jxthrowable
    {
        baselineName = name;
    }

    public void SetBaselineNumber(String number) throws jxthrowable
    {
        baselineNumber = number;
    }

    public void SetBaselineLocation(String location) throws jxthrowable
    {
        baselineLocation = location;
    }

    public void SetBaselineLifecycle(String lifecycle) throws jxthrowable
    {
        baselineLifecycle = lifecycle;
    }
}
