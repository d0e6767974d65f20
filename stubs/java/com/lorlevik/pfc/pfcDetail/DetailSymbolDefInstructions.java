// Part of the stand-in for the CAD host: the description of a symbol definition.
package com.lorlevik.pfc.pfcDetail;

import com.lorlevik.cipjava.jxthrowable;

public class DetailSymbolDefInstructions
{
    private final String name;
    private final String fullPath;
    private final SymbolDefHeight symbolHeight;
    private final Boolean hasElbow;
    private final Boolean isTextAngleFixed;
    private final Double height;
    private final double scaledHeight;
    private final SymbolDefAttachments attachments;
    private final String reference;

    public DetailSymbolDefInstructions(String name, String fullPath, SymbolDefHeight symbolHeight, Boolean hasElbow,
            Boolean isTextAngleFixed, Double height, double scaledHeight, SymbolDefAttachments attachments,
            String reference)
    {
        this.name = name;
        this.fullPath = fullPath;
        this.symbolHeight = symbolHeight;
        this.hasElbow = hasElbow;
        this.isTextAngleFixed = isTextAngleFixed;
        this.height = height;
        this.scaledHeight = scaledHeight;
        this.attachments = attachments;
        this.reference = reference;
    }

    public String GetName() throws jxthrowable
    {
        return name;
    }

    public String GetFullPath() throws jxthrowable
    {
        return fullPath;
    }

    public SymbolDefHeight GetSymbolHeight() throws jxthrowable
    {
        return symbolHeight;
    }

    public Boolean GetHasElbow() throws jxthrowable
    {
        return hasElbow;
    }

    public Boolean GetIsTextAngleFixed() throws jxthrowable
    {
        return isTextAngleFixed;
    }

    public Double GetHeight() throws jxthrowable
    {
        return height;
    }

    public double GetScaledHeight() throws jxthrowable
    {
        return scaledHeight;
    }

    public SymbolDefAttachments GetAttachments() throws jxthrowable
    {
        return attachments;
    }

    public String GetReference() throws jxthrowable
    {
        return reference;
    }
}
