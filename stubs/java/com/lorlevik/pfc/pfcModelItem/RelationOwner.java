// Part of the stand-in for the CAD host: an owner of relations.
package com.lorlevik.pfc.pfcModelItem;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.stringseq;

public interface RelationOwner
{
    stringseq GetRelations() throws jxthrowable;
}
