/*
 * Checks Labeler's string arrays by reflection. For each enumeration named in INDEXED, the Labeler
 * field named pfc plus the enumeration's simple name is read. At the index given by each
 * constant's getValue(), that array must hold the constant's field name. A constant is any public
 * static field whose value is an instance of the enumeration class itself.
 */
package com.lorlevik.jlinktests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorlevik.cipjava.enumeration;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

public class LabelerTest
{
	/** The enumerations (under com.lorlevik.pfc) whose Labeler array the code indexes with getValue(). */
	private static final String[] INDEXED = {"pfcModel.ModelType", "pfcModelItem.ModelItemType",
			"pfcModelItem.ParamValueType", "pfcDimension.DimensionType", "pfcBase.UnitType", "pfcUnits.UnitSystemType",
			"pfcSession.RelCriterion", "pfcServer.ServerDependency", "pfcServer.ServerIncludeInstances",
			"pfcServer.ServerAutoresolveOption", "pfcModelItem.RestrictionType", "pfcModelItem.ParameterLimitType",
			"pfcModelItem.ParameterDriverType", "pfcDetail.DetailType", "pfcDetail.SymbolDefHeight",
			"pfcDetail.SymbolDefAttachmentType"};

	@Test
	public void eachIndexedArrayLabelsAConstantAtItsValueWithItsName() throws Exception
	{
		for (String name : INDEXED)
		{
			Class<?> c = Class.forName("com.lorlevik.pfc." + name);
			// For pfcModel.ModelType the field read is Labeler.pfcModelType; get(null) reads it as
			// a static field.
			String[] labels = (String[])Labeler.class.getField("pfc" + c.getSimpleName()).get(null);
			int constants = 0;
			// getFields returns public fields only, and the isInstance test skips static fields of
			// other types.
			for (Field f : c.getFields())
				if (Modifier.isStatic(f.getModifiers()) && c.isInstance(f.get(null)))
				{
					constants++;
					int value = ((enumeration)f.get(null)).getValue();
					// Checked first, so that a value past the end fails with the constant's name
					// rather than with an ArrayIndexOutOfBoundsException.
					assertTrue(name + "." + f.getName() + " beyond the labels", value < labels.length);
					assertEquals(name, f.getName(), labels[value]);
				}
			// A class with no matching constant would pass the loop without any check, so at least
			// one constant is required.
			assertTrue(name + " has no constants", constants > 0);
		}
	}
}
