/*
 * Provides shared helpers for the test classes that extend it. Lookups turn action sources,
 * models, features and windows into names or ids, and a large set of writers walks a model
 * object's properties and prints them with printMsg. Nearly every API call is preceded by a log
 * call that passes a numeric tag, a context built from testname, the object touched and the call's
 * name. Writers call each other in layers, such as writeParameters into writeParameterInfo and
 * then the restriction and limit writers, or writeServer into writeWorkspaces and writeWorkspace.
 * runTestCase sends a case number to hooks that subclasses override.
 */
package com.lorlevik.jlinktests;

import com.lorlevik.cipjava.intseq;
import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.stringseq;
import com.lorlevik.pfc.pfcArgument.ArgValue;
import com.lorlevik.pfc.pfcArgument.ArgValueType;
import com.lorlevik.pfc.pfcArgument.Arguments;
import com.lorlevik.pfc.pfcAssembly.Assembly;
import com.lorlevik.pfc.pfcAssembly.ComponentPath;
import com.lorlevik.pfc.pfcAssembly.ExplodedState;
import com.lorlevik.pfc.pfcBase.ActionSource;
import com.lorlevik.pfc.pfcBase.ColorRGB;
import com.lorlevik.pfc.pfcBase.Matrix3D;
import com.lorlevik.pfc.pfcBase.Outline2D;
import com.lorlevik.pfc.pfcBase.Point3D;
import com.lorlevik.pfc.pfcBase.Transform3D;
import com.lorlevik.pfc.pfcBase.UVParams;
import com.lorlevik.pfc.pfcBase.UnitType;
import com.lorlevik.pfc.pfcCommand.UICommand;
import com.lorlevik.pfc.pfcCoordSysFeat.CoordSysFeat;
import com.lorlevik.pfc.pfcCoordSysFeat.DatumCsysDimensionConstraints;
import com.lorlevik.pfc.pfcCoordSysFeat.DatumCsysOrientMoveConstraints;
import com.lorlevik.pfc.pfcCoordSysFeat.DatumCsysOriginConstraints;
import com.lorlevik.pfc.pfcDatumAxisFeat.DatumAxisConstraints;
import com.lorlevik.pfc.pfcDatumAxisFeat.DatumAxisDimensionConstraints;
import com.lorlevik.pfc.pfcDatumAxisFeat.DatumAxisFeat;
import com.lorlevik.pfc.pfcDatumPlaneFeat.DatumPlaneAngleConstraint;
import com.lorlevik.pfc.pfcDatumPlaneFeat.DatumPlaneConstraints;
import com.lorlevik.pfc.pfcDatumPlaneFeat.DatumPlaneFeat;
import com.lorlevik.pfc.pfcDatumPlaneFeat.DatumPlaneNormalConstraint;
import com.lorlevik.pfc.pfcDatumPlaneFeat.DatumPlaneOffsetConstraint;
import com.lorlevik.pfc.pfcDatumPlaneFeat.DatumPlaneOffsetCoordSysConstraint;
import com.lorlevik.pfc.pfcDatumPlaneFeat.DatumPlaneParallelConstraint;
import com.lorlevik.pfc.pfcDatumPlaneFeat.DatumPlaneSectionConstraint;
import com.lorlevik.pfc.pfcDatumPlaneFeat.DatumPlaneTangentConstraint;
import com.lorlevik.pfc.pfcDatumPlaneFeat.DatumPlaneThroughConstraint;
import com.lorlevik.pfc.pfcDatumPointFeat.DatumPointDimensionConstraints;
import com.lorlevik.pfc.pfcDatumPointFeat.DatumPointFeat;
import com.lorlevik.pfc.pfcDatumPointFeat.DatumPointPlacementConstraints;
import com.lorlevik.pfc.pfcDatumPointFeat.GeneralDatumPoints;
import com.lorlevik.pfc.pfcDetail.DetailEntityItem;
import com.lorlevik.pfc.pfcDetail.DetailGroupItem;
import com.lorlevik.pfc.pfcDetail.DetailItem;
import com.lorlevik.pfc.pfcDetail.DetailItems;
import com.lorlevik.pfc.pfcDetail.DetailLeaders;
import com.lorlevik.pfc.pfcDetail.DetailNoteItem;
import com.lorlevik.pfc.pfcDetail.DetailSymbolDefInstructions;
import com.lorlevik.pfc.pfcDetail.DetailSymbolDefItem;
import com.lorlevik.pfc.pfcDetail.DetailSymbolGroup;
import com.lorlevik.pfc.pfcDetail.DetailSymbolGroupInstructions;
import com.lorlevik.pfc.pfcDetail.DetailSymbolGroups;
import com.lorlevik.pfc.pfcDetail.DetailSymbolInstInstructions;
import com.lorlevik.pfc.pfcDetail.DetailSymbolInstItem;
import com.lorlevik.pfc.pfcDetail.DetailType;
import com.lorlevik.pfc.pfcDetail.SymbolDefAttachment;
import com.lorlevik.pfc.pfcDetail.SymbolDefAttachmentType;
import com.lorlevik.pfc.pfcDetail.SymbolDefHeight;
import com.lorlevik.pfc.pfcDimension.BaseDimension;
import com.lorlevik.pfc.pfcDimension.DimTolLimits;
import com.lorlevik.pfc.pfcDimension.DimTolPlusMinus;
import com.lorlevik.pfc.pfcDimension.DimTolSymSuperscript;
import com.lorlevik.pfc.pfcDimension.DimTolSymmetric;
import com.lorlevik.pfc.pfcDimension.DimTolerance;
import com.lorlevik.pfc.pfcDimension.Dimension;
import com.lorlevik.pfc.pfcDimension.DimensionType;
import com.lorlevik.pfc.pfcFeature.Feature;
import com.lorlevik.pfc.pfcFeature.FeatureGroup;
import com.lorlevik.pfc.pfcFeature.Features;
import com.lorlevik.pfc.pfcGeometry.Axis;
import com.lorlevik.pfc.pfcGeometry.CoordSystem;
import com.lorlevik.pfc.pfcGeometry.Curve;
import com.lorlevik.pfc.pfcGeometry.Edge;
import com.lorlevik.pfc.pfcGeometry.Point;
import com.lorlevik.pfc.pfcGeometry.Quilt;
import com.lorlevik.pfc.pfcGeometry.Surface;
import com.lorlevik.pfc.pfcGeometry.Surfaces;
import com.lorlevik.pfc.pfcLayer.Layer;
import com.lorlevik.pfc.pfcLayer.SolidGeometryLayerItem;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcModel.Models;
import com.lorlevik.pfc.pfcModel2D.Model2D;
import com.lorlevik.pfc.pfcModelCheck.ModelCheckResults;
import com.lorlevik.pfc.pfcModelItem.ModelItem;
import com.lorlevik.pfc.pfcModelItem.ModelItemOwner;
import com.lorlevik.pfc.pfcModelItem.ModelItemType;
import com.lorlevik.pfc.pfcModelItem.ModelItems;
import com.lorlevik.pfc.pfcModelItem.ParamValue;
import com.lorlevik.pfc.pfcModelItem.ParamValueType;
import com.lorlevik.pfc.pfcModelItem.ParamValues;
import com.lorlevik.pfc.pfcModelItem.Parameter;
import com.lorlevik.pfc.pfcModelItem.ParameterDriverType;
import com.lorlevik.pfc.pfcModelItem.ParameterEnumeration;
import com.lorlevik.pfc.pfcModelItem.ParameterLimit;
import com.lorlevik.pfc.pfcModelItem.ParameterLimitType;
import com.lorlevik.pfc.pfcModelItem.ParameterOwner;
import com.lorlevik.pfc.pfcModelItem.ParameterRange;
import com.lorlevik.pfc.pfcModelItem.ParameterRestriction;
import com.lorlevik.pfc.pfcModelItem.Parameters;
import com.lorlevik.pfc.pfcModelItem.RelationOwner;
import com.lorlevik.pfc.pfcModelItem.RestrictionType;
import com.lorlevik.pfc.pfcNote.Note;
import com.lorlevik.pfc.pfcObject.IntegerOId;
import com.lorlevik.pfc.pfcSelect.Selection;
import com.lorlevik.pfc.pfcSelect.SelectionBuffer;
import com.lorlevik.pfc.pfcSelect.Selections;
import com.lorlevik.pfc.pfcServer.Server;
import com.lorlevik.pfc.pfcServer.ServerLocation;
import com.lorlevik.pfc.pfcServer.ServerObjectStatus;
import com.lorlevik.pfc.pfcServer.Servers;
import com.lorlevik.pfc.pfcServer.WorkspaceDefinition;
import com.lorlevik.pfc.pfcServer.WorkspaceDefinitions;
import com.lorlevik.pfc.pfcSession.BaseSession;
import com.lorlevik.pfc.pfcSession.FileListOpt;
import com.lorlevik.pfc.pfcSession.Session;
import com.lorlevik.pfc.pfcSession.WSImportExportMessage;
import com.lorlevik.pfc.pfcSession.WSImportExportMessageType;
import com.lorlevik.pfc.pfcSession.WSImportExportMessages;
import com.lorlevik.pfc.pfcSimpRep.SimpRep;
import com.lorlevik.pfc.pfcSolid.Solid;
import com.lorlevik.pfc.pfcTable.Table;
import com.lorlevik.pfc.pfcTable.TableCell;
import com.lorlevik.pfc.pfcUDFGroup.UDFDimension;
import com.lorlevik.pfc.pfcUDFGroup.UDFDimensions;
import com.lorlevik.pfc.pfcUI.Popupmenu;
import com.lorlevik.pfc.pfcUnits.Unit;
import com.lorlevik.pfc.pfcUnits.UnitConversionFactor;
import com.lorlevik.pfc.pfcUnits.UnitSystem;
import com.lorlevik.pfc.pfcUnits.UnitSystemType;
import com.lorlevik.pfc.pfcUnits.UnitSystems;
import com.lorlevik.pfc.pfcUnits.Units;
import com.lorlevik.pfc.pfcView2D.View2D;
import com.lorlevik.pfc.pfcWindow.Window;
import com.lorlevik.ptctests.NullInvokingObjectException;

import java.io.File;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * Declares no fields of its own. It relies on testname, session, log, printMsg, printSeparator and
 * handleThrowable from pfcTest, and on Labeler arrays that are indexed directly by an enum's
 * getValue() to print readable labels. Most methods catch every Throwable and hand it to
 * handleThrowable, then return a default. The feature, group and workspace-path helpers instead
 * declare checked exceptions and let failures reach the caller.
 */
public class pfcPackageTest extends pfcTest
{
	public pfcPackageTest () {}
	/**
	 * Passes the test name straight to the pfcTest constructor; the no-argument constructor above
	 * adds nothing of its own.
	 */
	public pfcPackageTest(String name)
	{
		super(name);
	}

	/////////////////////////////////////////////////////////////////////////////
	// Utility functions that come in handy when testing
	/////////////////////////////////////////////////////////////////////////////

	/**
	 * getActionSourceName - finds the source of an action (i.e. the session, a UI command, a model etc.) and returns its name (or a unique ID if the source has no name).
	 * @param source (pfcBase.ActionSource)
	 * @return Name of the source (String)
	**************************************/
	public String getActionSourceName (ActionSource source)
	{
		String context = testname + ".getSourceName()";

		// The type checks run in this order and the first match decides the result, so a source
		// that passes more than one check gets the earliest label. A source that passes none gets
		// the fixed fallback at the end.
		if (source instanceof BaseSession)
			return "Pro/E Session";  // The ActionSource object has no useful name, so return a generic one

		// Delegates to getFullModelNameAndExt, so a failing model lookup comes back as that
		// method's default text rather than as an exception to this caller.
		if (source instanceof Model)  // Get name and extension of model that triggered the action
			return getFullModelNameAndExt ((Model)source);  // Utility function

		if (source instanceof Feature)  // Get name of feature that triggered the action
			return getFeatureNameOrId ((Feature)source);  // Utility function

		if (source instanceof UICommand)  // The UI command instance that triggered the action
			return "UICommand";  // The object has no useful name

		return "Unknown source";
	}


	/**
	 * getFullModelNameAndExt - finds the full name of the model that generated an event and returns it as a string. If a name cannot be found, a default one is returned.
	 * @param model (pfcModel.Model)
	 * @return Name of the part or assembly (String)
	**************************************/
	public String getFullModelNameAndExt (Model model)
	{
		String context = testname + ".getFullModelNameAndExt()";
		// Returned unchanged only when GetFileName throws, because the assignment below then never
		// completes. If GetFileName itself returns null, that null is what the caller receives.
		String value = "SolidX";  // Default return value

		try
		{
			log (1, context, model, "Model.GetFileName()");
			value = model.GetFileName();
		}
		catch (Throwable t) { handleThrowable(t);	}

		return value;
	}


	/**
	 * getFeatureNameOrId - finds the name of a feature and returns it as a string. If a name cannot be found, an ID is returned.
	 * @param feature (pfcFeature.Feature)
	 * @return Name or ID of the feature (String)
	**************************************/
	public String getFeatureNameOrId (Feature feature)
	{
		String context = testname + ".getFeatureNameOrId()";

		try
		{
			log (1, context, feature, "Feature.GetName()");
			// GetName is called twice, once for the test and once for the text. A non-null name
			// yields "Feature: " followed by the name. A null name falls through to the id form,
			// so id 42 yields "Feature (ID 42)".
			if (feature.GetName() != null)
				return "Feature: " + feature.GetName() ;  // Return the name of the feature that triggered the action

			// No name was found, so return the ID instead
			log (2, context, feature, "Feature.GetId()");
			return "Feature (ID " + feature.GetId() + ")";
		}
		catch (Throwable t) { handleThrowable(t);	}

		// Reached only when one of the API calls above threw and handleThrowable returned
		// normally, so callers always receive some text.
		return "FeatureX";  // This is the default return value if all fails
	}


	/**
	 * getSolidModelItemByName - tries to find the model item with the name given and returns it. The entire model is searched regardless of item type. If no item is found, null is returned.
	 * @param solid (pfcSolid.Solid)
	 * @param sModelItemName - the name of the item we want to find (String)
	 * @return ModelItem
	**************************************/
	public ModelItem getSolidModelItemByName (Solid solid, String sModelItemName)
	{
		String context = testname + ".getSolidModelItemByName()";

		try
		{
			log (256, context, solid, "Solid.ListItems()");
			ModelItems modelItems = solid.ListItems(null);  // All item types
			log (257, context, modelItems, "ModelItems.getarraysize()");
			// Walks the items in list order and returns the first whose name matches. When two
			// items share a name, the one listed earlier wins. Items whose name is null are
			// skipped rather than compared.
			for (int i = 0 ; i < modelItems.getarraysize() ; i++)
			{
				log (258, context, modelItems, "ModelItems.get()");
				ModelItem currentItem = modelItems.get(i);  // Get item by index
				log (259, context, currentItem, "ModelItem.GetName()");
				// A null search name never matches, because equalsIgnoreCase returns false for a
				// null argument. The whole list is then scanned and the method ends with null.
				if (currentItem.GetName() != null)
					if (currentItem.GetName().equalsIgnoreCase(sModelItemName))  // Names are compared ignoring case
					{
						return currentItem;  // Item name found
					}
			}
		}
		catch (Throwable t) { handleThrowable(t);	}

		// Returned both when no item matched and when listing or reading an item threw, so callers
		// cannot tell the two cases apart from the result.
		return null;
	}


	/**
	 * getSolidFeatureByName - tries to find the feature with the name given and returns it. If no feature is found, null is returned.
	 * @param solid (pfcSolid.Solid)
	 * @param featureName - the name of the feature we want to find (String)
	 * @return Feature
	**************************************/
	public Feature getSolidFeatureByName (Solid solid, String featureName)
	{
		String context = testname + ".getSolidFeatureByName()";

		try
		{
			log (512, context, solid, "Solid.GetFeatureByName()");
			// Passes on whatever GetFeatureByName returns, including its own result for an unknown
			// name. Only a thrown exception is turned into the null below.
			return solid.GetFeatureByName (featureName);
		}
		catch (Throwable t) { handleThrowable(t);	}

		return null;
	}


	/**
	 * getWindowId - returns the ID number for a given window. Window has an OID that is of IntegerOID type, and this feature can be used to identify the window object.
	 * @param window (pfcWindow.Window)
	 * @return Window's ID number
	 * @throws Throwable
	**************************************/
	public int getWindowId (Window window) throws Throwable
	{
		String context = testname + ".getWindowId()";
		int windowId;  // Store the ID number here

		try
		{
			log (768, context, window, "Window.GetOId()");
			// The cast assumes the window's OId is an IntegerOId. Any other kind raises
			// ClassCastException, which the catch below passes on to the caller like every other
			// failure. The caller therefore gets either a real id or an exception, never a
			// default.
			IntegerOId windowOId = (IntegerOId)window.GetOId();  // Get OID of the window
			log (769, context, windowOId, "IntegerOId.GetId()");
			windowId = windowOId.GetId();  // Get the ID number from the OID
		}
		catch (Throwable t)
		{
			throw t;
		}

		return windowId;  // Return the ID number
	}


