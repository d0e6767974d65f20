// Part of the stand-in for the CAD host: the outcome of a model check.
package com.lorlevik.pfc.pfcModelCheck;

import com.lorlevik.cipjava.jxthrowable;

/**
 * Returns the error count, warning count and saved flag given to the constructor, unchanged.
 */
public class ModelCheckResults
{
    private final int numberOfErrors;
    private final int numberOfWarnings;
    private final boolean wasModelSaved;

    public ModelCheckResults(int numberOfErrors, int numberOfWarnings, boolean wasModelSaved)
    {
        this.numberOfErrors = numberOfErrors;
        this.numberOfWarnings = numberOfWarnings;
        this.wasModelSaved = wasModelSaved;
    }

    public int GetNumberOfErrors() throws jxthrowable
    {
        return numberOfErrors;
    }

    public int GetNumberOfWarnings() throws jxthrowable
    {
        return numberOfWarnings;
    }

    public boolean GetWasModelSaved() throws jxthrowable
    {
        return wasModelSaved;
    }
}
