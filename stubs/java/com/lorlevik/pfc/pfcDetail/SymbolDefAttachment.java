// Part of the stand-in for the CAD host: where a symbol definition attaches.
package com.lorlevik.pfc.pfcDetail;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcBase.Point3D;

public class SymbolDefAttachment
{
    private final int entityId;
    private final double attachmentParam;
    private final Point3D attachmentPoint;

    public SymbolDefAttachment(int entityId, double attachmentParam, Point3D attachmentPoint)
    {
        this.entityId = entityId;
        this.attachmentParam = attachmentParam;
        this.attachmentPoint = attachmentPoint;
    }

    public int GetEntityId() throws jxthrowable
    {
        return entityId;
    }

    public double GetAttachmentParam() throws jxthrowable
    {
        return attachmentParam;
    }

    public Point3D GetAttachmentPoint() throws jxthrowable
    {
        return attachmentPoint;
    }
}