	/**
	 * getParameterValue - analyzes a parameter value and returns the value converted to a string.
	 * @param value (pfcModelItem.ParamValue)
	 * @return Parameter value (String)
	**************************************/
	public String getParameterValue(ParamValue value)
	{
		try
		{
			String context = testname + ".getParameterValue()";
			String strValue;

			log (3920, context, value, "ParamValue.Getdiscr()");
			// The discriminator's numeric value picks which getter to call, and the result is
			// turned into text. For example, an integer parameter holding 7 returns "7" and a
			// boolean true returns "true". A value outside the five cases returns the fixed error
			// text instead of a value.
			switch (ParamValueType.getValue(value.Getdiscr()))
			{
				case 1 :  // Integer
					log (3922, context, value, "ParamValue.GetIntValue()");
					strValue = String.valueOf(value.GetIntValue());
					break;

				case 3 :  // Double
					log (3923, context, value, "ParamValue.GetDoubleValue()");
					strValue = String.valueOf(value.GetDoubleValue());
					break;

				case 2 :  // Boolean
					log (3924, context, value, "ParamValue.GetBoolValue()");
					strValue = String.valueOf(value.GetBoolValue());
					break;

				case 0 :  // String
					log (3921, context, value, "ParamValue.GetStringValue()");
					// String values are returned as they come, with no conversion.
					strValue = value.GetStringValue();
					break;

				case 4 :  // Note
					log (3923, context, value, "ParamValue.GetNoteId()");
					strValue = String.valueOf(value.GetNoteId());
					break;

				default : return "Unacceptable parameter value type";
			}
			return strValue;
		}
		catch (Throwable t) { handleThrowable(t); }

		// Returned when any getter above threw. Callers such as writeBasicParameterInfo and
		// writeParameterInfo print this text in place of the value.
		return "Exception caught";
	}


	/**
	 * cleanup - a function that performs a common cleanup procedure run at the end of many tests.
	**************************************/
	public void cleanup()
	{
		String context = testname + ".cleanup()";

		try
		{
			// Get a list of all models currently in memory
			log (3840, context, session, "Session.ListModels()");
			// Takes a single snapshot list of the models in memory, and the loop erases each entry
			// of that list.
			Models listModels = session.ListModels();

			log (3841, context, listModels, "Models.getarraysize()");
			// Walks from the last index down to 0, so with three models the order is 2, 1, 0. The
			// first Erase that fails leaves the loop through the catch, and the models at lower
			// indices stay in memory.
			for (int currentModelIdx = listModels.getarraysize()-1 ; currentModelIdx >= 0 ; currentModelIdx--)
			{
				log (3842, context, listModels, "Models.get()");
				Model currentModel = listModels.get(currentModelIdx);  // Get a particular model object by its index
				log (3843, context, currentModel, "Model.Erase()");
				currentModel.Erase();  // Erase the model from memory
			}
		}
		catch (Throwable t) { handleThrowable(t); }
	}


	/**
	 * writeArguments - writes arguments of a command action to the log. Also displays them to the user in the info console.
	 * @param args (pfcArgument.Arguments)
	 * @throws Exception
	**************************************/
	public void writeArguments(Arguments args) throws Exception
	{
		String context = testname + ".writeArguments()";

		log (2817, context, args, "Arguments.getarraysize()");
		// The count is read once before the loop. Each iteration fetches args.get(i) again for
		// every use instead of keeping it in a local.
		int numArgs = args.getarraysize();
		for (int i=0 ; i < numArgs ; i++)
		{
			log (2818, context, args, "Arguments.get()");
			log (2819, context, args.get(i), "Argument.GetLabel()");
			// The label is printed first and the value after it, so each argument's lines appear
			// together in the console.
			printMsg ("Argument " + i + ": " + args.get(i).GetLabel());  // Write the argument name to the info console
			log (2820, context, args, "Arguments.get()");
			log (2821, context, args.get(i), "Argument.GetValue()");
			// This method has no catch. An exception here or in the getters above leaves the
			// method and skips the remaining arguments, and the caller has to deal with it.
			writeArgValue (args.get(i).GetValue());
		}
	}


	/**
	 * writeArgValue - on entry an argument is given, which is a union of several different types such as string, integer or transform. The correct type of value the argument represents is chosen and then the value is written out.
	 * @param argValue (pfcArgument.ArgValue)
	**************************************/
	public void writeArgValue(ArgValue argValue) throws Exception
	{
		String context = testname + ".writeArgValue()";

		log (3073, context, argValue, "ArgValue.Getdiscr()");
		ArgValueType valueType = argValue.Getdiscr();
		log (3074, context, valueType, "ArgValueType.getValue()");
		// The value type's numeric value selects the getter and the printed prefix. A value with
		// no matching case prints nothing and does not throw.
		switch (valueType.getValue())
		{
			case 0 :  // Integer
				log (3075, context, argValue, "ArgValue.GetIntValue()");
				printMsg ("  + Integer: " + argValue.GetIntValue());
				break;

			case 1 :  // Double
				log (3076, context, argValue, "ArgValue.GetDoubleValue()");
				printMsg ("  + Double: " + argValue.GetDoubleValue());
				break;

			case 2 :  // Boolean
				log (3077, context, argValue, "ArgValue.GetBoolValue()");
				printMsg ("  + Boolean: " + argValue.GetBoolValue());
				break;

			case 3 :  // ASCII string
				log (3078, context, argValue, "ArgValue.GetASCIIStringValue()");
				printMsg ("  + ASCII string: " + argValue.GetASCIIStringValue());
				break;

			case 4 :  // Wide string
				log (3079, context, argValue, "ArgValue.GetStringValue()");
				printMsg ("  + Wide string: " + argValue.GetStringValue());
				break;

			case 5 :  // Selection
				log (3080, context, argValue, "ArgValue.GetSelectionValue()");
				// Prints the owning model's full name, its extension and the item id. For example,
				// a model BOX with extension prt and item id 40 prints "BOX.prt item id 40". The
				// item's DBParent is cast to Model, so the selected item must belong to a model.
				Selection argSelect = argValue.GetSelectionValue();
				printMsg ("  + Selection: ");
				log (3081, context, argSelect, "Selection.GetSelItem()");
				ModelItem argSelItem = argSelect.GetSelItem();
				log (3088, context, argSelItem, "ModelItem.GetDBParent()");
				Model model = (Model)argSelItem.GetDBParent();
				log (3089, context, model, "Model.GetFullName()");
				String mdlName = model.GetFullName();
				log (3090, context, model, "Model.GetDescr()");
				log (3091, context, model.GetDescr(), "ModelDescriptor.GetExtension()");
				String mdlExt = model.GetDescr().GetExtension();
				log (3092, context, argSelItem, "ModelItem.GetId()");
				printMsg ("     - Sel item: " + mdlName + "." + mdlExt + " item id " + argSelItem.GetId());
				break;

			case 6 :  // Transform
				log (3093, context, argValue, "ArgValue.GetSelectionValue()");
				// The transform is printed as its matrix through printMatrix, four lines of four
				// entries.
				Transform3D argTrans = argValue.GetTransformValue();
				printMsg ("  + Transform: ");
				log (3094, context, argValue, "Transform3D.GetMatrix()");
				printMatrix (argTrans.GetMatrix());
				break;

			default : break;
		}
	}


	/**
	 * printDimensionInfo - tests if the dimension given is valid and writes out its info. If the dimension is valid then the main properties like value and type are written out.
	 * @param extraMsg - a remark message to accompany the info output
	 * @param dimension (pfcDimension.BaseDimension)
	**************************************/
	public void printDimensionInfo(String extraMsg, BaseDimension dimension)
	{
		String context = testname + ".printDimensionInfo()";

		try
		{
			// The caller's remark is printed in the header line. writeFeatureDimensions passes an
			// empty remark.
			printMsg ("\n Dimension info: " + extraMsg);

			log (3329, context, dimension, "Dimension.GetSymbol()");
			String dimSymbol = dimension.GetSymbol();
			printMsg ("   + Symbol: " + dimSymbol);

			log (3330, context, dimension, "Dimension.GetDimType()");
			DimensionType dimType = dimension.GetDimType();
			// A null type is reported in words instead of being looked up, because the Labeler
			// index needs getValue() on a non-null type.
			if (dimType == null)
			{
				printMsg ("   + Type: Unknown; maybe pattern param?");
			}
			else
			{
				// The type's enum value is used directly as the index into the Labeler array.
				printMsg ("   + Type: " + Labeler.pfcDimensionType[dimType.getValue()]);
			}

			log (3330, context, dimension, "Dimension.GetDimValue()");
			double dimVal = dimension.GetDimValue();
			printMsg ("   + Value: " + dimVal);

			log (3331, context, dimension, "Dimension.GetTexts()");
			stringseq dimTexts = dimension.GetTexts();
			// Prints the number of texts and then each text with its zero-based index. An empty
			// sequence prints only the count line.
			printMsg ("   + Texts found (" + dimTexts.getarraysize() + ")");
			for (int i=0 ; i < dimTexts.getarraysize() ; i++)
			{
				printMsg ("     - Text " + i + " " + dimTexts.get(i));
			}

			log (3332, context, dimension, "Dimension.GetExtendsInNegativeDirection()");
			boolean dimNegDirection = dimension.GetExtendsInNegativeDirection();
			printMsg ("   + ExtendsInNegativeDirection: " + dimNegDirection);
		}
		catch (Throwable t) { handleThrowable(t); }
	}


	/**
	 * printDimTolerance - prints out the tolerance values of a dimension or other item. Depending on which kind of tolerance is found, different properties are written out.
	 * @param tol (pfcDimension.DimTolerance)
	**************************************/
	public void printDimTolerance(DimTolerance tol)
	{
		String context = testname + ".printDimTolerance()";

		try
		{
			log (153, context, tol, "DimTolerance.GetType()");
			// The tolerance kind's numeric value decides which subtype the object is cast to and
			// which values are printed. The cast must match the runtime class, or
			// ClassCastException goes to the catch below. An unknown kind prints nothing.
			switch (tol.GetType().getValue())
			{
				case 0 :  // Limits
					printMsg ("DimTolLimits tolerance: ");
					DimTolLimits dimTolLimits = (DimTolLimits)tol;

					log (160, context, dimTolLimits, "DimTolLimits.GetUpperLimit()");
					printMsg ("Upper limit: " + dimTolLimits.GetUpperLimit());
					log (161, context, dimTolLimits, "DimTolLimits.GetLowerLimit()");
					printMsg ("Lower limit: " + dimTolLimits.GetLowerLimit());
					break;

				case 1 :  // Plus/minus
					printMsg ("DimTolPlusMinus tolerance: ");
					DimTolPlusMinus dimTolPlusMinus = (DimTolPlusMinus)tol;

					log (192, context, dimTolPlusMinus, "DimTolPlusMinus.GetPlus()");
					printMsg ("+ value: " + dimTolPlusMinus.GetPlus());
					log (193, context, dimTolPlusMinus, "DimTolPlusMinus.GetMinus()");
					printMsg ("- value: " + dimTolPlusMinus.GetMinus());
					break;

				case 2 :  // Symmetric
					printMsg ("DimTolSymmetric tolerance: ");
					DimTolSymmetric dimTolSymmetric = (DimTolSymmetric)tol;

					log (176, context, dimTolSymmetric, "DimTolSymmetric.GetValue()");
					printMsg ("+/- value: " + dimTolSymmetric.GetValue());
					break;

				case 3 :  // Symmetric superscript
					printMsg ("DimTolSymSuperscript tolerance: ");
					DimTolSymSuperscript dimTolSymSuperscript = (DimTolSymSuperscript)tol;

					log (176, context, dimTolSymSuperscript, "DimTolSymSuperscript.GetValue()");
					printMsg ("+/- value: " + dimTolSymSuperscript.GetValue());
					break;

				default : break;
			}
		}
		catch (Throwable t) { handleThrowable(t); }
	}


	/**
	 * printPoint - writes out the coordinates of a given point.
	 * @param point (pfcBase.Point3D)
	**************************************/
	protected void printPoint(Point3D point)
	{
		try
		{
			log (1, testname + ".printPoint()", point, "Point3D.get()");
			// Reads the coordinates at indices 0, 1 and 2, prints them on one line, then prints a
			// separator line.
			printMsg ("X: " + point.get(0) + " Y: " + point.get(1) + " Z: " + point.get(2));
			printMsg ("-------------------------------------------------------------");
		}
		catch (Throwable t) { handleThrowable(t); }
	}


	/**
	 * printMatrix - writes out each coordinate in a given matrix.
	 * @param matrix (pfcBase.Matrix3D)
	**************************************/
	protected void printMatrix(Matrix3D matrix)
	{
		try
		{
			String context = testname + ".printMatrix()";
			// Prints the matrix row by row. Row i prints get(i,0) through get(i,3), for four rows
			// in all.
			for (int i=0 ; i < 4 ; i++)
			{
				log (1, context, matrix, "Matrix3D.get ()");
				printMsg(" " + matrix.get(i, 0) + " " + matrix.get(i, 1) + " " + matrix.get(i, 2) + " " + matrix.get(i, 3));
			}
		}
		catch (Throwable t) { handleThrowable(t); }
	}


