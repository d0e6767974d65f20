/*
 * Holds one array of constant names for each listed pfc enumeration type, each built once, in
 * declaration order, when the class is initialized, by LabelMaker.initStringArray. That method
 * reads the type's public int __Last as the array length. It fills the array from index 0 with the
 * names of the public fields whose static value is an instance of the type, in the order getFields
 * returns them. A type without a readable __Last gets MAX_ARRAY_SIZE + 1 entries of "invalid", and
 * a failure while reading the fields gives __Last entries of "invalid".
 */
package com.lorlevik.jlinktests;

public class Labeler {
   /**
    * A compile-time constant, so LabelMaker's copy of it, 281, is fixed at compile time and does
    * not wait on Labeler's initialization. 281 is the length of every fallback array, so a type
    * without a readable __Last yields 281 "invalid" labels whatever its real size.
    */
   static public final int MAX_ARRAY_SIZE = 280;

   /**
    * Worked case: a type with __Last equal to 3 and three public static fields holding instances
    * of it, say A, B and C, gets a three-slot array of their names in getFields order; the int
    * __Last field is skipped because it is not an instance of the type. Fewer such fields leave
    * the trailing slots null, and more overrun the array, which the catch turns into three
    * "invalid" strings.
    */
   static public final String[] pfcPlacement = LabelMaker.initStringArray(com.lorlevik.pfc.pfcBase.Placement.class);
   static public final String[] pfcStdColor = LabelMaker.initStringArray(com.lorlevik.pfc.pfcBase.StdColor.class);
   static public final String[] pfcStdLineStyle = LabelMaker.initStringArray(com.lorlevik.pfc.pfcBase.StdLineStyle.class);

