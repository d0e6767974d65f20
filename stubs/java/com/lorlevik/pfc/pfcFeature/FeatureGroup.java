// Part of the stand-in for the CAD host: a group of features, possibly placed from a UDF.
package com.lorlevik.pfc.pfcFeature;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcUDFGroup.UDFDimensions;

public class FeatureGroup
{
    private final Feature groupLeader;
    private final String groupName;
    private final String udfName;
    private final String udfInstanceName;
    private final boolean tableDriven;
    private final Features members;
    private final UDFDimensions udfDimensions;

    /**
     * @param udfDimensions the variant dimensions, or null for a group not placed from a UDF.
     */
    public FeatureGroup(Feature groupLeader, String groupName, String udfName, String udfInstanceName,
            boolean tableDriven, Features members, UDFDimensions udfDimensions)
    {
        this.groupLeader = groupLeader;
        this.groupName = groupName;
        this.udfName = udfName;
        this.udfInstanceName = udfInstanceName;
        this.tableDriven = tableDriven;
        this.members = members;
        this.udfDimensions = udfDimensions;
    }

    public Feature GetGroupLeader() throws jxthrowable
    {
        return groupLeader;
    }

    public String GetGroupName() throws jxthrowable
    {
        return groupName;
    }

    public String GetUDFName() throws jxthrowable
    {
        return udfName;
    }

    public String GetUDFInstanceName() throws jxthrowable
    {
        return udfInstanceName;
    }

    public boolean GetIsTableDriven() throws jxthrowable
    {
        return tableDriven;
    }

    public Features ListMembers() throws jxthrowable
    {
        return members;
    }

    public UDFDimensions ListUDFDimensions() throws jxthrowable
    {
        return udfDimensions;
    }
}