	/**
	 * dumpSelectionInfo - utility function to display the contents of a selection object.
	 * @param selection (pfcSelect.Selection)
	**************************************/
	public void dumpSelectionInfo(Selection selection)
	{
		String context = testname + ".dumpSelectionInfo()";
		// Kept at method scope, but only the point section below assigns and reads it.
		Point3D point = null;

		try
		{
            printMsg ("**********************************************");
		    // Each optional property group sits in its own try, so a failure in one, such as a
		    // selection with no model, is handled and the later groups still print. GetSelItem,
		    // GetPath, GetParams and GetSelectionString are outside those inner tries, so a
		    // failure in any of them ends the whole dump.
		    try
		    {
				log (24, context, selection, "Selection.GetSelModel()");
				Model selModel = selection.GetSelModel();
				log (34, context, selModel, "Model.GetDescr()");
				// The model type is printed through the Labeler array using the descriptor type's
				// value. The descriptor is fetched again for the instance name on the next line.
				printMsg ("	Selection Model Type: " + Labeler.pfcModelType[selModel.GetDescr().GetType().getValue()]);
				log (35, context, selModel, "Model.GetDescr()");
				printMsg ("	Selection Model Name: " + selModel.GetDescr().GetInstanceName());
		    }
		    catch (Throwable tmpThrowable) { handleThrowable(tmpThrowable); printMsg ("Selection Model: Not assigned"); }


    		// GetSelItem
			log (25, context, selection, "Selection.GetSelItem()");
			ModelItem selItem = selection.GetSelItem();

			// Item name, id, type and the type check below run only when the selection carries an
			// item.
			if (selItem != null)
			{
				log (36, context, selItem, "ModelItem.GetName()");
				printMsg ("	Selection Model Item Name: " + ((selItem == null) ? "null" : selItem.GetName()));
				log (37, context, selItem, "ModelItem.GetId()");
				printMsg ("	Selection Model Item Id: " + ((selItem == null) ? 0 : selItem.GetId()));
				log (38, context, selItem, "ModelItem.GetType()");
				printMsg ("	Selection Model Item Type: " + ((selItem == null) ? "" : Labeler.pfcModelItemType[selItem.GetType().getValue()]));

       			/////////////////////////////////////////////////////////
    			// Casting sel item to specific type
    			/////////////////////////////////////////////////////////
    			try
    			{
					// Each case casts the item to the class that its reported type value implies
					// and then discards the result. The cast only checks that the runtime class
					// agrees with GetType. Case 10 falls through to 11, so both share one cast.
					// Values without a case do nothing.
					switch (selItem.GetType().getValue())
					{
						case 0 : Feature tmpFeat = (Feature)selItem; break;
						case 1 : Surface tmpSurf = (Surface)selItem; break;
						case 2 : Edge tmpEdge = (Edge)selItem; break;
						case 3 : CoordSystem tmpCsys = (CoordSystem)selItem; break;
						case 4 : Axis tmpAx = (Axis)selItem; break;
						case 5 : Point tmpPnt = (Point)selItem; break;
						case 6 : Quilt tmpQuilt = (Quilt)selItem; break;
						case 7 : Curve tmpCurve = (Curve)selItem; break;
						case 8 : Layer tmpLayer = (Layer)selItem; break;
						case 9 : Note tmpNote = (Note)selItem; break;
						case 10 :
						case 11 : BaseDimension tmpDim = (BaseDimension)selItem; break;
						case 12 : SimpRep tmpSimpRep = (SimpRep)selItem; break;
						case 13 : SolidGeometryLayerItem tmplyrSolidRep = (SolidGeometryLayerItem)selItem; break;
						case 14 : Table tmpAttachTable = (Table)selItem; break;
						case 15 : DetailEntityItem tmpDtlItem = (DetailEntityItem)selItem; break;
						case 16 : DetailNoteItem tmpDtlNoteItem = (DetailNoteItem)selItem; break;
						case 17 : DetailGroupItem tmpDtlGrptem = (DetailGroupItem)selItem; break;
						case 18 : DetailSymbolDefItem tmpDtlSymDefItem = (DetailSymbolDefItem)selItem; break;
						case 19 : DetailSymbolInstItem tmpDtlSymInstItem = (DetailSymbolInstItem)selItem; break;
						case 21 : ExplodedState tmpExplStateItem = (ExplodedState)selItem; break;

						default : break;
					}
				}
				catch (java.lang.ClassCastException castException) { handleThrowable(castException,true); }
			}

			log (410, context, selection, "Selection.GetPath()");
			// A null path skips both the root assembly line and the component id line.
			ComponentPath selPath = selection.GetPath();
			if (selPath != null)
			{
				////////////////////////////////////////////////////
				// Root assy
				////////////////////////////////////////////////////
				Assembly rootAssy;
				log (618, context, selPath, "ComponentPath.GetRoot()");
				rootAssy = selPath.GetRoot();
                printMsg ("-------------------------------------------------");
				log (619, context, selPath, "Assembly.GetFileName()");
				printMsg ("	Selection root assembly: " + rootAssy.GetFileName());

     		    ///////////////////////////////////////////////
     		    // Component ids, separated by semicolon
     		    ///////////////////////////////////////////////
				log (620, context, selPath, "ComponentPath.GetComponentIds()");
				// Joins the ids with " ; " between entries and nothing after the last one. Ids 5,
				// 12 and 7 give "5 ; 12 ; 7", and an empty sequence gives an empty string.
				intseq compIdSeq = selPath.GetComponentIds();
			    String componentIdsSeq = new String("");
				for (int i=0 ; i<compIdSeq.getarraysize() ; i++)
				{
					componentIdsSeq += compIdSeq.get(i);
					if (i != (compIdSeq.getarraysize() - 1))
						componentIdsSeq += " ; ";
				}
				printMsg ("	Selection component ids: " + componentIdsSeq);
			}

			log (32, context, selection, "Selection.GetParams()");
			// The U and V values are entries 0 and 1 of the returned parameter pair.
			UVParams uvParams = selection.GetParams();

			log (39, context, uvParams, "UVParams.get()");
			printMsg ("	Selection U Param Value: " + uvParams.get(0));
			log (40, context, uvParams, "UVParams.get()");
			printMsg ("	Selection V Param Value: " + uvParams.get(1));

			try
			{
				log (33, context, selection, "Selection.GetPoint()");
				// Assigns the method-scope point and prints its three coordinates. A failure here
				// is handled without stopping the later groups.
				point = selection.GetPoint();
				log (41, context, point, "Point3D.get()");
				printMsg ("	Selection X Point coord: " + point.get(0));
				log (48, context, point, "Point3D.get()");
				printMsg ("	Selection Y Point coord: " + point.get(1));
				log (49, context, point, "Point3D.get()");
				printMsg ("	Selection Z Point coord: " + point.get(2));
			}
			catch (Throwable tmpThrowable) { handleThrowable(tmpThrowable); }

			try
			{
				log (50, context, selection, "Selection.GetDepth()");
				printMsg ("	Selection Depth: " + selection.GetDepth());
			}
			catch (Throwable tmpThrowable) { handleThrowable(tmpThrowable); }

			try
			{
				log (51, context, selection, "Selection.GetView2D()");
				// A null view skips the line. Otherwise the view's DBParent is cast to Model2D so
				// the drawing's file name can be printed beside the view name.
				View2D selView = selection.GetSelView2D();
				if (selView != null)
				{
					log (826, context, selView, "View2D.GetDBParent()");
					Model2D txtDrawing = (Model2D)selView.GetDBParent();
					log (52, context, selView, "View2D.GetName()");
					log (842, context, txtDrawing, "Model2D.GetFileName()");
					printMsg ("	Selected drawing view: " + selView.GetName() + " in drawing " + txtDrawing.GetFileName());
				}
			}
			catch (Throwable tmpThrowable) { handleThrowable(tmpThrowable); }

			try
			{
				log (53, context, selection, "Selection.GetSelTableCell()");
				// Row and column numbers print only when a cell is returned.
				TableCell tabCell = selection.GetSelTableCell();
				if (tabCell != null)
				{
					log (858, context, tabCell, "TableCell.GetRowNumber()");
					log (859, context, tabCell, "TableCell.GetColumnNumber()");
					printMsg ("	Selected table cell: " + tabCell.GetRowNumber() + " , " + tabCell.GetColumnNumber());
				}
			}
			catch (Throwable tmpThrowable) { handleThrowable(tmpThrowable); }

			try
			{
				log (54, context, selection, "Selection.GetSelTableSegment()");
				// The segment comes back as a boxed Integer, so a null result simply skips the
				// line.
				Integer selTabSegment = selection.GetSelTableSegment();
				if (selTabSegment != null)
					printMsg ("	Selected table segment: " + selTabSegment);
			}
			catch (Throwable tmpThrowable) { handleThrowable(tmpThrowable); }

			log (64, context, selection, "Selection.GetSelectionString()");
			// Printed last and outside every inner try, so it appears only if all the unguarded
			// calls above succeeded.
			printMsg ("\n	Selection string: " + selection.GetSelectionString());
		}
		catch (Throwable t) { handleThrowable(t); }
	}


	/**
	 * getQuiltSurfaceArea - searches the model for all quilts and computes the total area of all surfaces in all quilts.
	 * @param model
	 * @return Total area of all quilt surfaces
	 **************************************/
    public double getQuiltSurfaceArea (Model model)
	{
		// Declared before the try, so if a call throws partway through, the areas added so far are
		// still returned. For example, one quilt with surfaces of area 2.0 and 3.5 and a second
		// with 1.0 give 6.5. A model with no quilts gives 0.
		double totalArea = 0;  // The final sum of the areas of each surface that is part of a quilt

   		try
    	{
    		String context = testname + ".SurfaceArea()";

     		// getting all surfaces of the model that belong to quilts
     		ModelItemOwner owner = (ModelItemOwner)model;
     		log (41216, context, model, "ModelItemOwner.ListItems()");
     		// The model is cast to ModelItemOwner so that only quilt items are listed. A null list
     		// skips the summing entirely.
     		ModelItems quiltItems = owner.ListItems(ModelItemType.ITEM_QUILT);

     		if (quiltItems != null)
     		{
    			int n = quiltItems.getarraysize();
    			for (int j=0 ; j < n ; j++)
    			{
    			    // Setup the quilt object so we can list all the quilts and if they have surfaces in them
    				Quilt quilt = (Quilt)quiltItems.get (j);
    				// Each listed item is cast to Quilt, and its member surfaces are listed for
    				// the inner loop.
    				Surfaces surfaces = quilt.ListElements();  // Get all surfaces in the current quilt object

     		        // Run through the list of surfaces and add up their areas
     		        int n_sfs = surfaces.getarraysize();
     		        for (int Sf=0 ; Sf < n_sfs ; Sf++)
     	    	    {
     		            // Get an area measurement for the current surface member of the current quilt object
    				    log (41217, context, model, "Surface.EvalArea()");
    			        // Adds the current surface's evaluated area to the running total shared by
    			        // all quilts.
    			        totalArea += surfaces.get(Sf).EvalArea();
     	    	    }
    			} /* end of quilt loop */
     		}
		}
    	catch (Throwable t) { handleThrowable(t); }

		return totalArea;
	}


	/**
	 * getModelItemInfo - creates a string summary for a ModelItem object, and returns it as a string.
	 * @param item (pfcModelItem.ModelItem)
	 * @return Summary info (String)
	**************************************/
	public String getModelItemInfo(ModelItem item)
	{
		// Built up piece by piece, so a failure midway returns the text gathered so far, for
		// example just "ModelItem: " plus the name. A complete result reads "ModelItem: " then the
		// name, " id 12", " type " and the Labeler label.
		String returnValue = "";
		String context = testname + ".getModelItemInfo()";

		try
		{
			returnValue += "ModelItem: ";

			log (3876, context, item, "ModelItem.GetName()");
			// A null name is appended as the text null by string concatenation.
			returnValue += item.GetName();

			returnValue += " id ";
			log (3877, context, item, "ModelItem.GetId()");
			returnValue += item.GetId();

			returnValue += " type ";
			log (3878, context, item, "ModelItem.GetType()");
			returnValue += Labeler.pfcModelItemType[item.GetType().getValue()];
		}
		catch (Throwable t) { handleThrowable(t); }

		return returnValue;
	}


	/**
	 * printStrings - writes out the contents of a stringseq object to the info console, and the log. Numbers the elements, starting with 1.
	 * @param strings (pfcBase.stringseq)
	**************************************/
	public void printStrings(stringseq strings)
	{
		String context = testname + ".printStrings()";

		try
		{
			log (65281, context, strings, "stringseq.getarraysize()");
			// Prints each string on its own line. An empty sequence prints nothing.
			for (int iLoop=0 ; iLoop < strings.getarraysize() ; iLoop++)
			{
				printMsg ((iLoop+1) + ": " + strings.get(iLoop));
			}
		}
		catch (Throwable t) { handleThrowable(t); }
	}


	/**
	 * writeParameters - prints information about all parameters on the ParameterOwner in a user friendly format.
	 * @sample
     * <PRE>
     *
     * writeParameters (groupMember, true, true);  // Output designated parameters
     * writeParameters (sourceSolid,   true, true);
     * writeParameters (targetSolid,   true, true);
     * writeParameters (copySolid,     false, true); // Output all parameters
	 * </PRE>
	 * @param owner (pfcModelItem.ParameterOwner)
	 * @param onlyDesignated (boolean)
	 * @param basic (boolean)
	**************************************/
	public void writeParameters (ParameterOwner owner, boolean onlyDesignated, boolean basic)
	{
		try
		{
			String context = testname + ".writeParameters()";

			log (3889, context, owner, "ParameterOwner.ListParams()");
			Parameters params = owner.ListParams();
			log (3890, context, params, "Parameters.getarraysize()");
			// Each parameter is printed or skipped according to the flags. basic then chooses the
			// short writer writeBasicParameterInfo or the full writer writeParameterInfo, and a
			// separator line comes before each parameter that is printed.
			for (int i=0 ; i < params.getarraysize() ; i++)
			{
				boolean writeit = false;

				if (onlyDesignated)
				{
					log (3891, context, params.get(i), "Parameter.GetIsDesignated()");
					writeit = params.get(i).GetIsDesignated();
				}


				// With onlyDesignated false, every parameter is printed and writeit is never read.
				// With it true, only parameters whose GetIsDesignated returned true are printed.
				// For example, a parameter that is not designated is skipped in that mode.
				if (!onlyDesignated || (onlyDesignated && writeit))
				{
					printMsg ("-------------------------------------------------------------------");
					if (basic)
						writeBasicParameterInfo (params.get(i));
					else
						writeParameterInfo (params.get(i));
				}
			}
		}
		catch (Throwable t) { handleThrowable(t); }
	}


	/**
	 * writeParameters - writes information about all parameters on the ParameterOwner in a user friendly format.
	 * @param owner (pfcModelItem.ParameterOwner)
	**************************************/
	public void writeParameters (ParameterOwner owner)  // Version with fewer input parameters
	{
		// Prints every parameter, designated or not, with the full writer.
		writeParameters (owner, false, false);
	}


	public String getWSImportExportMessageTypeString (WSImportExportMessageType messageType)
	{
		// Maps the message type values 0 to 3 to fixed labels. Any other value gives the unknown
		// label instead of throwing.
		switch (messageType.getValue())
		{
			case 0:
				return "PRO_WSIMPEX_MSG_INFO";
			case 1:
				return "PRO_WSIMPEX_MSG_WARNING";
			case 2:
				return "PRO_WSIMPEX_MSG_CONFLICT";
			case 3:
				return "PRO_WSIMPEX_MSG_ERROR";
		}
		return "type: <UNKNOWN>";
	}

	public void writeImportExportMessages (WSImportExportMessages messages)
	{
		try
		{
			String context = testname + ".writeImportExportMessages()";
			printMsg ("+ Import/Export Messages:    ");
			printMsg ("-------------------------------------------------------------------");
			// An empty list prints a note and a blank line, and the loop below then runs zero
			// times.
			if (messages.getarraysize()==0)
			{
				printMsg ("No Import/Export Mesages");
				printMsg ("");
			}

			for (int i=0 ; i < messages.getarraysize() ; i++)
			{
				// Each message prints five lines, prefixed with its one-based position, followed
				// by a blank line. The type is turned into a label by
				// getWSImportExportMessageTypeString.
				WSImportExportMessage message = messages.get(i);
				log (57680, context, messages, "Server.GetMessageType()");
				WSImportExportMessageType messageType = message.GetMessageType();
				printMsg ((i+1) + "  +  Message Type: " + getWSImportExportMessageTypeString (messageType));
				log (57680, context, messages, "Server.GetFileName()");
				String fileName = message.GetFileName();
				printMsg ((i+1) + "  +  File Name: " + fileName);
				log (57681, context, messages, "Server.GetDescription()");
				String description= message.GetDescription();
				printMsg ((i+1) + "  +  Description: " + description);
				log (57682, context, messages, "Server.GetResolution()");
				String resolution = message.GetResolution();
				printMsg ((i+1) + "  +  Resolution: " + resolution);
				log (57683, context, messages, "Server.GetSucceeded()");
				boolean Succeeded = message.GetSucceeded();
				printMsg ((i+1) + "  +  Succeeded: " + Succeeded);
				printMsg("");
			}
		}
		catch (Throwable t) { handleThrowable(t); }
	}


	/**
	 * writeBasicParameterInfo - prints information about a single parameter to the info window and the log.
	 * @param parameter (pfcModelItem.Parameter)
	**************************************/
	public void writeBasicParameterInfo (Parameter parameter)
	{
		try
		{
			String context = testname + ".writeParameterInfo()";

			log (3905, context, parameter, "Parameter.GetName()");

			log (3907, context, parameter, "BaseParameter.GetIsDesignated()");
			// Name and designation share one line, for example a name followed by " designated".
			// The value then follows through getParameterValue, which returns text even when
			// reading fails.
			printMsg ("Parameter: " + parameter.GetName() + (parameter.GetIsDesignated() ? " designated" : " not designated"));

			log (3906, context, parameter, "BaseParameter.GetValue()");
			printMsg ("    value: " + getParameterValue (parameter.GetValue()));
		}
		catch (Throwable t) { handleThrowable(t); }
	}


	/**
	 * Prints one summary line with the feature's number, name, type name and subtype. Nothing is
	 * caught here: failures leave through the declared exceptions, and writeGroup and
	 * writeFeatureDimensions pass them on as well.
	 */
	public void writeFeature(Feature feature) throws jxthrowable, NullInvokingObjectException
	{
		String context = testname + ".writeGroup()";
		log (41746, context, feature, "Feature.GetNumber()");
		Integer featNum = feature.GetNumber();
		log (41747, context, feature, "Feature.GetName()");
		String featName = feature.GetName();
		log (41748, context, feature, "Feature.GetFeatTypeName()");
		String featBaseType = feature.GetFeatTypeName();
		log (41749, context, feature, "Feature.GetFeatSubType()");
		String featSubType = feature.GetFeatSubType();
		// Any null value from the getters appears as the text null in the line.
		printMsg ("      - Feature: " + featNum + " " + featName + " Type = " + featBaseType + "/" + featSubType);

	}

	/**
	 * Prints the location of each member feature whose type value equals the one tested below.
	 * There is no catch, so a failure ends the loop and reaches the caller.
	 */
	public void writeGroupPointCoordinates(FeatureGroup group) throws jxthrowable, NullInvokingObjectException
	{
		String context = testname + ".writeGroupPointCoordinates()";
		log (57345, context, group, "FeatureGroup.ListMembers()");
		Features members = group.ListMembers();
		log (57346, context, members, "Features.getarraysize()");
		for (int i = 0 ; i < members.getarraysize() ; i++)
		{
			log (57347, context, members, "Features.get()");
			Feature member = members.get(i);
			log (57348, context, member, "Feature.GetFeatType()");
			// Members of any other feature type are skipped without output.
			if (member.GetFeatType().getValue() == 21)
			{
				//this is the group datum point
				log (57349, context, member, "Feature.ListSubItems()");
				ModelItems points = member.ListSubItems(ModelItemType.ITEM_POINT);
				log (57350, context, points, "ModelItems.get()");
				// Only the first point sub-item of the matching member is printed. An empty list
				// makes get(0) fail, and that failure propagates to the caller.
				Point point = (Point)points.get(0);
				printMsg ("Group datum point location: ");
				log (57351, context, point, "Point.GetPoint()");
				printPoint (point.GetPoint());
			}
		}
	}

	/**
	 * Prints a separator and the feature's summary line, then every dimension sub-item of the
	 * feature, each with an empty remark.
	 */
	public void writeFeatureDimensions(Feature feature) throws jxthrowable, NullInvokingObjectException
	{
		String context = testname + ".writeFeatureDimensions()";
		printSeparator ("Feature Details :");
		writeFeature(feature);
		log (49153, context, feature, "Feature.ListSubItems()");
		ModelItems modelItems = feature.ListSubItems(ModelItemType.ITEM_DIMENSION);
		log (49154, context, modelItems, "Modelitems.getarraysize()");
		for (int k = 0 ; k < modelItems.getarraysize() ; k++)
		{
			// Each item is cast to BaseDimension. printDimensionInfo catches its own errors, so
			// one unreadable dimension does not stop the remaining ones.
			printDimensionInfo("", (BaseDimension)modelItems.get(k));
		}
	}

