// Part of the stand-in for the CAD host: a datum plane constraint through a section of a reference.
package com.lorlevik.pfc.pfcDatumPlaneFeat;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcSelect.Selection;

public class DatumPlaneSectionConstraint extends DatumPlaneConstraint
{
    private final Selection sectionRef;
    private final int sectionIndex;

    public DatumPlaneSectionConstraint(Selection sectionRef, int sectionIndex)
    {
        super(DatumPlaneConstraintType.DATUM_PLANE_SECTION);
        this.sectionRef = sectionRef;
        this.sectionIndex = sectionIndex;
    }

    public Selection GetSectionRef() throws jxthrowable
    {
        return sectionRef;
    }

    public int GetSectionIndex() throws jxthrowable
    {
        return sectionIndex;
    }
}