   static public final String[] pfcComponentType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcComponentFeat.ComponentType.class);

   static public final String[] pfcCurveStartPoint = LabelMaker.initStringArray(com.lorlevik.pfc.pfcCurveFeat.CurveStartPoint.class);
   static public final String[] pfcOffsetCurveDirection = LabelMaker.initStringArray(com.lorlevik.pfc.pfcCurveFeat.OffsetCurveDirection.class);
   static public final String[] pfcSplitCurveSide = LabelMaker.initStringArray(com.lorlevik.pfc.pfcCurveFeat.SplitCurveSide.class);
   /**
    * The index of a name is its position among the matching fields, not the constant's own int
    * value; Java promises no particular order from getFields, so the two coincide only when the
    * runtime returns the fields in value order.
    */
   static public final String[] pfcDimensionType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcDimension.DimensionType.class);
   static public final String[] pfcFeatureType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcFeature.FeatureType.class);
   static public final String[] pfcFeatureStatus = LabelMaker.initStringArray(com.lorlevik.pfc.pfcFeature.FeatureStatus.class);
   static public final String[] pfcContourTraversal = LabelMaker.initStringArray(com.lorlevik.pfc.pfcGeometry.ContourTraversal.class);
   static public final String[] pfcDisplayStatus = LabelMaker.initStringArray(com.lorlevik.pfc.pfcLayer.DisplayStatus.class);
   static public final String[] pfcCGMExportType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcModel.CGMExportType.class);
   static public final String[] pfcCGMScaleType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcModel.CGMScaleType.class);
   static public final String[] pfcExportType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcModel.ExportType.class);
   /**
    * Each call is independent and reads only its own class, so these lines can be reordered
    * without changing any array, and a type that fails its lookup affects only its own array.
    */
   static public final String[] pfcModelType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcModel.ModelType.class);
   static public final String[] pfcPlotPageRange = LabelMaker.initStringArray(com.lorlevik.pfc.pfcModel.PlotPageRange.class);
   static public final String[] pfcPlotPaperSize = LabelMaker.initStringArray(com.lorlevik.pfc.pfcModel.PlotPaperSize.class);
   static public final String[] pfcModelItemType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcModelItem.ModelItemType.class);
   static public final String[] pfcParamValueType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcModelItem.ParamValueType.class);
   static public final String[] pfcParamType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcSession.ParamType.class);
   static public final String[] pfcRasterType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcWindow.RasterType.class);
   static public final String[] pfcRasterDepth = LabelMaker.initStringArray(com.lorlevik.pfc.pfcWindow.RasterDepth.class);
   static public final String[] pfcDotsPerInch = LabelMaker.initStringArray(com.lorlevik.pfc.pfcWindow.DotsPerInch.class);

   /**
    * A new entry needs only a class literal; the type must expose a public static int __Last and
    * its constants as public static fields of its own type, or it gets the "invalid" fallback.
    */
   static public final String[] pfcImportType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcModel.ImportType.class);
   static public final String[] pfcIntfType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcModel.IntfType.class);
   static public final String[] pfcOperationType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcModel.OperationType.class);
   static public final String[] pfcSimpRepActionType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcSimpRep.SimpRepActionType.class);
   static public final String[] pfcSubstType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcSimpRep.SubstType.class);
   static public final String[] pfcSurfaceType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcGeometry.SurfaceType.class);
   static public final String[] pfcCurveType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcGeometry.CurveType.class);
   static public final String[] pfcSurfaceOrientation = LabelMaker.initStringArray(com.lorlevik.pfc.pfcGeometry.SurfaceOrientation.class);
   static public final String[] pfcSimpRepType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcSimpRep.SimpRepType.class);
   static public final String[] pfcDimensionSenseType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcDimension2D.DimensionSenseType.class);
   static public final String[] pfcDimensionPointType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcDimension2D.DimensionPointType.class);
   static public final String[] pfcDimensionLinAOCTangentType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcDimension2D.DimensionLinAOCTangentType.class);
   static public final String[] pfcOrientationHint = LabelMaker.initStringArray(com.lorlevik.pfc.pfcDimension2D.OrientationHint.class);
   static public final String[] pfcDisplayStyle = LabelMaker.initStringArray(com.lorlevik.pfc.pfcBase.DisplayStyle.class);
   static public final String[] pfcTangentEdgeDisplayStyle = LabelMaker.initStringArray(com.lorlevik.pfc.pfcBase.TangentEdgeDisplayStyle.class);
   static public final String[] pfcCableDisplayStyle = LabelMaker.initStringArray(com.lorlevik.pfc.pfcBase.CableDisplayStyle.class);
   static public final String[] pfcComponentConstraintType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcComponentFeat.ComponentConstraintType.class);
   static public final String[] pfcDatumSide = LabelMaker.initStringArray(com.lorlevik.pfc.pfcBase.DatumSide.class);
   static public final String[] pfcSheetOrientation = LabelMaker.initStringArray(com.lorlevik.pfc.pfcSheet.SheetOrientation.class);
   static public final String[] pfcDetailType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcDetail.DetailType.class);
   static public final String[] pfcHorizontalJustification = LabelMaker.initStringArray(com.lorlevik.pfc.pfcDetail.HorizontalJustification.class);
   static public final String[] pfcVerticalJustification = LabelMaker.initStringArray(com.lorlevik.pfc.pfcDetail.VerticalJustification.class);
   static public final String[] pfcAttachmentType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcDetail.AttachmentType.class);
   static public final String[] pfcShrinkwrapMethod = LabelMaker.initStringArray(com.lorlevik.pfc.pfcShrinkwrap.ShrinkwrapMethod.class);
   static public final String[] pfcShrinkwrapFacetedFormat = LabelMaker.initStringArray(com.lorlevik.pfc.pfcShrinkwrap.ShrinkwrapFacetedFormat.class);
   /**
    * initStringArray builds a new array on every path, so no two of these fields share one array,
    * even when several types fall back to "invalid".
    */
   static public final String[] pfcDrawingCreateErrorType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcExceptions.DrawingCreateErrorType.class);
   static public final String[] pfcLengthUnitType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcBase.LengthUnitType.class);
   static public final String[] pfcMaterialType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcPart.MaterialType.class);
   static public final String[] pfcMaterialPropertyType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcPart.MaterialPropertyType.class);
   static public final String[] pfcUnitType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcBase.UnitType.class);
   static public final String[] pfcRelCriterion = LabelMaker.initStringArray(com.lorlevik.pfc.pfcSession.RelCriterion.class);
   static public final String[] pfcUnitSystemType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcUnits.UnitSystemType.class);
   static public final String[] pfcServerDependency = LabelMaker.initStringArray(com.lorlevik.pfc.pfcServer.ServerDependency.class);
   static public final String[] pfcParameterDriverType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcModelItem.ParameterDriverType.class);
   static public final String[] pfcServerIncludeInstances = LabelMaker.initStringArray(com.lorlevik.pfc.pfcServer.ServerIncludeInstances.class);
   static public final String[] pfcRestrictionType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcModelItem.RestrictionType.class);
   static public final String[] pfcServerAutoresolveOption = LabelMaker.initStringArray(com.lorlevik.pfc.pfcServer.ServerAutoresolveOption.class);
   static public final String[] pfcParameterLimitType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcModelItem.ParameterLimitType.class);
   static public final String[] pfcMessageButton = LabelMaker.initStringArray(com.lorlevik.pfc.pfcUI.MessageButton.class);
   static public final String[] pfcSymbolDefHeight = LabelMaker.initStringArray(com.lorlevik.pfc.pfcDetail.SymbolDefHeight.class);
   static public final String[] pfcSymbolDefAttachmentType = LabelMaker.initStringArray(com.lorlevik.pfc.pfcDetail.SymbolDefAttachmentType.class);
}