	/**
	 * Calls writeFeatureDimensions for each member in list order. The first failure stops the loop
	 * and propagates.
	 */
	public void writeGroupDimensions (FeatureGroup group) throws jxthrowable, NullInvokingObjectException
	{
		String context = testname + ".writeGroupDimensions()";
		log (45057, context, group, "FeatureGroup.ListMembers()");
		Features members = group.ListMembers();
		log (45058, context, members, "Features.getarraysize()");
		for (int i = 0 ; i < members.getarraysize() ; i++)
		{
			writeFeatureDimensions(members.get(i));
		}
	}

	/**
	 * Prints the group header, each member's one-line summary and, when the group returns variant
	 * dimensions, their names and values. Nothing is caught, so a failure at any step ends the
	 * output and reaches the caller.
	 */
	public void writeGroup(FeatureGroup group) throws jxthrowable, NullInvokingObjectException
	{
		String context = testname + ".writeGroup()";
		printSeparator ("Feature group details:");
		log (41729, context, group, "FeatureGroup.GetGroupLeader()");
		Feature groupLeader = group.GetGroupLeader();
		log (41730, context, groupLeader, "Feature.GetDBParent()");
		// The leader's DBParent is cast to Solid so its full name can be printed beside the
		// leader's id, which serves as the group id.
		Solid owner = (Solid)groupLeader.GetDBParent();
		log (41731, context, groupLeader, "Feature.GetId()");
		log (41732, context, owner, "Solid.GetFullName()");
		printMsg ("    + Group id: " + groupLeader.GetId() + " owner " + owner.GetFullName());
		log (41733, context, group, "FeatureGroup.GetGroupName()");
		printMsg ("    + Group name: " + group.GetGroupName());
		log (41734, context, group, "FeatureGroup.GetUDFName()");
		log (41735, context, group, "FeatureGroup.GetUDFInstanceName()");
		printMsg ("    + Udf name: " + group.GetUDFName() + " instance name " + group.GetUDFInstanceName());
		log (41736, context, group, "FeatureGroup.GetIsTableDriven()");
		if (group.GetIsTableDriven())
			printMsg ("    + Group is table driven");
		else
			printMsg ("    + Group is not table driven");

		log (41737, context, group, "FeatureGroup.ListMembers()");
		Features members = group.ListMembers();


		log (41744, context, members, "Features.getarraysize()");
		printMsg ("    + Group has " + members.getarraysize() + " members:");
		printSeparator ("Feature Details :");
		for (int i = 0 ; i < members.getarraysize() ; i++)
		{
			log (41745, context, members, "Features.get()");
			Feature feature = members.get(i);
			writeFeature(feature);
		}

		log (41750, context, group, "FeatureGroup.ListUDFDimensions()");
		// A null result skips the whole variant dimension section. An empty sequence prints a
		// count of 0 and no entries.
		UDFDimensions variantDims = group.ListUDFDimensions();
		if (variantDims != null) //if variant dims exist.
		{
			//udf specific
			log (41751, context, variantDims, "UDFDimensions.getarraysize()");
			printMsg ("    + UDF has " + variantDims.getarraysize() + " variant dims:");
			for (int i = 0 ; i < variantDims.getarraysize() ; i++)
			{
				log (41752, context, variantDims, "UDFDimensions.get()");
				UDFDimension vd = variantDims.get(i);
				log (41753, context, vd, "UDFDimension.GetUDFDimensionName()");
				String udfSymbol = vd.GetUDFDimensionName();
				log (41760, context, vd, "UDFDimension.GetSymbol()");
				String localSymbol = vd.GetSymbol();
				log (41761, context, vd, "UDFDimension.GetValue()");
				log (41762, context, vd.GetValue(), "ParamValue.GetDoubleValue()");
				// Each line shows the UDF-side name, the local symbol and the current value read
				// as a double.
				double localValue = vd.GetValue().GetDoubleValue();
				printMsg ("         - Variant dimension: udf symbol: " + udfSymbol + ", local symbol: " + localSymbol + " = " + localValue);
			}
		}
	}

	/**
	 * Multiplies one dimension's value by scale and then regenerates the owner. For example, value
	 * 10.0 with scale 1.5 becomes 15.0. Failures propagate to the caller.
	 */
	public void scaleGroupDimension(Solid groupOwner, int dimId, double scale) throws jxthrowable, NullInvokingObjectException
	{
		String context = testname + ".scaleGroupDimension()";
		log (53249, context, groupOwner, "ModelItemOwner.GetItemById()");
		// assume it is a dimension (not a section dimension, for example)
		Dimension dim = (Dimension)groupOwner.GetItemById(ModelItemType.ITEM_DIMENSION, dimId);
		log (53250, context, dim, "Dimension.GetDimValue()");
		double dimValue = dim.GetDimValue();
		log (53251, context, dim, "Dimension.SetDimValue()");
		// The new value is set before the regeneration so that it sees the change. A scale of 1.0
		// leaves the value unchanged but still regenerates.
		dim.SetDimValue(dimValue*scale);
		log (53252, context, groupOwner, "Solid.Regenerate()");
		groupOwner.Regenerate(null);//regenerate the part
	}

	/**
	* runTestCase - runs the test case given, and can switch between positive and negative test case calls.
	* @param testCase
	* @param IsNegative
	**************************************/
	public void runTestCase(int testCase, boolean IsNegative)
	{
		// Chooses the negative hook when IsNegative is true and the functional hook otherwise.
		// Both hooks do nothing by default, so a subclass that overrides neither gets no effect
		// from any case number.
		if (IsNegative)
		{
			runNegativeTestCase(testCase);
		}
		else
		{
			runFunctionalTestCase(testCase);
		}
	}
	/**
	* runNegativeTestCase - Does nothing if default implementation remains. This is useful if no negative testcases exist.
	* @param testCase
	**************************************/
	public void runNegativeTestCase(int testCase)
	{
		// Override this method with test cases when needed
	}
	/**
	* runFunctionalTestCase - Does nothing if default implementation remains. This is useful if no positive testcases exist.
	* @param testCase
	**************************************/
	public void runFunctionalTestCase(int testCase)
	{
		// Override this method with test cases when needed
	}

	/**
	 * writeUnitSystem - prints information regarding a given UnitSystem object, to the info console.
	 * @param unitSystem (UnitSystem)
	 **************************************/
		public void writeUnitSystem (UnitSystem unitSystem)
		{
			try
			{
				String context = testname + ".writeUnitSystem()";
				printMsg (" + UnitSystem Information :    ");
				printMsg ("**********************************************************");

				log (41216, context, unitSystem, "UnitSystem.GetName()");
				printMsg ("  - UnitSystem Name         : " + unitSystem.GetName());
				log (41217, context, unitSystem, "UnitSystem.GetIsStandard()");
				printMsg ("  - UnitSystem  IsStandard  : " + unitSystem.GetIsStandard());

				log (41218, context, unitSystem, "UnitSystem.GetType()");
				UnitSystemType unitSystemType = unitSystem.GetType();
				// The type is compared by reference against the two system-type constants. A
				// mass-length-time system prints its mass unit and a force-length-time system
				// prints its force unit. A system of neither type prints no type line and goes
				// straight to length and time.
				if (unitSystemType==UnitSystemType.UNIT_SYSTEM_MASS_LENGTH_TIME)
				{
					log (41219, context, unitSystem, "Labeler.pfcUnitSystemType[unitSystemType.getValue()]");
					printMsg ("  - UnitSystem Type         : " + Labeler.pfcUnitSystemType[unitSystemType.getValue()]);
					log (41220, context, unitSystem, "UnitSystem.GetUnit()");
					writeUnit (unitSystem.GetUnit (UnitType.UNIT_MASS));
				}

				if (unitSystemType==UnitSystemType.UNIT_SYSTEM_FORCE_LENGTH_TIME)
				{
					log (41221, context, unitSystem, "Labeler.pfcUnitSystemType[unitSystemType.getValue()]");
					printMsg ("  - UnitSystem Type         : " + Labeler.pfcUnitSystemType[unitSystemType.getValue()]);
					log (41222, context, unitSystem, "UnitSystem.GetUnit()");
					writeUnit (unitSystem.GetUnit (UnitType.UNIT_FORCE));
				}

				log (41223, context, unitSystem, "UnitSystem.GetUnit()");
				// Length and time units are printed for every system, after any type-specific
				// unit.
				writeUnit (unitSystem.GetUnit (UnitType.UNIT_LENGTH));
				log (41224, context, unitSystem, "UnitSystem.GetUnit()");
				writeUnit (unitSystem.GetUnit (UnitType.UNIT_TIME));
			}
			catch (Throwable t) { handleThrowable(t); }
		}

		/**
		 * writeUnitSystems - Lists all UnitSystems in the solid. Calls writeUnitSystem to print information regarding each UnitSystem, to the info console.
		 *  @param solid (Solid)
		 **************************************/
			public void writeUnitSystems (Solid solid)
			{
				try
				{
					String context = testname + ".writeUnitSystems()";
					printMsg ("+ Info about UnitSystems in the Solid :    ");
					printMsg ("**********************************************************");
					log (45312, context, solid, "Solid.ListUnitSystems()");
					// Lists the solid's unit systems and prints each with a one-based number. Each
					// is then passed to writeUnitSystem, which handles its own failures, so one
					// bad system does not stop the loop.
					UnitSystems unitSystemList = solid.ListUnitSystems ();

					log (45313, context, unitSystemList, "unitSystemList.getarraysize ()");
					int length = unitSystemList.getarraysize();
					printMsg ("Total number of UnitSystems in the Solid are : " + length);
					for (int k = 0 ; k < length ; k++)
				  	{
						log (45314, context, unitSystemList, "UnitSystems.get()");
					    UnitSystem unitSystem = unitSystemList.get(k);
					    printMsg ("+ UnitSystem No. : " + (k + 1));
					    writeUnitSystem(unitSystem);
					}
				}
				catch (Throwable t) { handleThrowable(t); }
			}

	/**
	 * writeUnit - prints information regarding a given unit object, to the info console.
	 * @param unit (Unit)
	 **************************************/
		public void writeUnit (Unit unit)
		{
			try
			{
				String context = testname + ".writeUnit()";
				printMsg ("  + Unit Information :    ");
				printMsg ("**********************************************************");

				log (49408, context, unit, "Unit.GetName()");
				printMsg ("    - Unit Name                      : " + unit.GetName());
				log (49409, context, unit, "Unit.GetType()");
				UnitType unitType = unit.GetType();
				log (49409, context, unitType, "Labeler.pfcUnitType[unitType.getValue()]");
				// The unit's type value is used directly as the index into Labeler.pfcUnitType.
				printMsg ("    - Unit Type                      : " + Labeler.pfcUnitType[unitType.getValue()]);
				log (49410, context, unit, "Unit.GetIsStandard()");
				printMsg ("    - Unit IsStandard                : " + unit.GetIsStandard());
				log (49411, context, unit, "Unit.GetConversionFactor()");
				UnitConversionFactor unitConvFactor = unit.GetConversionFactor();
				log (49412, context, unitConvFactor, "UnitConversionFactor.GetScale()");
				// The conversion factor's scale and offset are printed exactly as returned.
				printMsg ("    - Unit Conversion Factor Scale   : " + unitConvFactor.GetScale());
				log (49413, context, unitConvFactor, "UnitConversionFactor.GetOffset()");
				printMsg ("    - Unit Conversion Factor Offset  : " + unitConvFactor.GetOffset());

				log (49414, context, unit, "Unit.GetReferenceUnit()");
				// The reference unit's name, type and standard flag follow. If it is null, the
				// next call throws, and the expression line below is not reached.
				Unit unitReference = unit.GetReferenceUnit();
				log (49415, context, unitReference, "Unit.GetName()");
				printMsg ("    - Reference Unit Name            : " + unitReference.GetName());
				log (49416, context, unitReference, "Unit.GetType()");
				UnitType unitReferenceType = unitReference.GetType();
				log (49417, context, unitReference, "Labeler.pfcUnitType[unitType.getValue()]");
				printMsg ("    - Reference Unit Type            : " + Labeler.pfcUnitType[unitReferenceType.getValue()]);
				log (49424, context, unitReference, "Unit.GetIsStandard()");
				printMsg ("    - Reference Unit IsStandard      : " + unitReference.GetIsStandard());
				log (49425, context, unit, "Unit.GetExpression()");
				printMsg ("    - Unit Expression                : " + unit.GetExpression());

			}
			catch (Throwable t) { handleThrowable(t); }
		}


	/**
		 * writeUnits - Lists all Units in the solid. Calls writeUnit to print information regarding each unit, to the info console.
		 * @param solid (Solid)
		 * @param unitTypeFilter (UnitType)
		 **************************************/
			public void writeUnits (Solid solid, UnitType unitTypeFilter)
			{
				try
				{
					String context = testname + ".writeUnits()";
					printMsg ("+ Information about Units in the Solid:    ");
					printMsg ("**********************************************************");
					log (53504, context, solid, "Solid.ListUnits()");
					// The filter is passed to ListUnits as given. The header wording depends only
					// on whether the filter is null.
					Units unitList = solid.ListUnits (unitTypeFilter);
					log (53505, context, unitList, "Units.getarraysize()");
					int length = unitList.getarraysize();
					if (unitTypeFilter==null)
					{
						printMsg ("  + Total number of Units in the Solid are :" + length);
					}
					else
					{
						log (53506, context, unitTypeFilter, "Labeler.pfcUnitType[type.getValue()]");
						printMsg (" + Number of Units of UnitType: " + Labeler.pfcUnitType[unitTypeFilter.getValue()]);
						printMsg ("   in the Solid are :" + length);
					}
					// Each unit is numbered from 1 and printed by writeUnit, which handles its own
					// failures.
					for (int k = 0 ; k < length ; k++)
				  	{
					    printMsg (" + Unit No : " + (k + 1));
					    log (53507, context, unitList, "Units.get()");
					    Unit unit = unitList.get(k);
					    writeUnit(unit);
					}
				}
				catch (Throwable t) { handleThrowable(t); }
			}

	/**
	 * writeRelations - writes out the relations of a RelationOwner.
	 * @param relationOwner (RelationOwner)
	**************************************/
	public void writeRelations (RelationOwner relationOwner)
	{
		try
		{
			String context = testname + ".writeRelations()";
			log (61697, context, stringseq.class, "stringseq.create()]");
			stringseq rels = stringseq.create();
            log (61698, context, relationOwner, "RelationOwner.GetRelations()]");
            // The empty sequence created above is replaced by the owner's result before use. A
            // null result prints the no-relations line instead of a count.
            rels = relationOwner.GetRelations();
            if (rels != null)
            {
            	log (61699, context, rels, "stringseq.getarraysize()]");
                int numOfRels = rels.getarraysize();
                printMsg ("Number of Relations on RelationOwner: " + numOfRels);
                // Relations are numbered from 1 in the order they were returned.
                for (int i = 0 ; i < numOfRels ; i++)
                {
                	log (61700, context, rels, "stringseq.get()]");
                    String relation = rels.get(i);
                    printMsg ("Relation " + (i + 1) + " : " + relation);
                }
            }
            else
		    {
		    	printMsg ("- NO RELATIONS SET ON THE RELATIONOWNER");
            }
		}
		catch (Throwable t) { handleThrowable(t); }
    }

	/**
	 * writePostRegenerationRelations - writes out the post-regeneration relations of a model.
	 * @param model (Model)
	**************************************/
   public void writePostRegenerationRelations (Model model)
   {
	   try
       {
           String context = testname + ".writePostRegenerationRelations()";
           log (61697, context, stringseq.class, "stringseq.create()]");
           stringseq rels = stringseq.create();
		   log (61698, context, model, "Model.GetPostRegenerationRelations()]");
		   // Follows the same pattern as writeRelations, but reads the model's post-regeneration
		   // relations.
		   rels = model.GetPostRegenerationRelations();
		   if (rels != null)
           {
			   log (61699, context, rels, "stringseq.getarraysize()]");
		       int numOfRels = rels.getarraysize();
		       printMsg ("Number of Post Regeneration Relations on Model: " + numOfRels);
  		       for (int i = 0 ; i < numOfRels ; i++)
               {
            	   log (61700, context, rels, "stringseq.get()]");
                   String relation = rels.get(i);
                   printMsg ("Post Regen Relation " + (i + 1) + " : " + relation);
               }
		   }
		   else
		   {
			   printMsg ("- NO POST-REGENERATION RELATIONS ON THE MODEL");
		   }
	   }
	   catch (Throwable t) { handleThrowable(t); }
   }

	/**
	 * printColor - given a ColorRGB object, this function returns its RED, GREEN and BLUE values as a string. Also handles the case where a null color is given, or some other type of error occurs.
	 * @param colorRGB (pfcBase.ColorRGB)
	**************************************/
	public String printColor (ColorRGB colorRGB)
	{
		String context = testname + ".printColor()";

		if (colorRGB == null)
			return "DEFAULT COLOR";  // Indicates no specific color was stored in the item we are examining

		try
		{
			log (3841, context, colorRGB, "ColorRGB.GetRed()");
			log (3842, context, colorRGB, "ColorRGB.GetGreen()");
			log (3843, context, colorRGB, "ColorRGB.GetBlue()");
			// Builds a single line, so values r, g and b give "RED: r GREEN: g BLUE: b". If any
			// getter throws, the error text below is returned instead.
			return "RED: " + colorRGB.GetRed() + " GREEN: " + colorRGB.GetGreen() + " BLUE: " + colorRGB.GetBlue();
		}
		catch (Throwable t) { handleThrowable(t); }

		return "<<Error>>";
	}


