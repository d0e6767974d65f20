// Part of the stand-in for the CAD host: the description of a placed symbol instance.
package com.lorlevik.pfc.pfcDetail;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.stringseq;
import com.lorlevik.pfc.pfcBase.ColorRGB;
import com.lorlevik.pfc.pfcBase.Transform3D;

public class DetailSymbolInstInstructions
{
    private final DetailSymbolDefItem symbolDef;
    private final Boolean isDisplayed;
    private final ColorRGB color;
    private final SymbolDefAttachmentType attachOnDefType;
    private final SymbolDefAttachment defAttachment;
    private final DetailLeaders instAttachment;
    private final Double angle;
    private final Double height;
    private final Double scaledHeight;
    private final stringseq textValues;
    private final Transform3D currentTransform;

    /** @param color null for the default colour. */
    public DetailSymbolInstInstructions(DetailSymbolDefItem symbolDef, Boolean isDisplayed, ColorRGB color,
            SymbolDefAttachmentType attachOnDefType, SymbolDefAttachment defAttachment, DetailLeaders instAttachment,
            Double angle, Double height, Double scaledHeight, stringseq textValues, Transform3D currentTransform)
    {
        this.symbolDef = symbolDef;
        this.isDisplayed = isDisplayed;
        this.color = color;
        this.attachOnDefType = attachOnDefType;
        this.defAttachment = defAttachment;
        this.instAttachment = instAttachment;
        this.angle = angle;
        this.height = height;
        this.scaledHeight = scaledHeight;
        this.textValues = textValues;
        this.currentTransform = currentTransform;
    }

    public DetailSymbolDefItem GetSymbolDef() throws jxthrowable
    {
        return symbolDef;
    }

    public Boolean GetIsDisplayed() throws jxthrowable
    {
        return isDisplayed;
    }

    public ColorRGB GetColor() throws jxthrowable
    {
        return color;
    }

    public SymbolDefAttachmentType GetAttachOnDefType() throws jxthrowable
    {
        return attachOnDefType;
    }

    public SymbolDefAttachment GetDefAttachment() throws jxthrowable
    {
        return defAttachment;
    }

    public DetailLeaders GetInstAttachment() throws jxthrowable
    {
        return instAttachment;
    }

    public Double GetAngle() throws jxthrowable
    {
        return angle;
    }

    public Double GetHeight() throws jxthrowable
    {
        return height;
    }

    public Double GetScaledHeight() throws jxthrowable
    {
        return scaledHeight;
    }

    public stringseq GetTextValues() throws jxthrowable
    {
        return textValues;
    }

    public Transform3D GetCurrentTransform() throws jxthrowable
    {
        return currentTransform;
    }
}
