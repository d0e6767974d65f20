// Part of the stand-in for the CAD host: a variant dimension of a placed UDF.
package com.lorlevik.pfc.pfcUDFGroup;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcModelItem.ParamValue;

public class UDFDimension
{
    private final String udfDimensionName;
    private final String symbol;
    private final ParamValue value;

    public UDFDimension(String udfDimensionName, String symbol, ParamValue value)
    {
        this.udfDimensionName = udfDimensionName;
        this.symbol = symbol;
        this.value = value;
    }

    public String GetUDFDimensionName() throws jxthrowable
    {
        return udfDimensionName;
    }

    public String GetSymbol() throws jxthrowable
    {
        return symbol;
    }

    public ParamValue GetValue() throws jxthrowable
    {
        return value;
    }
}