	/**
	 * printOutline - utility function for printing out the contents of an outline.
	 * @param outline (pfcBase.Outline2D)
	**************************************/
	public void printOutline(Outline2D outline)
	{
		String context = testname + ".printOutline()";

		try
		{
			log (4081, context, outline, "Outline2D.get()");
			log (4082, context, outline.get(0), "Point2D.get()");
			log (4082, context, outline.get(1), "Point2D.get()");
			// Prints the outline's two points, first then second, each as its two coordinates in
			// brackets on one line.
			printMsg (" [ " + outline.get(0).get(0) + " , " + outline.get(0).get(1) + " ] [ " + outline.get(1).get(0) + " , " + outline.get(1).get(1) + " ]");
		}
		catch (Throwable t) { handleThrowable(t); }
	}

	/**
	 * writeServer - prints information regarding a given server object, to the info console.
	 * @param server (server)
	 **************************************/
		public void writeServer (Server server)
		{
			try
			{
				// Prints the server's properties in a fixed order, then its workspaces sorted by
				// name through writeWorkspaces, then its contexts numbered from 1. A failure ends
				// the output at that point and goes to handleThrowable.
				String context = testname + ".writeServer()";
				printMsg ("+ Information about Server:    ");
				printMsg ("**********************************************************");

				log (57600, context, server, "Server.GetAlias()");
				String serverAlias = server.GetAlias();
				printMsg ("  +  Server Alias: " + serverAlias );
				log (57601, context, server, "Server.GetActiveWorkspace()");
				String serverActiveWorkspace = server.GetActiveWorkspace();
				printMsg ("  +  Server Active WS:  " + serverActiveWorkspace );
				log (57602, context, server, "Server.GetContext()");
				String serverContext = server.GetContext();
				printMsg ("  +  Server context:  " + serverContext );
				log (57603, context, server, "Server.GetActive()");
				boolean serverIsActive = server.GetIsActive();
				printMsg ("  +  Is Active:  " + serverIsActive );
				log (57604, context, server, "Server.GetLocation()");
				String serverLocation = server.GetLocation();
				printMsg ("  +  Server Location: " + serverLocation );
				log (57605, context, server, "Server.GetClass()");
				String serverClass = server.GetClass();
				printMsg ("  +  Server Class: " + serverClass);
				log (57606, context, server, "Server.GetVersion()");
				String serverVersion = server.GetVersion();
				printMsg ("  +  Server Version: " + serverVersion);

				log (57607, context, server, "Server.CollectWorkspaces()");
				// writeWorkspaces handles its own failures, so the context section still prints if
				// the workspace output fails.
				WorkspaceDefinitions workspaces = server.CollectWorkspaces();
				writeWorkspaces(workspaces);
				printMsg ("+ Information about Contexts:    ");
				printMsg ("**********************************************************");

				stringseq listContexts = stringseq.create();
				log (57608, context, server, "Server.ListContexts()");
				// The sequence from stringseq.create() is replaced by ListContexts' result before
				// it is read.
				listContexts = server.ListContexts();
				log (57609, context, listContexts, "Stringseq.getarraysize()");
				int noOfContexts = listContexts.getarraysize();
				for (int i = 0; i < noOfContexts; i++)
				{
					log (57616, context, listContexts, "Stringseq.get()");
					printMsg ("      - Context No: " + (i + 1) + " Context Data: " + listContexts.get(i));
				}
			}
			catch (Throwable t) { handleThrowable(t); }
		}


	/**
	  * writeServers - Lists all given servers. Calls writeServer to print information regarding each server object, to the info console.
	  * @param servers (servers)
	  **************************************/
		public void writeServers (Servers servers)
		{
			try
			{
				// The total is printed on the first iteration only, so an empty list prints
				// nothing at all.
				for (int i = 0; i < servers.getarraysize(); i++)
				{
					if (i==0)
						printMsg ("Total No of Servers = " + servers.getarraysize());
					// writeServer handles its own failures, so one unreadable server does not stop
					// the loop.
					writeServer(servers.get(i));
				}
			}
			catch (Throwable t) { handleThrowable(t); }
		}

	/**
	 * writeServerLocation - prints information regarding a given ServerLocation object, to the info console.
	 * @param serverLocation (serverLocation)
	 **************************************/
		public void writeServerLocation (ServerLocation serverLocation)
		{
			try
			{
				// Uses the same layout as writeServer, limited to the location, class, version,
				// workspaces and contexts that a ServerLocation offers.
				String context = testname + ".writeServerLocation()";
				printMsg ("+ Information about Server Location:    ");
				printMsg ("**********************************************************");

				log (61696, context, serverLocation, "ServerLocation.GetLocation()");
				String serverLocationName = serverLocation.GetLocation();
				printMsg ("  +  Server Location : " + serverLocationName );
				log (61697, context, serverLocation, "ServerLocation.GetClass()");
				String serverClass = serverLocation.GetClass();
				printMsg ("  +  Server Class : " + serverClass );
				log (61698, context, serverLocation, "ServerLocation.GetVersion()");
				String serverVersion = serverLocation.GetVersion();
				printMsg ("  +  Server Version : " + serverVersion);


				log (61699, context, serverLocation, "ServerLocation.CollectWorkspaces()");
				WorkspaceDefinitions workspaces = serverLocation.CollectWorkspaces();
				writeWorkspaces(workspaces);

				printMsg ("+ Information about Contexts:    ");
				printMsg ("**********************************************************");

				log (61700, context, serverLocation, "ServerLocation.ListContexts()");
				stringseq listContexts = serverLocation.ListContexts();
				log (61701, context, serverLocation, "Stringseq.getarraysize()");
				int noOfContexts = listContexts.getarraysize();
				for (int i = 0; i < noOfContexts; i++)
				{
					log (61702, context, listContexts, "Stringseq.get()");
					printMsg ("      - Context No: " + (i + 1) + " Context Data: " + listContexts.get(i));
				}
			}
			catch (Throwable t) { handleThrowable(t); }
		}


	/**
	  * writeWorkspace - prints information regarding a given workspace object, to the info console.
	  * @param workspace (workspace)
	  **************************************/
		public void writeWorkspace (WorkspaceDefinition workspace)
		{
			try
			{
				String context = testname + ".writeWS()";
				printMsg ("+ Information about Workspace Definition:    ");
				printMsg ("**********************************************************");

				log (63745, context, workspace, "WorkspaceDefinition.GetWorkspaceName()");
				// Prints only the workspace's name and context.
				String workspaceName = workspace.GetWorkspaceName();
				printMsg ("  -  WS Name : " + workspaceName );
				log (63746, context, workspace, "WorkspaceDefinition.GetWorkspaceContext()");
				String workspaceContext = workspace.GetWorkspaceContext();
				printMsg ("  -  WS Context : " + workspaceContext);
			}
			catch (Throwable t) { handleThrowable(t); }
		}


	/**
	 * writeWorkspaces - Lists all given workspaces, sorted by name. Calls writeWorkspace to print information regarding each workspace, to the info console.
	 * @param workspaces (workspaces)
	 **************************************/
	public void writeWorkspaces (WorkspaceDefinitions workspaces)
	{
		try
		{
			// Sorts by workspace name through a TreeMap keyed by GetWorkspaceName, which uses
			// String natural order, so uppercase letters sort before lowercase. Two definitions
			// with the same name share one key and only the later one is printed, although the
			// total printed first counts both.
			TreeMap treemap = new TreeMap();
			printMsg ("Total No of Workspaces = " + workspaces.getarraysize());
			for (int i = 0; i < workspaces.getarraysize(); i++)
			{
				WorkspaceDefinition wsDef = workspaces.get(i);
				treemap.put (wsDef.GetWorkspaceName(), wsDef);
			}

			// Iterates the keys in ascending order and looks up each definition to print it.
			Iterator treeMapIterator = treemap.keySet().iterator();
			Object object;
			WorkspaceDefinition workspace;
			while (treeMapIterator.hasNext())
			{
				object = treeMapIterator.next();
				workspace= (WorkspaceDefinition)treemap.get(object);
				writeWorkspace(workspace);
			}
		}
		catch (Throwable t) { handleThrowable(t); }
	}


	/**
	 * Builds the path as the fixed prefix, the server alias, a slash and the workspace name. A
	 * failure reading the alias propagates to the caller.
	 */
	public String getWorkspacePath(Server server,String selectedWS) throws jxthrowable, NullInvokingObjectException
	{
		String workSpaceServerAlias;
		log (4016, testname + ".getWorkspacePath()", server, "Server.GetAlias()");
		workSpaceServerAlias = server.GetAlias();
        return "wtws://" + workSpaceServerAlias + "/" + selectedWS;
	}

	public void writeActiveWorkspace (Server server)
	{
		String context = testname + ".writeActiveWorkspace()";
		try
		{
			log (4000, context, server, "Server.GetActiveWorkspace()");
			String activeWorkspace = server.GetActiveWorkspace();
			// The path is built from the active workspace's name and passed as the folder to
			// ListFiles, which is asked for all files matching any name.
			String activeWorkSpacePath = getWorkspacePath(server,activeWorkspace);
			log (4001, context, server, "Server.GetDBParent()");
			// The server's DBParent is cast to Session to reach file listing and name conversion.
			Session session = (Session)server.GetDBParent();
			log (4002, context, session, "Session.ListFiles()");
			stringseq listOfWSFiles = session.ListFiles("*.*", FileListOpt.FILE_LIST_ALL, activeWorkSpacePath);
			log (4003, context, listOfWSFiles, "stringseq.getarraysize()");
			int noOfFiles = listOfWSFiles.getarraysize();

			printMsg ("+ Information about Active Workspace Files/Objects:    ");
			printMsg ("**********************************************************");
			// An empty listing prints the no-files message instead of the per-file block.
			if (noOfFiles>0)
			{
				for (int i = 0; i < noOfFiles; i++)
				{
					String modelFileName = listOfWSFiles.get(i);
					printMsg ("!  -  File Path : " + modelFileName);
					log (4004, context, session, "Session.GetModelNameFromAliasedUrl()");
					// Each listed path is converted back to a model name. That name and the
					// workspace name are then passed to IsServerObjectModified.
					String modelRelativeFileName = session.GetModelNameFromAliasedUrl(modelFileName);
					printMsg ("  -  Workspace file : " + modelRelativeFileName);
					log (4005, context, server, "Server.IsServerObjectModified()");
					ServerObjectStatus serverObjectStatus = server.IsServerObjectModified(activeWorkspace, modelRelativeFileName);
					log (4006, context, serverObjectStatus, "ServerObjectStatus.GetIsCheckedOut()");
					// Three yes-or-no lines follow for each file: checked out, modified locally
					// and modified in the workspace.
					if (serverObjectStatus.GetIsCheckedOut())
						printMsg ("   ... is checked out.");
					else
						printMsg ("   ... is not checked out.");
					log (4007, context, serverObjectStatus, "ServerObjectStatus.GetIsModifiedLocally()");
					if (serverObjectStatus.GetIsModifiedLocally())
						printMsg ("   ... is modified locally.");
					else
						printMsg ("   ... is not modified locally.");
					log (4008, context, serverObjectStatus, "ServerObjectStatus.GetIsModifiedInWorkspace()");
					if (serverObjectStatus.GetIsModifiedInWorkspace())
						printMsg ("   ... is modified in workspace.");
					else
						printMsg ("   ... is not modified in workspace.");

				}
			}
			else
				printMsg ("There are NO files in the Workspace! \n");
		}
		catch (Throwable t) { handleThrowable(t); }
	}


	public void writeFolderContents(Session session, boolean latestVersions, String folder)
	{
		String context = testname + ".writeFolderContents()";
		try
		{
			log (4016, context, session, "Session.ListFiles()");
			// A true latestVersions selects FILE_LIST_LATEST; false selects FILE_LIST_ALL.
			stringseq listOfWSFiles = session.ListFiles("*.*", latestVersions==true ? FileListOpt.FILE_LIST_LATEST : FileListOpt.FILE_LIST_ALL, folder);
			log (4003, context, listOfWSFiles, "stringseq.getarraysize()");
			int noOfFiles = listOfWSFiles.getarraysize();
			// Backslashes become forward slashes only in the printed heading. The listing itself
			// used the folder unchanged.
			String normalizedFolder = folder.replace('\\','/');
			printMsg ("Files found in folder " + normalizedFolder);
			for (int i = 0; i < noOfFiles; i++)
			{
				String modelFileName = listOfWSFiles.get(i);
				// Keeps the text after the last platform separator. With no separator, lastIndexOf
				// gives -1, so the substring starts at 0 and the whole path prints. For example,
				// a/b/c.prt on a platform using slashes prints c.prt.
				modelFileName = modelFileName.substring(modelFileName.lastIndexOf(File.separatorChar)+1);
				printMsg ("  " + modelFileName );
			}
		}
		catch (Throwable t) { handleThrowable(t); }
	}



	public void printDetailSymDefInfo(DetailSymbolDefItem pDetailSymDefItem)
	{
		try
		{
	    	String context = testname + ".printDetailSymDefInfo()";
    		printMsg("-------------------------------------------------------");
    		printMsg ("DetailSymbolDefItem Info ");

			///////////////////////////////////////////////////////////////////////
			// ListDetailItems()
			///////////////////////////////////////////////////////////////////////
    		log (57601, context, pDetailSymDefItem, "DetailSymbolDefItem.ListDetailItems()");
    		// Null is passed as the filter argument. The count line prints only when a list comes
    		// back.
    		DetailItems detailItems = pDetailSymDefItem.ListDetailItems(null);
			if (detailItems!= null)
	    		printMsg ("- Number of DetailItems on the DetailSymbolDefItem: " + detailItems.getarraysize());

    		log (57602, context, pDetailSymDefItem, "DetailSymbolDefItem.GetInstructions()");
			// Every property from here down to the name and reference is read from this single
			// instructions object.
			DetailSymbolDefInstructions symDefInstructs = pDetailSymDefItem.GetInstructions();


			///////////////////////////////////////////////////////////////////////
			// GetSymbolHeight()
			///////////////////////////////////////////////////////////////////////
			log (57603, context, symDefInstructs, "DetailSymbolDefInstructions.GetSymbolHeight()");
			SymbolDefHeight symbolHeight = symDefInstructs.GetSymbolHeight();
			// The height kind's value is the index into the Labeler array.
			printMsg ("- SymbolDefHeight : " + Labeler.pfcSymbolDefHeight[symbolHeight.getValue()]);


			///////////////////////////////////////////////////////////////////////
			// GetHasElbow()
			///////////////////////////////////////////////////////////////////////
			log (57604, context, symDefInstructs, "DetailSymbolDefInstructions.GetHasElbow()");
			// Boxed Boolean and Double results print as the text null when they are null.
			Boolean hasElbow = symDefInstructs.GetHasElbow();
			printMsg ("- HasElbow :  " + hasElbow);


			///////////////////////////////////////////////////////////////////////
			// GetIsTextAngleFixed()
			///////////////////////////////////////////////////////////////////////
			log (57605, context, symDefInstructs, "DetailSymbolDefInstructions.GetIsTextAngleFixed()");
			Boolean isTextAngleFixed = symDefInstructs.GetIsTextAngleFixed();
			printMsg ("- IsTextAngleFixed :  " + isTextAngleFixed);


			///////////////////////////////////////////////////////////////////////
			// GetHeight()
			///////////////////////////////////////////////////////////////////////
			log (57606, context, symDefInstructs, "DetailSymbolDefInstructions.GetHeight()");
			Double height = symDefInstructs.GetHeight();
			printMsg ("- Height :  " + height);


			///////////////////////////////////////////////////////////////////////
			// GetScaledHeight()
			///////////////////////////////////////////////////////////////////////
			log (4202, context, symDefInstructs, "DetailSymbolDefInstructions.GetScaledHeight()");
			double scaledHeight = symDefInstructs.GetScaledHeight();
			printMsg ("- ScaledHeight:  " + scaledHeight);


			///////////////////////////////////////////////////////////////////////
			// GetAttachments() - result is not inspected
			///////////////////////////////////////////////////////////////////////
			log (57607, context, symDefInstructs, "DetailSymbolDefInstructions.GetAttachments()");
			symDefInstructs.GetAttachments();


			///////////////////////////////////////////////////////////////////////
			// GetFullPath()
			///////////////////////////////////////////////////////////////////////
			log (57608, context, symDefInstructs, "DetailSymbolDefInstructions.GetFullPath()");
			String fullPath = symDefInstructs.GetFullPath();
			printMsg ("- Full Path: " + fullPath);


			///////////////////////////////////////////////////////////////////////
			// GetName()
			///////////////////////////////////////////////////////////////////////
			log (57609, context, symDefInstructs, "DetailSymbolDefInstructions.GetName()");
			String name = symDefInstructs.GetName();
			printMsg ("- Name:  " + name);

			///////////////////////////////////////////////////////////////////////
			// GetReference() - result is not inspected
			///////////////////////////////////////////////////////////////////////
			log (57616, context, symDefInstructs, "DetailSymbolDefInstructions.GetReference()");
			symDefInstructs.GetReference();



			///////////////////////////////////////////////////////////////////////
			// ListSubgroups()
			///////////////////////////////////////////////////////////////////////
		    log (57617, context, pDetailSymDefItem, "DetailSymbolDefItem.ListSubgroups()");
		    // A null subgroup list prints a count of 0 rather than being skipped.
		    DetailSymbolGroups detailSymGroups = pDetailSymDefItem.ListSubgroups();
			if (detailSymGroups!= null)
			    printMsg ("- Number of Subgroups: " + detailSymGroups.getarraysize());
		    else
		    	printMsg ("- Number of Subgroups: 0");

			///////////////////////////////////////////////////////////////////////
			// IsSubgroupLevelExclusive()
			///////////////////////////////////////////////////////////////////////
			log (57618, context, pDetailSymDefItem, "DetailSymbolDefItem.IsSubgroupLevelExclusive()");
			// Null is passed as the argument, and the boolean result is printed as is.
			boolean IsSubgroupLevelExclusive = pDetailSymDefItem.IsSubgroupLevelExclusive(null);
			printMsg ("- IsSubgroupLevelExclusive : " + IsSubgroupLevelExclusive);

			printMsg ("End of DetailSymbolDefItem Info ");
			printMsg("---------------------------------------------------------");
		}
		catch (Throwable t) { handleThrowable(t); }
	}

