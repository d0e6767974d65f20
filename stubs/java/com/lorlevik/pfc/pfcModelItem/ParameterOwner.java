// Part of the stand-in for the CAD host: an owner of parameters.
package com.lorlevik.pfc.pfcModelItem;

import com.lorlevik.cipjava.jxthrowable;

public interface ParameterOwner
{
    /** The parameter of that name, or null. */
    Parameter GetParam(String name) throws jxthrowable;

    Parameter CreateParam(String name, ParamValue value) throws jxthrowable;

    Parameters ListParams() throws jxthrowable;
}