	public void printDetailSymInstInfo(DetailSymbolInstItem pDetailSymItem)
	{
		try
		{
	    	String context = testname + ".printDetailSymInstInfo()";
	    	printMsg("*******************************************************");
	    	printMsg ("Detail Symbol Instance Item Info ");

	    	///////////////////////////////////////////////////////////
			// GetInstructions()
	    	///////////////////////////////////////////////////////////
	    	log (57857, context,pDetailSymItem, "DetailSymbolInstItem.GetInstructions()");
	    	// False is passed to GetInstructions. Every property below is read from the returned
	    	// instructions.
	    	DetailSymbolInstInstructions pDetailSymInstructs = pDetailSymItem.GetInstructions(false);


			///////////////////////////////////////////////////////////////////////
			// GetIsDisplayed()
			///////////////////////////////////////////////////////////////////////
			log (57858, context, pDetailSymInstructs, "DetailSymbolInstInstructions.GetIsDisplayed()");
			Boolean isDisplayed = pDetailSymInstructs.GetIsDisplayed();
			printMsg ("- isDisplayed: " + isDisplayed);


			///////////////////////////////////////////////////////////////////////
			// GetColor()
			///////////////////////////////////////////////////////////////////////
			log (57859, context, pDetailSymInstructs, "DetailSymbolInstInstructions.GetColor()");
			ColorRGB colorRGB  = pDetailSymInstructs.GetColor();
			// The color components print only when a color is set.
			if (colorRGB != null)
			{
				log (57860, context, colorRGB, "ColorRGB.GetRed()");
				printMsg ("Red   : " + colorRGB.GetRed());
				log (57861, context, colorRGB, "ColorRGB.GetGreen()");
				printMsg ("Green : " + colorRGB.GetGreen());
				log (57862, context, colorRGB, "ColorRGB.GetBlue()");
				printMsg ("Blue  : " + colorRGB.GetBlue());
			}



			///////////////////////////////////////////////////////////////////////
			// GetSymbolDef()
			///////////////////////////////////////////////////////////////////////
			log (57863, context, pDetailSymInstructs, "DetailSymbolInstInstructions.GetSymbolDef()");
			DetailSymbolDefItem pDetailSymDefItem = pDetailSymInstructs.GetSymbolDef();
			printMsg ("Detail Symbol Instance Item Symbol Definition Info: ");
			// The definition's full report is nested at this point. printDetailSymDefInfo handles
			// its own failures, so the instance output resumes afterwards in either case.
			printDetailSymDefInfo(pDetailSymDefItem);
			printMsg ("DetailSymbolInstItem Info Continues: ");


			///////////////////////////////////////////////////////////////////////
			// AttachOnDefType()
			///////////////////////////////////////////////////////////////////////
			log (57864, context, pDetailSymInstructs, "DetailSymbolInstInstructions.GetAttachOnDefType()");
			SymbolDefAttachmentType symbolDefAttachType = pDetailSymInstructs.GetAttachOnDefType();
			log (521, context, Labeler.pfcSymbolDefAttachmentType, "Labeler.pfcParamValueType[]");
			// The attachment type's value is the index into the Labeler array.
			printMsg ("- SymbolDefAttachmentType : " + Labeler.pfcSymbolDefAttachmentType[symbolDefAttachType.getValue()]);





			///////////////////////////////////////////////////////////////////////
			// DetailSymbolInstItem.GetDefAttachment()
			///////////////////////////////////////////////////////////////////////
			log (57872, context, pDetailSymInstructs, "DetailSymbolInstInstructions.GetDefAttachment()");
			SymbolDefAttachment pSymbolDefAttach = pDetailSymInstructs.GetDefAttachment();
			// The entity id, parameter and three attachment coordinates print only when a
			// definition attachment exists. The point is fetched again for each coordinate.
			if ( pSymbolDefAttach != null)
			{

				/////////////////////////////////////////////////////////
				// DetailSymbolInstItem.GetEntityId()
				/////////////////////////////////////////////////////////
				log (57873, context, pSymbolDefAttach, "SymbolDefAttachment.GetEntityId()");
				printMsg ("- EntityId :  " + pSymbolDefAttach.GetEntityId());



				/////////////////////////////////////////////////////////
		    	//   DetailSymbolInstItem.GetAttachmentParam()
		    	/////////////////////////////////////////////////////////
				log (57874, context, pSymbolDefAttach, "SymbolDefAttachment.GetAttachmentParam()");
				printMsg ("- AttachmentParam :  " + pSymbolDefAttach.GetAttachmentParam());




				/////////////////////////////////////////////////////////
				//   DetailSymbolInstItem.GetAttachmentPoint().GET(index)
				/////////////////////////////////////////////////////////
				log (57875, context, pSymbolDefAttach, "SymbolDefAttachment.GetAttachmentPoint().get()");
		  		double XTranslation = pSymbolDefAttach.GetAttachmentPoint().get(0);
		  		printMsg ("- AttachmentPoint X :  " + XTranslation);
				log (57876, context, pSymbolDefAttach, "SymbolDefAttachment.GetAttachmentPoint().get()");
		  		double YTranslation = pSymbolDefAttach.GetAttachmentPoint().get(1);
		  		printMsg ("- AttachmentPoint Y :  " + YTranslation);
				log (57877, context, pSymbolDefAttach, "SymbolDefAttachment.GetAttachmentPoint().get()");
		  		double ZTranslation = pSymbolDefAttach.GetAttachmentPoint().get(2);
		  		printMsg ("- AttachmentPoint Z :  " + ZTranslation);
			}




			///////////////////////////////////////////////////////////////////////
			// GetInstAttachment()
			///////////////////////////////////////////////////////////////////////
			log (57878, context, pDetailSymInstructs, "DetailSymbolInstInstructions.GetInstAttachment()");
			DetailLeaders pDetailLeaders = pDetailSymInstructs.GetInstAttachment();
			// Only the elbow length of the leaders is printed, and only when leaders are returned.
			if (pDetailLeaders != null)
			{
				log (57879, context, pDetailLeaders, "DetailLeaders.GetElbowLength()");
				printMsg ("- Detail Leader Elbow Length :  " + pDetailLeaders.GetElbowLength());
			}




			///////////////////////////////////////////////////////////////////////
			// GetAngle()
			///////////////////////////////////////////////////////////////////////
			log (57880, context, pDetailSymInstructs, "DetailSymbolInstInstructions.GetAngle()");
			Double angle  = pDetailSymInstructs.GetAngle();
			printMsg ("- Angle:   " + angle);


			///////////////////////////////////////////////////////////////////////
			// GetHeight()
			///////////////////////////////////////////////////////////////////////
			log (57881, context, pDetailSymInstructs, "DetailSymbolInstInstructions.GetHeight()");
			Double height  = pDetailSymInstructs.GetHeight();
			printMsg ("- Height:  " + height);


			///////////////////////////////////////////////////////////////////////
			// GetScaledHeight()
			///////////////////////////////////////////////////////////////////////
			log (926106, context, pDetailSymInstructs, "DetailSymbolInstInstructions.GetScaledHeight()");
			Double scaledHeight  = pDetailSymInstructs.GetScaledHeight();
			printMsg ("- ScaledHeight:  " + scaledHeight);


			///////////////////////////////////////////////////////////////////////
			// GetTextValues() - result is not inspected
			///////////////////////////////////////////////////////////////////////
			log (57888, context, pDetailSymInstructs, "DetailSymbolInstInstructions.GetTextValues()");
			pDetailSymInstructs.GetTextValues();

			///////////////////////////////////////////////////////////////////////
			// GetCurrentTransform() - result is not inspected
			///////////////////////////////////////////////////////////////////////
			log (57889, context, pDetailSymInstructs, "DetailSymbolInstInstructions.GetCurrentTransform()");
			pDetailSymInstructs.GetCurrentTransform();

			printMsg ("End of Detail Symbol Instance Item Info ");
			printMsg("*******************************************************");
		}
		catch (Throwable t) { handleThrowable(t); }
	}

	public void printDetailSymbolGroupInfo(DetailSymbolGroup pDetailSymGroup)
	{
		try
		{
	    	String context = testname + ".printDetailSymbolGroupInfo()";


			/////////////////////////////////////////////////////////
			// pDetailSymGroup.GetParentGroup()
			/////////////////////////////////////////////////////////
	    	printMsg("********************************************************");
	    	printMsg ("Detail Symbol Group Info ");
			log (58113, context, pDetailSymGroup, "DetailSymbolGroup.GetParentGroup()");
	    	// The parent section prints only for a group that has a parent. It reports the
	    	// parent's definition, child count, name and the type of each of its detail items.
	    	DetailSymbolGroup pParentSymGroup = pDetailSymGroup.GetParentGroup();
	    	if (pParentSymGroup != null)
	    	{
			    	printMsg ("Parent Group Info ");
					log (58114, context, pParentSymGroup, "DetailSymbolGroup.GetParentDefinition()");
			    	DetailSymbolDefItem pParentGroupSymDefItem = pParentSymGroup.GetParentDefinition();
					printMsg ("Parent Group Symbol Definition Info: ");
			    	printDetailSymDefInfo(pParentGroupSymDefItem);
					printMsg ("Parent Group Info Continues: ");


					/////////////////////////////////////////////////////////
					// pParentSymGroup.ListChildren()
					/////////////////////////////////////////////////////////
		    		log (58115, context, pParentSymGroup, "DetailSymbolGroup.ListChildren()");
		    		DetailSymbolGroups parentChildrenSymGroup = pParentSymGroup.ListChildren();
		    		if (parentChildrenSymGroup != null)
		    		{
						log (58116, context, parentChildrenSymGroup, "DetailSymbolGroups.getarraysize()");
						printMsg ("- No. of children : " + parentChildrenSymGroup.getarraysize());
		    		}


					/////////////////////////////////////////////////////////
					// pParentSymGroup.GetInstructions()
					/////////////////////////////////////////////////////////
					log (58117, context, pParentSymGroup, "DetailSymbolGroup.GetInstructions()");
					DetailSymbolGroupInstructions pParentSymGroupInstructs = pParentSymGroup.GetInstructions();


					/////////////////////////////////////////////////////////
					// pParentSymGroupInstructs.GetName()
					/////////////////////////////////////////////////////////
					log (58118, context, pParentSymGroupInstructs, "DetailSymbolGroupInstructions.GetName()");
					String symbolGroupName = pParentSymGroupInstructs.GetName();
					printMsg ("- Name of the Symbol Group :" + symbolGroupName);


					/////////////////////////////////////////////////////////
					// pParentSymGroupInstructs.GetItems()
					/////////////////////////////////////////////////////////
					log (58119, context, pParentSymGroupInstructs, "DetailSymbolGroupInstructions.GetItems()");
					DetailItems parentSymGroupDetailItems = pParentSymGroupInstructs.GetItems();
			    	if (parentSymGroupDetailItems != null)
			    	{
						log (58120, context, parentSymGroupDetailItems, "DetailItems.getarraysize()");
						printMsg ("- No. of DetailItems in the Symbol Group: " + parentSymGroupDetailItems.getarraysize());


				    	/////////////////////////////////////////////////////////////////////////////////
						// Loop through the parentSymGroupDetailItems array and get its individual items.
						// Then get their DetailType.
				    	/////////////////////////////////////////////////////////////////////////////////
						for (int iDetIdx = 0 ; iDetIdx < parentSymGroupDetailItems.getarraysize() ; iDetIdx++)
						{
							log (58121, context, parentSymGroupDetailItems, "DetailItems.get()");
							DetailItem pDetailItem = parentSymGroupDetailItems.get(iDetIdx);

							///////////////////////////////////////////////////////////////////////
							// DetailType
							///////////////////////////////////////////////////////////////////////
							log (58128, context, pDetailItem, "DetailItem.GetDetailType()");
							// Each item's detail type value is the index into
							// Labeler.pfcDetailType.
							DetailType detailType = pDetailItem.GetDetailType();
							log (785, context, Labeler.pfcDetailType, "Labeler.pfcDetailType[]");
							printMsg ("- DetailType : " + Labeler.pfcDetailType[detailType.getValue()]);
			    		}
			    	}
					printMsg ("End of Parent Group Info ");
	    	}

			/////////////////////////////////////////////////////////
			// pDetailSymGroup.GetParentDefinition()
			/////////////////////////////////////////////////////////
			log (786, context, pDetailSymGroup, "DetailSymbolGroup.GetParentDefinition()");
	    	// The same report then runs for the group itself, so a group with a parent prints the
	    	// parent block first.
	    	DetailSymbolDefItem pGroupSymDefItem = pDetailSymGroup.GetParentDefinition();
			printMsg ("Detail Symbol Group Definition Info: ");
	    	printDetailSymDefInfo(pGroupSymDefItem);
			printMsg ("Detail Symbol Group Info Continues: ");


			/////////////////////////////////////////////////////////
			// pDetailSymGroup.ListChildren()
			/////////////////////////////////////////////////////////
			log (787, context, pDetailSymGroup, "DetailSymbolGroup.ListChildren()");
			DetailSymbolGroups groupChildrenSymGroup = pDetailSymGroup.ListChildren();
			if (groupChildrenSymGroup != null)
			{
				printMsg ("- No. of children : " + groupChildrenSymGroup.getarraysize());
			}


			/////////////////////////////////////////////////////////
			// pDetailSymGroup.GetInstructions()
			/////////////////////////////////////////////////////////
			log (788, context, pDetailSymGroup, "DetailSymbolGroup.GetInstructions()");
			DetailSymbolGroupInstructions pSymGroupInstructs = pDetailSymGroup.GetInstructions();


			/////////////////////////////////////////////////////////
			// pSymGroupInstructs.GetName()
			/////////////////////////////////////////////////////////
			log (789, context, pSymGroupInstructs, "DetailSymbolGroupInstructions.GetName()");
			String symbolGroupName = pSymGroupInstructs.GetName();
			printMsg ("- Name of the Symbol Group :" + symbolGroupName);


			/////////////////////////////////////////////////////////
			// pSymGroupInstructs.GetItems()
			/////////////////////////////////////////////////////////
			log (789, context, pSymGroupInstructs, "DetailSymbolGroupInstructions.GetItems()");
			DetailItems groupSymbolDetailItems = pSymGroupInstructs.GetItems();
	    	// A null item list skips both the count and the per-item type lines.
	    	if (groupSymbolDetailItems != null)
	    	{
				log (790, context, groupSymbolDetailItems, "DetailItems.getarraysize()");
				printMsg ("- No. of DetailItems in the Symbol Group: " + groupSymbolDetailItems.getarraysize());


		    	/////////////////////////////////////////////////////////////////////////////////
				// Loop through the groupSymbolDetailItems array and get its individual items.
				// Then get their DetailType.
		    	/////////////////////////////////////////////////////////////////////////////////
				for (int iDetIdx = 0 ; iDetIdx < groupSymbolDetailItems.getarraysize() ; iDetIdx++)
				{
					log (791, context, groupSymbolDetailItems, "DetailItems.get()");
					DetailItem pDetailItem = groupSymbolDetailItems.get(iDetIdx);

					///////////////////////////////////////////////////////////////////////
					// DetailType
					///////////////////////////////////////////////////////////////////////
					log (792, context, pDetailItem, "DetailItems.GetDetailType()");
					DetailType detailType = pDetailItem.GetDetailType();
					log (793, context, Labeler.pfcDetailType, "Labeler.pfcDetailType[]");
					printMsg ("- DetailType : " + Labeler.pfcDetailType[detailType.getValue()]);
	    		}
	    	}
			printMsg ("End of Detail Symbol Group Info ");
			printMsg("********************************************************");
		}
		catch (Throwable t) { handleThrowable(t); }
	}

	/**
	 * writeModelCheckCheckInputs - writes out given inputs to a model check. The inputs are the name of the model and the name of the checks to perform. If a selected item is given (for example a feature) that item is also shown.
	 * @param checkName (java.lang.String)
	 * @param model (pfcModel.Model)
	 * @param selectedItem (java.lang.String)
	**************************************/
	public void writeModelCheckCheckInputs (String checkName, Model model, String selectedItem)
	{
		String context = testname + ".writeModelCheckCheckInputs()";

		try
		{
			printMsg ("\n");
			printMsg ("---------------------------------");
			printMsg ("+++++ Writing ModelCheck Inputs");
			printMsg ("---------------------------------");

			printMsg ("+++ ModelCheck Name = " + checkName);

			// A null selected item leaves out that line.
			if (selectedItem != null)
				printMsg ("+++ ModelCheck Selected Item = " + selectedItem);

			log (1025, context, model, "Model.GetInstanceName()");
			printMsg ("+++ Model Name = " + model.GetInstanceName());
		}
		catch (Throwable t) { handleThrowable(t); }
	}


	/**
	 * writeModelCheckResults - prints information regarding a given model check results object, to the info console.
	 * @param modelCheckResults (modelCheckResults)
	**************************************/
	public void writeModelCheckResults (ModelCheckResults modelCheckResults)
	{
		String context = testname + ".writeModelCheckResults()";

		try
		{
			printMsg ("---------------------------------");
			printMsg ("+++++ Writing ModelCheck Results");
			printMsg ("---------------------------------");

			log (1, context, modelCheckResults, "ModelCheckResults.GetNumberOfErrors()");
			// All three results are read before anything is printed, so a failing read prints none
			// of them.
			int errors = modelCheckResults.GetNumberOfErrors();
			log (2, context, modelCheckResults, "ModelCheckResults.GetNumberOfWarnings()");
			int warnings = modelCheckResults.GetNumberOfWarnings();
			log (3, context, modelCheckResults, "ModelCheckResults.GetWasModelSaved()");
			boolean modelSaved = modelCheckResults.GetWasModelSaved();
			printMsg ("+++ Number of ERROR(S) = " + errors);
			printMsg ("+++ Number of WARNING(S) = " + warnings);

			// The saved flag chooses between two fixed lines.
			if (modelSaved == true)
				printMsg ("+++ Model IS saved with updates");
			else
				printMsg ("+++ Model IS NOT saved with updates");

			printMsg ("\n");
		}
		catch (Throwable t) { handleThrowable(t); }
	}


	/**
	 * writeSelectionBuffer - prints information regarding a given selection buffer object, to the info console.
	 * @param selectionBuffer (pfcSelect.SelectionBuffer)
	**************************************/
	public void writeSelectionBuffer (SelectionBuffer selectionBuffer)
	{
		String context = testname + ".writeSelectionBuffer()";

		try
		{
			log (3585, context, selectionBuffer, "Selections.GetContents()");
			Selections selList = selectionBuffer.GetContents();
			// A null list prints a count of 0. Otherwise each selection is dumped in full by
			// dumpSelectionInfo, which handles its own failures.
			if (selList != null)
			{
				log (3586, context, selList, "Selections.getarraysize()");
				int length = selList.getarraysize();
				printMsg ("- Number of items in the buffer: " + length);

				for (int k = 0 ; k < length ; k++)
				{
					log (3587, context, selList, "Selections.get()");
					Selection selItem = selList.get(k);
					dumpSelectionInfo (selItem);
				}
			}
			else
				printMsg ("- Number of items in the buffer: 0");
		}
		catch (Throwable t) { handleThrowable(t); }
	}


	/**
	 * writePopupmenu - prints the name of a given popup menu to the info console.
	 * @param popupmenu (pfcUI.Popupmenu)
	**************************************/
	public void writePopupmenu (Popupmenu popupmenu)
	{
		String context = testname + ".writePopupmenu()";

		try
		{
			log (3585, context, popupmenu, "Selections.GetContents()");
			// Prints only the menu's name.
			String popupmenuName = popupmenu.GetName();
			printMsg ("- Name of the Popupmenu is: " + popupmenuName);
		}
		catch (Throwable t) { handleThrowable(t); }
	}

	/**
	 * writeParameterInfo - writes out information about a parameter to the info console, and the log.
	 * @param parameter (pfcModelItem.Parameter)
	 **************************************/
	public void writeParameterInfo (Parameter parameter)
	{
		try
		{
			String context = testname + ".writeParameterInfo()";
			printMsg ("+ Parameter Info : ");

			log (3905, context, parameter, "Parameter.GetName()");
			printMsg ("- Parameter Name  : " + parameter.GetName());
			log (3906, context, parameter, "BaseParameter.getParameterValue()");
			// The value is shown as text through getParameterValue and then read again to print
			// its type label.
			printMsg ("- Parameter Value : " + getParameterValue(parameter.GetValue()));
			log (3907, context, parameter, "BaseParameter.getValue()");
			ParamValue paramValue = parameter.GetValue();
			log (3908, context, paramValue, "ParamValue.Getdiscr()");
			ParamValueType valueType = paramValue.Getdiscr();
			log (3909, context, Labeler.pfcParamValueType, "Labeler.pfcParamValueType[]");
			printMsg ("- ParamValue Type : " + Labeler.pfcParamValueType[valueType.getValue()]);

			log (3910, context, parameter, "BaseParameter.GetIsDesignated()");
			printMsg ("- IsDesignated    : " + (parameter.GetIsDesignated() ? "DESIGNATED" : "NOT DESIGNATED"));
			log (3911, context, parameter, "BaseParameter.GetIsModified()");
			printMsg ("- IsModified      : " + (parameter.GetIsModified() ? "MODIFIED" : "NOT MODIFIED"));

            log (3912, context, parameter, "BaseParameter.GetIsModified()");
            // The driver type is printed by writeDrivenMaterialParameterInfo, which handles its
            // own failures.
            writeDrivenMaterialParameterInfo(parameter);

			log (3913, context, parameter, "BaseParameter.GetIsRestriction()");
			ParameterRestriction restriction = parameter.GetRestriction();
			if (restriction != null)  // If no restriction is observed print that the parameter is unrestricted.  The parameter can be integer, double, boolean or string.
			{
				log (3920, context, restriction, "ParameterRestriction.GetType()");
				RestrictionType restrictionType = restriction.GetType();
				log (3921, context, Labeler.pfcRestrictionType, "Labeler.pfcRestrictionType[]");
				printMsg ("- Restriction Type: " + Labeler.pfcRestrictionType[restrictionType.getValue()]);

				// Only the two restriction kinds that have a case get detail lines. Both detail
				// writers read the restriction from the parameter again.
				switch (restrictionType.getValue())
				{
				case 0 : writeEnumeratedParameterInfo (parameter); break;  // A list of values to choose from, e.g. RED, GREEN, BLUE
				case 1 : writeRangeRestrictedParameterInfo (parameter); break;  // A range of values
				}
			}
			else
			{
				printMsg ("- Restriction Type: NOT RESTRICTED");
			}


			log (3922, context, parameter, "BaseParameter.GetUnits()");
			Unit parameterUnits = parameter.GetUnits();
			// A null unit prints NOT ASSIGNED instead of a name.
			if (parameterUnits != null)
			{
				log (3923, context, parameterUnits, "BaseParameter.GetName()");
				printMsg ("- Parameter Unit Name: " + parameterUnits.GetName());
			}
			else
				printMsg ("- Parameter Unit  : NOT ASSIGNED");


			printMsg ("_______________________________________________________________________________________");
			printMsg ("                                                                                       ");
		}
		catch (Throwable t) { handleThrowable(t); }
	}


	/**
	 * writeRangeRestrictedParameterInfo - writes out to screen and the log the allowed range of values a parameter is expected to have. The type of the parameter does not matter.
	 * @param parameter (pfcModelItem.Parameter)
	**************************************/
	public void writeRangeRestrictedParameterInfo (Parameter parameter)  // For parameters that have a restriction
	{
		try
		{
			String context = testname + ".writeRangeRestrictedParameterInfo()";

			log (3924, context, parameter, "BaseParameter.GetRestriction()");
			ParameterRestriction parameterRestriction = parameter.GetRestriction();
			log (3925, context, parameterRestriction, "ParameterRange range = (ParameterRange) parameterRestriction");
			// The cast must match the restriction's runtime class. writeParameterInfo calls this
			// method only for the range kind.
			ParameterRange range = (ParameterRange)parameterRestriction;
			writeParameterRange(parameter, range);
		}
		catch (Throwable t) { handleThrowable(t); }
	}


	/**
	 * writeParameterRange - writes out the minimum and maximum values a variable parameter is expected to have.
	 * @param parameter (pfcModelItem.Parameter)
	 * @param range (pfcModelItem.ParameterRange)
	**************************************/
	public void writeParameterRange (Parameter parameter, ParameterRange range)
	{
		try
		{
			String context = testname + ".writeParameterRange()";
			printMsg ("  + Minimum Value Info");
			log (3926, context, range, "ParameterRange.GetMinimum()");
			// The minimum is printed before the maximum. Either limit may be null, which
			// writeParameterLimit reports as unlimited.
			writeParameterLimit (parameter, range.GetMinimum());
			printMsg ("  + Maximum Value Info");
			log (3927, context, range, "ParameterRange.GetMaximum()");
			writeParameterLimit (parameter, range.GetMaximum());
		}
		catch (Throwable t) { handleThrowable(t); }
	}


	/**
	 * writeParameterLimit - writes out the minimum value or maximum value the parameter is expected to have, if it is of type integer or double. Other types only get the limit type written.
	 * @param parameter (pfcModelItem.Parameter)
	 * @param parameterLimit (pfcModelItem.ParameterLimit)
	**************************************/
	public void writeParameterLimit (Parameter parameter, ParameterLimit parameterLimit)
	{
		try
		{
			String context = testname + ".writeParameterLimit()";
			if (parameterLimit != null)
			{
				log (3928, context, parameterLimit, "ParameterLimit.GetType()");
				ParameterLimitType limitType = parameterLimit.GetType();
				log (3929, context, Labeler.pfcParameterLimitType, "Labeler.pfcParameterLimitType[]");
				// The limit type label is printed first for every non-null limit.
				printMsg ("    - Type : " + Labeler.pfcParameterLimitType[limitType.getValue()]);

				// The getter is chosen by the parameter's own value type, not the limit's. Integer
				// parameters print an int limit and double parameters a double limit; other types
				// print only the type line.
				switch (parameter.GetValue().Getdiscr().getValue())
				{
					case 1 :  // Integer
						log (62993, context, parameterLimit, "ParameterLimit.GetValue().GetIntValue()");
						printMsg ("    - Value: " + parameterLimit.GetValue().GetIntValue());
						break;
					case 3 :  // Double
						log (3938, context, parameterLimit, "ParameterLimit.GetValue().GetDoubleValue()");
						printMsg ("    - Value: " + parameterLimit.GetValue().GetDoubleValue());
						break;
				}
			}
			else
			{
				printMsg ("    - Type : UNLIMITED ");
			}
		}
		catch (Throwable t) { handleThrowable(t); }
	}


	/**
	 * writeEnumeratedParameterInfo - writes out the permitted values of a string, integer or double parameter with an enumeration restriction.
	 * @param parameter (pfcModelItem.Parameter)
	**************************************/
	public void writeEnumeratedParameterInfo (Parameter parameter)
	{
		try
		{
			String context = testname + ".writeEnumeratedParameterInfo()";
			log (3952, context, parameter, "BaseParameter.GetRestriction()");
			ParameterRestriction parameterRestriction = parameter.GetRestriction();
			log (3953, context, parameterRestriction, "ParameterEnumeration Enumeration = (ParameterEnumeration)parameterRestriction");
			// The cast expects an enumeration restriction. writeParameterInfo calls this method
			// only for that kind.
			ParameterEnumeration Enumeration = (ParameterEnumeration)parameterRestriction;
			log (3954, context, Enumeration, "BaseParameter.GetPermittedValues()");
			ParamValues values = Enumeration.GetPermittedValues();
			log (3955, context, values, "ParamValues.getarraysize()");
			int numValues = values.getarraysize();
			log (3956, context, values, "ParamValues.values.get().Getdiscr()");
			// The first permitted value's type decides the getter for all of them, and values are
			// numbered from 0. An empty list makes get(0) fail, and that failure goes to
			// handleThrowable. Types without a case print nothing.
			switch (values.get(0).Getdiscr().getValue())
			{
				case 0 :  // String
					printMsg ("  + Enum String Values: ");
					for (int i = 0 ; i < numValues ; i++)
					{
						log (3957, context, values, "ParamValues.get(i).GetStringValue()");
						printMsg ("  - " + i + ": " + values.get(i).GetStringValue());
					}
					break;
				case 1 :  // Integer
					printMsg ("  + Enum Integer Values: ");
					for (int i = 0 ; i < numValues ; i++)
					{
						log (3958, context, values, "ParamValues.get(i).GetIntValue()");
						printMsg ("  - " + i + ": " + values.get(i).GetIntValue());
					}
					break;
				case 3 :  // Double
					printMsg ("  + Enum Double Values: ");
					for (int i = 0 ; i < numValues; i++)
					{
						log (3960, context, values, "ParamValues.get(i).GetDoubleValue()");
						printMsg ("  - " + i + ": " + values.get(i).GetDoubleValue());
					}
					break;
			}
		}
		catch (Throwable t) { handleThrowable(t); }
	}

	public void writeDrivenMaterialParameterInfo (Parameter parameter)
	{
		try
		{
	 			String context = testname + ".writeDrivenMaterialParameterInfo()";
				log (3961, context, parameter, "BaseParameter.GetDriverType()");
				ParameterDriverType driverType = parameter.GetDriverType();
				// A null driver type prints NOT DRIVEN.
				if (driverType!=null)
				{
					log (3968, context, Labeler.pfcParameterDriverType, "Labeler.pfcParameterDriverType[]");
					printMsg ("- Driver Type     : " + Labeler.pfcParameterDriverType[driverType.getValue()]);
				}
				else
				{
					printMsg ("- Driver Type     : NOT DRIVEN");
				}
		}
		catch (Throwable t) { handleThrowable(t); }
	}

	public void writeDatumPlaneFeatureProperties(Feature feat)
	{
		try
		{
			String context = testname + ".writeDatumPlaneFeatureProperties()";
			// The cast requires a datum plane feature. Any other feature goes straight to
			// handleThrowable with nothing printed.
			DatumPlaneFeat datumPlaneFeat = (DatumPlaneFeat)feat;
			log (3969, context, datumPlaneFeat, "Feature.GetName()");
			String datumPlaneName = datumPlaneFeat.GetName();
	    	printMsg("     Datum Plane Name =" + datumPlaneName);

			log (3970, context, datumPlaneFeat, "DatumPlaneFeat.GetFlip()");
			Boolean IsFlipped = datumPlaneFeat.GetFlip();
			// The flip state prints only when it is set.
			if (IsFlipped != null)
				printMsg("  Datum Plane Flipped =" + IsFlipped);

			log (3971, context, datumPlaneFeat, "DatumPlaneFeat.GetConstraints()");
	    	DatumPlaneConstraints datumPlaneConstraints = datumPlaneFeat.GetConstraints();
	    	if (datumPlaneConstraints == null)
				printMsg("     No Constraints (null)");
	    	else if (datumPlaneConstraints.getarraysize()<0)
				printMsg("     No Constraints");
	    	else
	    	{
				log (61696, context, datumPlaneFeat, "DatumPlaneConstraints.GetConstraints()");
	    		printMsg("   No of Constraints = " + datumPlaneConstraints.getarraysize());
	    		for (int ii=0 ; ii < datumPlaneConstraints.getarraysize() ; ii++)  // Run through each member of the constraint array and display the relevant data
	    		{
					log (61792, context, datumPlaneFeat, "DatumPlaneConstraints.GetConstraintType()");
    				// Each constraint's type value decides the subclass it is cast to. Every
    				// branch prints the referenced item's name and id, taken through GetSelItem.
    				switch (datumPlaneConstraints.get(ii).GetConstraintType().getValue())
    				{
    					case 0:  // Through
   							log (61697, context, datumPlaneFeat, "DatumPlaneConstraints.GetThroughRef()");
    						DatumPlaneThroughConstraint datumThroughConstraint =(DatumPlaneThroughConstraint)datumPlaneConstraints.get(ii);
     						printMsg(" Through Ref Name = " + datumThroughConstraint.GetThroughRef().GetSelItem().GetName());
   							log (61761, context, datumPlaneFeat, "DatumPlaneConstraints.GetThroughRef()");
     						printMsg(" Through Ref Id = " + datumThroughConstraint.GetThroughRef().GetSelItem().GetId());
    						break;

    					case 1:  // Normal
   							log (61698, context, datumPlaneFeat, "DatumPlaneConstraints.GetNormalRef()");
    						DatumPlaneNormalConstraint datumNormalConstraint =(DatumPlaneNormalConstraint)datumPlaneConstraints.get(ii);
     						printMsg(" Normal Ref Name = " + datumNormalConstraint.GetNormalRef().GetSelItem().GetName());
   							log (61762, context, datumPlaneFeat, "DatumPlaneConstraints.GetNormalRef()");
     						printMsg(" Normal Ref Id = " + datumNormalConstraint.GetNormalRef().GetSelItem().GetId());
     						break;

    					case 2:  // Parallel
   							log (61699, context, datumPlaneFeat, "DatumPlaneParallelConstraint.GetParallelRef()");
    						DatumPlaneParallelConstraint datumParallelConstraint= (DatumPlaneParallelConstraint)datumPlaneConstraints.get(ii);
     						printMsg(" Parallel Ref Name = " + datumParallelConstraint.GetParallelRef().GetSelItem().GetName());
   							log (61763, context, datumPlaneFeat, "DatumPlaneParallelConstraint.GetParallelRef()");
     						printMsg(" Parallel Ref Id = " + datumParallelConstraint.GetParallelRef().GetSelItem().GetId());
    						break;

    					case 3:  // Offset
   							log (61701, context, datumPlaneFeat, "DatumPlaneOffsetConstraint.GetOffsetRef()");
    						DatumPlaneOffsetConstraint datumOffsetConstraint = (DatumPlaneOffsetConstraint)datumPlaneConstraints.get(ii);
     						printMsg(" Offset Ref Name = " + datumOffsetConstraint.GetOffsetRef().GetSelItem().GetName());
   							log (61765, context, datumPlaneFeat, "DatumPlaneOffsetConstraint.GetOffsetRef()");
     						printMsg(" Offset Ref Id = " + datumOffsetConstraint.GetOffsetRef().GetSelItem().GetId());

     						// An offset from a coordinate system is also cast to the
     						// coordinate-system subtype to print its axis value and offset. The
     						// plain offset value then prints for every offset constraint.
     						if (datumOffsetConstraint.GetOffsetRef().GetSelItem().GetType() == ModelItemType.ITEM_COORD_SYS)
        					{
       							log (61702, context, datumPlaneFeat, "DatumPlaneOffsetCoordSysConstraint.GetCsysAxis()");
    							DatumPlaneOffsetCoordSysConstraint datumOffsetCSysConstraint = (DatumPlaneOffsetCoordSysConstraint)datumPlaneConstraints.get(ii);
         						printMsg(" Offset Csys Axis = " + datumOffsetCSysConstraint.GetCsysAxis().getValue());
       							log (61766, context, datumPlaneFeat, "DatumPlaneOffsetCoordSysConstraint.GetCsysAxis()");
         						printMsg(" Offset Csys Value = " + datumOffsetCSysConstraint.GetOffsetValue());
        					}
       						log (61703, context, datumPlaneFeat, "DatumPlaneOffsetCoordSysConstraint.GetOffsetValue()");
    						printMsg(" Offset Value = " + datumOffsetConstraint.GetOffsetValue());
    						break;

    					case 4:  // Angle
   							log (61704, context, datumPlaneFeat, "DatumPlaneAngleConstraint.GetOffsetValue()");
    						DatumPlaneAngleConstraint datumAngleConstraint = (DatumPlaneAngleConstraint)datumPlaneConstraints.get(ii);
     						printMsg(" Angle Ref Name = " + datumAngleConstraint.GetAngleRef().GetSelItem().GetName());
   							log (61768, context, datumPlaneFeat, "DatumPlaneAngleConstraint.GetAngleRef()");
     						printMsg(" Angle Ref Id = " + datumAngleConstraint.GetAngleRef().GetSelItem().GetId());
   							log (61769, context, datumPlaneFeat, "DatumPlaneAngleConstraint.GetAngleValue()");
     						// The angle branch adds the angle value after the reference name and
     						// id.
     						printMsg(" Angle Value = " + datumAngleConstraint.GetAngleValue());
    						break;

    					case 5:  // Tangent
   							log (61700, context, datumPlaneFeat, "DatumPlaneTangentConstraint.GetTangentRef()");
    						DatumPlaneTangentConstraint datumTangentConstraint = (DatumPlaneTangentConstraint)datumPlaneConstraints.get(ii);
   								printMsg(" Tangent Ref Name = " + datumTangentConstraint.GetTangentRef().GetSelItem().GetName());
   							log (61764, context, datumPlaneFeat, "DatumPlaneTangentConstraint.GetTangentRef()");
    								printMsg(" Tangent Ref Id = " + datumTangentConstraint.GetTangentRef().GetSelItem().GetId());
    						break;

    					case 6:  // Section
   							log (61705, context, datumPlaneFeat, "DatumPlaneSectionConstraint.GetSectionRef()");
    						DatumPlaneSectionConstraint datumSectionConstraint = (DatumPlaneSectionConstraint)datumPlaneConstraints.get(ii);
   								printMsg(" Section Ref Name = " + datumSectionConstraint.GetSectionRef().GetSelItem().GetName());
   							log (61776, context, datumPlaneFeat, "DatumPlaneSectionConstraint.GetSectionRef()");
    								printMsg(" Section Ref Id = " + datumSectionConstraint.GetSectionRef().GetSelItem().GetId());
   							log (61777, context, datumPlaneFeat, "DatumPlaneSectionConstraint.GetSectionIndex()");
    								// The section branch adds the section index after the
    								// reference name and id.
    								printMsg(" Section Index Value = " + datumSectionConstraint.GetSectionIndex());
    						break;
    				}
    			}
    		}
		}
		catch (Throwable t) { handleThrowable(t); }
	}

	public void writeDatumAxisFeatureProperties(Feature feat)
	{
		try
		{
			String context = testname + ".writeDatumAxisFeatureProperties()";
			// The cast requires a datum axis feature; any other feature goes to handleThrowable.
			DatumAxisFeat datumAxisFeat = (DatumAxisFeat)feat;
			log (3972, context, datumAxisFeat, "Feature.GetName()");
			String datumAxisName = datumAxisFeat.GetName();
	    	printMsg("     DatumAxisName =" + datumAxisName);

			log (3973, context, datumAxisFeat, "DatumAxisFeat.GetConstraints()");
	    	DatumAxisConstraints datumAxisConstraints = datumAxisFeat.GetConstraints();
	    	if (datumAxisConstraints == null)
				printMsg("    No Constraints (null)");
	    	else if (datumAxisConstraints.getarraysize()<0)
				printMsg("     No Constraints");
	    	else
	    	{
	    		printMsg("   No of Constraints = " + datumAxisConstraints.getarraysize());
	    		for (int iSize = 0 ; iSize < datumAxisConstraints.getarraysize() ; iSize++)
	    		{
					log (61748, context, datumAxisFeat, "DatumAxisConstraint.GetConstraintType()");
					// The constraint type prints as its raw value. The reference name and id print
					// only when the reference is set.
					printMsg(" Constraint Type = " + datumAxisConstraints.get(iSize).GetConstraintType().getValue());
					if (datumAxisConstraints.get(iSize).GetConstraintRef() != null)
					{
						log (61712, context, datumAxisFeat, "DatumAxisConstraint.GetConstraintRef()");
     					printMsg("    DatumAxis Constrainttype Name = " + datumAxisConstraints.get(iSize).GetConstraintRef().GetSelItem().GetName());
     					log (61749, context, datumAxisFeat, "DatumAxisConstraint.GetConstraintRef()");
     					printMsg("    ConstraintRef Id  = " + datumAxisConstraints.get(iSize).GetConstraintRef().GetSelItem().GetId());
	    			}
	    		}
	    	}

			log (61713, context, datumAxisFeat, "DatumAxisDimensionConstraints.GetConstraints()");
	    	// Dimension constraints are listed the same way, each with its reference name, id and
	    	// offset.
	    	DatumAxisDimensionConstraints datumAxisDimensionConstraints = datumAxisFeat.GetDimConstraints();
	    	if (datumAxisDimensionConstraints == null)
				printMsg("    No Dimension Constraints (null)");
	    	else if (datumAxisDimensionConstraints.getarraysize()<0)
				printMsg("     No Dimension Constraints");
	    	else
	    	{
	    		printMsg("   No of Dimension Constraints = " + datumAxisDimensionConstraints.getarraysize());
	    		for (int iSize=0 ; iSize < datumAxisDimensionConstraints.getarraysize() ; iSize++)
	    		{
					log (61750, context, datumAxisFeat, "DatumAxisDimensionConstraint.GetDimRef");
	     			printMsg("    DatumAxis Dimension Constrainttype Name = " +
	     					datumAxisDimensionConstraints.get(iSize).GetDimRef().GetSelItem().GetName());
					log (61751, context, datumAxisFeat, "DatumAxisDimensionConstraint.GetDimRef");
	     			printMsg("    DatumAxis Dimension ConstraintRef Id  = " +
	     					datumAxisDimensionConstraints.get(iSize).GetDimRef().GetSelItem().GetId());
					log (61752, context, datumAxisFeat, "DatumAxisDimensionConstraints.GetDimOffset()");
	     			printMsg("    DatumAxis ConstraintRef Id  = " +
	     					datumAxisDimensionConstraints.get(iSize).GetDimOffset());
	    		}
	    	}
		}
		catch (Throwable t) { handleThrowable(t); }
	}

	public void writeDatumPointFeatureProperties(Feature feat)
	{
		try
		{
			String context = testname + ".writeDatumPointFeatureProperties()";
			// The cast requires a datum point feature; any other feature goes to handleThrowable.
			DatumPointFeat datumPointFeat = (DatumPointFeat)feat;
			log (3974, context, datumPointFeat, "DatumPointFeet.GetFeatName()");
			String datumPointFeatName = datumPointFeat.GetFeatName();
	    	printMsg(" DatumFeetPointName =" + datumPointFeatName);

			log (3975, context, datumPointFeat, "DatumPointFeet.Points()");
			GeneralDatumPoints datumPoints = datumPointFeat.GetPoints();
    		printMsg("   No of points = " + datumPoints.getarraysize());
    		// For each point, prints its name, then its placement constraints, then its dimension
    		// constraints. Each constraint shows its reference id and name, its raw type value and
    		// its value.
    		for (int iSize=0 ; iSize < datumPoints.getarraysize() ; iSize++)
    		{
				log (3976, context, datumPointFeat, "GeneralDatumPoint.GetName()");
				String generalDatumPointName = datumPoints.get(iSize).GetName();
	     		printMsg("     DatumPointName =" + generalDatumPointName);

				log (3977, context, datumPointFeat, "GeneralDatumPoint.GetPlaceConstraints()");
    			DatumPointPlacementConstraints datumPlaceConstraints = datumPoints.get(iSize).GetPlaceConstraints();
	     		printMsg("       No of Placement Constraints =" + datumPlaceConstraints.getarraysize());
				for (int index = 0 ; index < datumPlaceConstraints.getarraysize() ; index++)
				{
					log (61753, context, datumPointFeat, "DatumPointPlacementConstraints.GetConstraintRef()");
					printMsg("          Placement Constraint Ref Id =" + datumPlaceConstraints.get(index).GetConstraintRef().GetSelItem().GetId());

					log (61714, context, datumPointFeat, "DatumPointPlacementConstraints.GetConstraintRef()");
					printMsg("          Placement Constraint Ref Name =" + datumPlaceConstraints.get(index).GetConstraintRef().GetSelItem().GetName());

					log (61715, context, datumPointFeat, "DatumPointPlacementConstraints.GetConstraintType()");
					printMsg("          Placement Constraint Type =" + datumPlaceConstraints.get(index).GetConstraintType().getValue());

					log (61716, context, datumPointFeat, "DatumPointPlacementConstraints.GetConstraintType()");
					printMsg("          Placement Constraint Value =" + datumPlaceConstraints.get(index).GetValue());
				}

				log (61717, context, datumPointFeat, "GeneralDatumPoint.GetDimConstraints()");
    			DatumPointDimensionConstraints datumDimensionConstraints = datumPoints.get(iSize).GetDimConstraints();
	     		printMsg("       No of Dimension Constraints =" + datumDimensionConstraints.getarraysize());
				for (int index = 0 ; index < datumDimensionConstraints.getarraysize() ; index++)
				{
					log (61718, context, datumPointFeat, "DatumPointDimensionConstraint.GetConstraintRef()");
					printMsg("          Dimension Constraint Ref Id =" + datumDimensionConstraints.get(index).GetConstraintRef().GetSelItem().GetId());

					log (61719, context, datumPointFeat, "DatumPointDimensionConstraint.GetConstraintRef()");
					printMsg("          Dimension Constraint Ref Name =" + datumDimensionConstraints.get(index).GetConstraintRef().GetSelItem().GetName());

					log (61720, context, datumPointFeat, "DatumPointDimensionConstraint.GetConstraintType()");
					printMsg("          DImension Constraint Type =" + datumDimensionConstraints.get(index).GetConstraintType().getValue());

					log (61721, context, datumPointFeat, "DatumPointDimensionConstraint.GetConstraintType()");
					printMsg("          Dimension Constraint Value =" + datumDimensionConstraints.get(index).GetValue());
				}
			}
		}
		catch (Throwable t) { handleThrowable(t); }
	}

	public void writeDatumCoordSysFeatureProperties(Feature feat)
	{
		try
		{
			String context = testname + ".writeDatumCoordSysFeatureProperties()";
			// The cast requires a coordinate system feature; any other feature goes to
			// handleThrowable.
			CoordSysFeat coordSysFeat = (CoordSysFeat)feat;
			log (3984, context, coordSysFeat, "Feature.GetName()");
			String coordsysName = coordSysFeat.GetName();
	    	printMsg("    Coordinate System Name =" + coordsysName);

			log (61728, context, coordSysFeat, "CoordSysFeat.GetOriginConstraints()");
    		DatumCsysOriginConstraints originConstraints = coordSysFeat.GetOriginConstraints();
    		printMsg("      No of Origin Constraints  =" + originConstraints.getarraysize());
    		// Origin references print their name and id.
    		for (int iSize=0 ; iSize < originConstraints.getarraysize() ; iSize++)
    		{
				log (61729, context, coordSysFeat, "DatumCsysOriginConstraint.GetOriginRef()");
				printMsg("         Origin Constraints Ref Name =" + originConstraints.get(iSize).GetOriginRef().GetSelItem().GetName());
				log (61730, context, coordSysFeat, "DatumCsysOriginConstraint.GetOriginRef()");
				printMsg("         Origin Constraints Ref Id =" + originConstraints.get(iSize).GetOriginRef().GetSelItem().GetId());
			}

			log (61730, context, coordSysFeat, "CordSysFeat.GetDimensionConstraints()");
    		DatumCsysDimensionConstraints dimensionConstraint = coordSysFeat.GetDimensionConstraints();
    		printMsg("      No of Dimension Constraints  =" + dimensionConstraint.getarraysize());
    		// Dimension constraints print their reference name and id, then their raw type and
    		// value.
    		for (int iSize=0 ; iSize < dimensionConstraint.getarraysize() ; iSize++)
    		{
				log (61731, context, coordSysFeat, "DatumCsysDimensionConstraint.GetDimRef()");
				printMsg("         Dimension Constraints Ref Name =" + dimensionConstraint.get(iSize).GetDimRef().GetSelItem().GetName());
				log (61732, context, coordSysFeat, "DatumCsysDimensionConstraint.GetDimRef()");
				printMsg("         Dimension Constraints Ref Id =" + dimensionConstraint.get(iSize).GetDimRef().GetSelItem().GetId());
				log (61733, context, coordSysFeat, "DatumCsysDimensionConstraint.GetDimConstraintType()");
				printMsg("         Dimension Constraints Type =" + dimensionConstraint.get(iSize).GetDimConstraintType().getValue());
				log (61734, context, coordSysFeat, "DatumCsysDimensionConstraint.GetDimValue()");
				printMsg("         Dimension Constraints Value =" + dimensionConstraint.get(iSize).GetDimValue());
			}


			log (61735, context, coordSysFeat, "CoordSysFeat.GetOrientationConstraints()");
    		DatumCsysOrientMoveConstraints orientationConstraint = coordSysFeat.GetOrientationConstraints();
    		printMsg("      No of Orientation Constraints  =" + orientationConstraint.getarraysize());
    		// Orientation constraints print their raw type and value.
    		for (int iSize=0 ; iSize < orientationConstraint.getarraysize() ; iSize++)
    		{
				log (61736, context, coordSysFeat, "DatumCsysOrientMoveConstraint.GetOrientMoveConstraintType()");
				printMsg("        Orientation Constraints Type  =" + orientationConstraint.get(iSize).GetOrientMoveConstraintType().getValue());
				log (61737, context, coordSysFeat, "DatumCsysOrientMoveConstraint.GetOrientMoveValue()");
				printMsg("        Orientation Constraints Value =" + orientationConstraint.get(iSize).GetOrientMoveValue());
			}

			log (61744, context, coordSysFeat, "CoordSysFeat.GetIsNormalToScreen()");
    		printMsg("      Is Normal To screen ? :" + coordSysFeat.GetIsNormalToScreen());

			log (61745, context, coordSysFeat, "CoordSysFeat.GetOffsetType()");
    		// The offset type and orientation method print as raw values, not as labels.
    		printMsg("      OffsetType  =" + coordSysFeat.GetOffsetType().getValue());
			log (61747, context, coordSysFeat, "CoordSysFeat.GetOrientByMethod()");
    		printMsg("      Orientation Method  =" + coordSysFeat.GetOrientByMethod().getValue());

		}
		catch (Throwable t) { handleThrowable(t); }
	}




} // end of class
