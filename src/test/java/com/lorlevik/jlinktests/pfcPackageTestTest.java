/*
 * Exercises pfcPackageTest's output helpers against a session started for each test in a temporary
 * folder. setUp silences standard output and error, starts a connection, moves the session into
 * the folder and builds Helpers, whose result file is t.txt there. tearDown closes the files, ends
 * the connection and restores the streams. Each test writes model files from one-line records,
 * calls helpers, and compares the lines from lines() with lines built by expect and small builders
 * such as separator, unit and parameterInfo.
 */
package com.lorlevik.jlinktests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static com.lorlevik.pfc.pfcArgument.ArgValueType.*;
import static com.lorlevik.pfc.pfcModelItem.ModelItemType.*;
import static com.lorlevik.pfc.pfcModelItem.ParamValueType.*;

import com.lorlevik.cipjava.*;
import com.lorlevik.pfc.pfcArgument.*;
import com.lorlevik.pfc.pfcAsyncConnection.AsyncConnection;
import com.lorlevik.pfc.pfcAsyncConnection.pfcAsyncConnection;
import com.lorlevik.pfc.pfcAssembly.*;
import com.lorlevik.pfc.pfcBase.*;
import com.lorlevik.pfc.pfcCommand.UICommand;
import com.lorlevik.pfc.pfcCoordSysFeat.*;
import com.lorlevik.pfc.pfcDatumAxisFeat.*;
import com.lorlevik.pfc.pfcDatumPlaneFeat.*;
import com.lorlevik.pfc.pfcDatumPointFeat.*;
import com.lorlevik.pfc.pfcDetail.*;
import com.lorlevik.pfc.pfcDimension.*;
import com.lorlevik.pfc.pfcFeature.*;
import com.lorlevik.pfc.pfcGeometry.CoordSystem;
import com.lorlevik.pfc.pfcModel.*;
import com.lorlevik.pfc.pfcModelCheck.ModelCheckResults;
import com.lorlevik.pfc.pfcModelItem.*;
import com.lorlevik.pfc.pfcSelect.*;
import com.lorlevik.pfc.pfcServer.*;
import com.lorlevik.pfc.pfcSession.*;
import com.lorlevik.pfc.pfcSolid.Solid;
import com.lorlevik.pfc.pfcTable.TableCell;
import com.lorlevik.pfc.pfcUDFGroup.*;
import com.lorlevik.pfc.pfcUI.Popupmenu;
import com.lorlevik.pfc.pfcView2D.View2D;
import com.lorlevik.pfc.pfcWindow.Window;
import com.lorlevik.ptctests.PTCExitSignal;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * pfcPackageTest's helpers (job 15) on stand-in objects, one test per group of helpers: each
 * calls the helpers and checks the lines they write to the result file.
 */
public class pfcPackageTestTest
{
	/**
	 * A new folder for each test, removed after it, so model files and t.txt never carry over
	 * between tests.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Captured when the test object is built, before setUp replaces both streams, so tearDown can
	 * put them back.
	 */
	private final PrintStream stdout = System.out, stderr = System.err;
	/**
	 * Started in setUp and ended in tearDown, so each test has its own connection.
	 */
	private AsyncConnection connection;
	private Session s;
	/**
	 * Writes t.txt in the temporary folder, and every test reads that file back through lines().
	 */
	private Helpers t;

	/** The helpers on the test's session, with both runTestCase hooks reporting their call. */
	static class Helpers extends pfcPackageTest
	{
		/**
		 * Sets the inherited session field after the superclass constructor has run, so the
		 * helpers act on the test's session.
		 */
		Helpers(String name, Session session) { super(name); this.session = session; }
		/**
		 * Both hooks only write a line naming the case, so runTestCaseCallsTheHookOfItsKind can
		 * tell which hook runTestCase called and with which number.
		 */
		@Override public void runFunctionalTestCase(int testCase) { printMsg("functional test case " + testCase); }
		@Override public void runNegativeTestCase(int testCase) { printMsg("negative test case " + testCase); }
	}

	/**
	 * Like Runnable but allowed to throw checked exceptions, so assertExits can take lambdas over
	 * helpers that declare them.
	 */
	interface Call { void run() throws Exception; }

	@Before
	public void setUp() throws Exception
	{
		// Both streams are replaced before the connection starts, so nothing printed by the
		// helpers or the session reaches the console. That printed text is not checked.
		System.setOut(new PrintStream(new ByteArrayOutputStream()));
		System.setErr(new PrintStream(new ByteArrayOutputStream()));
		connection = pfcAsyncConnection.AsyncConnection_Start("xtop", null);
		s = connection.GetSession();
		// From here on, bare model file names resolve in the temporary folder, which is where
		// model() writes them.
		s.ChangeDirectory(tmp.getRoot().getPath());
		// The name has no extension; lines() reads t.txt in the same folder.
		t = new Helpers(tmp.getRoot() + "/t", s);
	}

	@After
	public void tearDown() throws Exception
	{
		// Runs even when the test already called lines(), which also closes the files.
		t.closeFiles();
		// Ended before the streams are restored, so anything the close prints still goes to the
		// discarded streams.
		connection.End();
		System.setOut(stdout);
		System.setErr(stderr);
	}

	// ------------------------------------------------------------------ builders

	private static File write(File dir, String path, String... lines) throws IOException
	{
		// Parent folders are created first, so a path such as Library/lid.prt.1 needs only one
		// call.
		File file = new File(dir, path);
		file.getParentFile().mkdirs();
		// Files.write ends each line with the platform line separator and returns the path, which
		// is turned back into a File so callers can take its parent.
		return Files.write(file.toPath(), Arrays.asList(lines)).toFile();
	}

	/** Writes a model file into the session's working directory and retrieves the model. */
	private Model model(String fileName, String... records) throws Exception
	{
		write(tmp.getRoot(), fileName, records);
		// The descriptor holds only the file name, so retrieval relies on the ChangeDirectory call
		// in setUp.
		return s.RetrieveModel(pfcModel.ModelDescriptor_CreateFromFileName(fileName));
	}

	/** The result file's lines; stack trace lines are dropped and exception texts cut to the class name. */
	private List<String> lines() throws IOException
	{
		// Closing first makes sure everything the helpers buffered has reached t.txt before it is
		// read.
		t.closeFiles();
		List<String> lines = new ArrayList<String>();
		// Stack frames start with a tab and "at " and vary between runs, so they are dropped. A
		// greedy replaceFirst then cuts each java.lang exception text after its class name. For
		// example, "System exception: java.lang.ClassCastException: class A cannot be cast"
		// becomes "System exception: java.lang.ClassCastException". Because \w does not match a
		// dot, only classes directly in java.lang are cut.
		for (String line : Files.readAllLines(new File(tmp.getRoot(), "t.txt").toPath()))
			if (!line.startsWith("\tat "))
				lines.add(line.replaceFirst("(java\\.lang\\.\\w+): .*", "$1"));
		return lines;
	}

	/** Strings and lists of strings, in one list. */
	private static List<String> expect(Object... parts)
	{
		// Each List argument is spread into its elements, and any other argument is one line. For
		// example, expect("a", Arrays.asList("b", "c"), "d") gives [a, b, c, d]. A non-String
		// element fails the cast with a ClassCastException.
		List<String> lines = new ArrayList<String>();
		for (Object part : parts)
			for (Object line : part instanceof List ? (List<?>)part : Arrays.asList(part))
				lines.add((String)line);
		return lines;
	}

	/**
	 * For example, rep('=', 3) gives "===". All the rules in the expected output are built this
	 * way.
	 */
	private static String rep(char c, int n) { return String.valueOf(c).repeat(n); }

	@SafeVarargs
	private static <T, S extends sequence<T>> S seq(S seq, T... items) throws jxthrowable
	{
		// Items are appended in argument order, and the same sequence comes back with its own
		// type, so sequences can be built inline inside constructor arguments.
		for (T item : items)
			seq.append(item);
		return seq;
	}

	private static ParamValue value(ParamValueType type, Object value) { return new ParamValue(type, value); }

	private static Selection ref(ModelItem item)
	{
		// A selection carrying only the item, with every other slot null or 0.
		return new Selection(null, item, null, null, null, 0, null, null, null, null);
	}

	/** The helper ends the test: handleThrowable found the throwable not recoverable. */
	private static void assertExits(Call call) throws Exception
	{
		// The signal is caught and ignored; if the call returns normally, fail reports it.
		try { call.run(); fail("no PTCExitSignal"); } catch (PTCExitSignal expected) { }
	}

	/** What handleThrowable writes for a system exception, recoverable or not. */
	private static List<String> reported(String exception, boolean fatal)
	{
		// With fatal false, reported gives two lines: the system exception line and the bare class
		// name, which is how lines() cuts the message. With fatal true, the problem line and
		// "Exiting ..." follow.
		List<String> lines = expect("System exception: " + exception, exception);
		return fatal ? expect(lines, "Problem exception caught: " + exception, "Exiting ...") : lines;
	}

	/**
	 * The title between a 53-character rule of '=' and one of '-', as the helpers frame each
	 * section.
	 */
	private static List<String> separator(String title) { return Arrays.asList(rep('=', 53), title, rep('-', 53)); }

	// ------------------------------------------------------------------ tests

	@Test
	public void namesAndLookUpsOnAModelFile() throws Throwable
	{
		// The dimension record gives id 10 and symbol d7, which getModelItemInfo reports below.
		Solid box = (Solid)model("box.prt", "feature 1 BASE FEAT_EXTRUDE", "feature 2 HOLE_1 FEAT_HOLE",
				"dimension 10 2 d7 DIM_DIAMETER 6.0");
		Feature base = box.GetFeatureByName("BASE");
		// Each kind of action source gets its own label, and an anonymous ActionSource of no known
		// kind falls through to "Unknown source".
		assertEquals("Pro/E Session", t.getActionSourceName(s));
		assertEquals("box.prt", t.getActionSourceName(box));
		assertEquals("Feature: BASE", t.getActionSourceName(base));
		assertEquals("UICommand", t.getActionSourceName(new UICommand()));
		assertEquals("Unknown source", t.getActionSourceName(new ActionSource() {}));
		assertEquals("box.prt", t.getFullModelNameAndExt(box));
		// A feature built without a name is labelled by its id, here 7.
		assertEquals("Feature (ID 7)", t.getFeatureNameOrId(new Feature(box, 7, null, 3, FeatureType.FEAT_ROUND)));

		// Lookups by name ignore case: "base" finds BASE and "hole_1" finds HOLE_1, while an
		// unknown name gives null rather than an exception.
		assertSame(base, t.getSolidFeatureByName(box, "base"));
		assertNull(t.getSolidFeatureByName(box, "NONE"));
		assertEquals(2, t.getSolidModelItemByName(box, "hole_1").GetId());
		assertEquals("ModelItem: d7 id 10 type ITEM_DIMENSION", t.getModelItemInfo(t.getSolidModelItemByName(box, "D7")));
		assertNull(t.getSolidModelItemByName(box, "NONE"));

		// Opening box.prt makes the first window, and displaying the new part a second, so the ids
		// follow the opening order: 1, then 2.
		Window first = s.OpenFile(box.GetDescr());
		s.CreatePart("lid").Display();
		assertEquals(1, t.getWindowId(first));
		assertEquals(2, t.getWindowId(s.GetCurrentWindow()));

		// cleanup must erase every model from the session, and it writes nothing to the result
		// file, just like the getters above.
		t.cleanup();
		assertEquals(0, s.ListModels().getarraysize());
		assertEquals(Collections.emptyList(), lines());
	}

	/** The full report of writeParameterInfo; no restriction lines means unrestricted, null units unassigned. */
	private static List<String> parameterInfo(String name, String value, String type, String designated, String driver,
			String units, String... restriction)
	{
		// An empty restriction array gives the NOT RESTRICTED line, and a null units name gives
		// the NOT ASSIGNED line. Each block ends with an 87-character rule of '_' and one of
		// spaces.
		return expect("+ Parameter Info : ", "- Parameter Name  : " + name, "- Parameter Value : " + value,
				"- ParamValue Type : " + type, "- IsDesignated    : " + designated, "- IsModified      : NOT MODIFIED",
				"- Driver Type     : " + driver, restriction.length > 0 ? Arrays.asList(restriction)
						: Arrays.asList("- Restriction Type: NOT RESTRICTED"),
				units == null ? "- Parameter Unit  : NOT ASSIGNED" : "- Parameter Unit Name: " + units, rep('_', 87),
				rep(' ', 87));
	}

	@Test
	public void parametersWithRestrictionsLimitsDriversAndUnits() throws Exception
	{
		// MATERIAL is stored as designated and COUNT is not, which shows in the IsDesignated lines
		// below.
		Solid part = (Solid)model("params.prt", "param MATERIAL STRING steel designated", "param COUNT INTEGER 3");
		// Each value type is rendered as plain text; the note value prints its number.
		assertEquals("3", t.getParameterValue(value(PARAM_INTEGER, 3)));
		assertEquals("2.5", t.getParameterValue(value(PARAM_DOUBLE, 2.5)));
		assertEquals("true", t.getParameterValue(value(PARAM_BOOLEAN, true)));
		assertEquals("oak", t.getParameterValue(value(PARAM_STRING, "oak")));
		assertEquals("7", t.getParameterValue(value(PARAM_NOTE, 7)));

		// The output of both calls is checked as one list below. Only the designated MATERIAL gets
		// the short "Parameter:" and "value:" lines; COUNT appears only as a full block.
		t.writeParameters(part, true, true);
		t.writeParameters(part);
		// An enumeration restriction with two allowed values, which are listed by index from 0,
		// plus a function driver.
		t.writeParameterInfo(new Parameter("COLOR", value(PARAM_STRING, "RED"), true,
				new ParameterEnumeration(seq(ParamValues.create(), value(PARAM_STRING, "RED"),
						value(PARAM_STRING, "GREEN"))), null, ParameterDriverType.DRIVER_FUNCTION));
		// A range with only a lower limit, so the maximum prints as UNLIMITED. get(1) of the
		// solid's length units is mm, because the units test below lists m first and mm second.
		t.writeParameterInfo(new Parameter("LENGTH", value(PARAM_DOUBLE, 12.5), false,
				new ParameterRange(new ParameterLimit(ParameterLimitType.LIMIT_GREATER_EQUAL,
						value(PARAM_DOUBLE, 10.0)), null),
				part.ListUnits(UnitType.UNIT_LENGTH).get(1), null));

		// The four parameter blocks follow in call order: MATERIAL and COUNT from the two
		// writeParameters calls, then COLOR and LENGTH.
		assertEquals(expect(rep('-', 67), "Parameter: MATERIAL designated", "    value: steel",
				rep('-', 67), parameterInfo("MATERIAL", "steel", "PARAM_STRING", "DESIGNATED", "NOT DRIVEN", null),
				rep('-', 67), parameterInfo("COUNT", "3", "PARAM_INTEGER", "NOT DESIGNATED", "NOT DRIVEN", null),
				parameterInfo("COLOR", "RED", "PARAM_STRING", "DESIGNATED", "DRIVER_FUNCTION", null,
						"- Restriction Type: RESTRICTION_ENUMERATION", "  + Enum String Values: ", "  - 0: RED", "  - 1: GREEN"),
				parameterInfo("LENGTH", "12.5", "PARAM_DOUBLE", "NOT DESIGNATED", "NOT DRIVEN", "mm",
						"- Restriction Type: RESTRICTION_RANGE", "  + Minimum Value Info", "    - Type : LIMIT_GREATER_EQUAL",
						"    - Value: 10.0", "  + Maximum Value Info", "    - Type : UNLIMITED ")), lines());
	}

	/** printDimensionInfo's lines for a dimension without texts. */
	private static List<String> dimension(String symbol, String type, String value)
	{
		// Seven lines: a blank, the header with an empty label, the symbol, type and value, a text
		// count of 0 and the direction flag false.
		return Arrays.asList("", " Dimension info: ", "   + Symbol: " + symbol, "   + Type: " + type,
				"   + Value: " + value, "   + Texts found (0)", "   + ExtendsInNegativeDirection: false");
	}

	@Test
	public void dimensionsTolerancesAndFeatureGroups() throws Exception
	{
		// Feature 1 owns both dimensions and feature 2 owns the datum point. The owners decide
		// which dimensions and coordinates each group member shows below.
		Solid part = (Solid)model("grp.prt", "feature 1 BASE FEAT_EXTRUDE", "feature 2 PNT0 FEAT_DATUM_POINT",
				"dimension 10 1 d1 DIM_LINEAR 20.0", "dimension 11 1 d2 DIM_ANGULAR 45.0", "point 20 2 APNT0 1.0 2.0 3.0");
		// The group holds both features and one variant dimension that maps UDF_D1 to the local
		// d1.
		FeatureGroup group = new FeatureGroup(part.GetFeatureByName("BASE"), "GROUP_1", "holes", "holes_1", false,
				seq(Features.create(), part.GetFeatureByName("BASE"), part.GetFeatureByName("PNT0")),
				seq(UDFDimensions.create(), new UDFDimension("UDF_D1", "d1", value(PARAM_DOUBLE, 20.0))));

		// A reference dimension, so the type line reads "Unknown; maybe pattern param?". Its two
		// texts are listed with indexes 0 and 1, and its direction flag is true.
		t.printDimensionInfo("extra", new BaseDimension(part, ITEM_REF_DIMENSION, 30, "rd1", null, 7.5,
				seq(stringseq.create(), "A", "B"), true));
		// One tolerance of each concrete kind. Each prints a header naming its class, then its
		// values.
		t.printDimTolerance(new DimTolLimits(0.2, -0.1));
		t.printDimTolerance(new DimTolPlusMinus(0.1, 0.05));
		t.printDimTolerance(new DimTolSymmetric(0.3));
		t.printDimTolerance(new DimTolSymSuperscript(0.4));
		t.writeGroup(group);
		t.writeGroupDimensions(group);
		t.writeGroupPointCoordinates(group);
		// Scaling dimension 10 by 1.5 turns 20.0 into 30.0, which is read back from the model. The
		// call writes no lines of its own.
		t.scaleGroupDimension(part, 10, 1.5);
		assertEquals(30.0, ((Dimension)part.GetItemById(ITEM_DIMENSION, 10)).GetDimValue(), 0);
		// An anonymous DimTolerance that claims the symmetric type but is no DimTolSymmetric. The
		// symmetric header is printed, then the cast fails and the ClassCastException is reported
		// as fatal.
		assertExits(() -> t.printDimTolerance(new DimTolerance(DimToleranceType.DIMTOL_SYMMETRIC) {}));

		// The two member lines repeat in each group section, so they are named once here.
		String base = "      - Feature: 1 BASE Type = FEAT_EXTRUDE/null";
		String pnt = "      - Feature: 2 PNT0 Type = FEAT_DATUM_POINT/null";
		assertEquals(expect("", " Dimension info: extra", "   + Symbol: rd1",
				"   + Type: Unknown; maybe pattern param?", "   + Value: 7.5", "   + Texts found (2)",
				"     - Text 0 A", "     - Text 1 B", "   + ExtendsInNegativeDirection: true",
				"DimTolLimits tolerance: ", "Upper limit: 0.2", "Lower limit: -0.1", "DimTolPlusMinus tolerance: ",
				"+ value: 0.1", "- value: 0.05", "DimTolSymmetric tolerance: ", "+/- value: 0.3",
				"DimTolSymSuperscript tolerance: ", "+/- value: 0.4", separator("Feature group details:"),
				"    + Group id: 1 owner grp", "    + Group name: GROUP_1",
				"    + Udf name: holes instance name holes_1", "    + Group is not table driven",
				"    + Group has 2 members:", separator("Feature Details :"), base, pnt,
				"    + UDF has 1 variant dims:",
				"         - Variant dimension: udf symbol: UDF_D1, local symbol: d1 = 20.0",
				separator("Feature Details :"), base, dimension("d1", "DIM_LINEAR", "20.0"),
				dimension("d2", "DIM_ANGULAR", "45.0"), separator("Feature Details :"), pnt,
				"Group datum point location: ", "X: 1.0 Y: 2.0 Z: 3.0", rep('-', 61), "DimTolSymmetric tolerance: ",
				reported("java.lang.ClassCastException", true)), lines());
	}

	@Test
	public void argumentsOfEveryValueKindMatricesAndPoints() throws Exception
	{
		Solid box = (Solid)model("box.prt", "feature 4 BASE FEAT_EXTRUDE");
		// Each argument prints its index and name, then its value line, labelled by value kind.
		t.writeArguments(seq(Arguments.create(),
				new Argument("count", new ArgValue(ARG_V_INTEGER, 5)),
				new Argument("name", new ArgValue(ARG_V_STRING, "box"))));
		t.writeArgValue(new ArgValue(ARG_V_DOUBLE, 2.5));
		t.writeArgValue(new ArgValue(ARG_V_BOOLEAN, true));
		t.writeArgValue(new ArgValue(ARG_V_ASCII_STRING, "abc"));
		// A selection argument prints its item's model and id: box.prt item id 4.
		t.writeArgValue(new ArgValue(ARG_V_SELECTION, ref(box.GetFeatureByName("BASE"))));
		// The matrix prints one row per line, with the translation 5, 6, 7 in the last row.
		t.writeArgValue(new ArgValue(ARG_V_TRANSFORM, new Transform3D(new Matrix3D(new double[][] {
				{1, 0, 0, 0}, {0, 1, 0, 0}, {0, 0, 1, 0}, {5, 6, 7, 1}}))));
		// A point prints its three coordinates, followed by a rule of 61 dashes.
		t.printPoint(new Point3D(1.5, -2, 0));
		assertEquals(Arrays.asList("Argument 0: count", "  + Integer: 5", "Argument 1: name", "  + Wide string: box",
				"  + Double: 2.5", "  + Boolean: true", "  + ASCII string: abc", "  + Selection: ",
				"     - Sel item: box.prt item id 4", "  + Transform: ", " 1.0 0.0 0.0 0.0", " 0.0 1.0 0.0 0.0",
				" 0.0 0.0 1.0 0.0", " 5.0 6.0 7.0 1.0", "X: 1.5 Y: -2.0 Z: 0.0", rep('-', 61)), lines());
	}

	@Test
	public void selectionsWithAndWithoutAComponentPath() throws Exception
	{
		Solid box = (Solid)model("box.prt", "feature 1 BASE FEAT_EXTRUDE");
		Model top = model("top.asm", "feature 3 BOX FEAT_COMPONENT");
		Model sheet = model("sheet.drw", "# a drawing");
		// A full selection in a part: model, item, UV parameters, point, depth and a selection
		// string, all of which are printed.
		Selection inPart = new Selection(box, box.GetFeatureByName("BASE"), null, new UVParams(0.25, 0.75),
				new Point3D(1, 2, 3), 4.5, null, null, null, "sel1");
		// No model, and an item whose class does not match its type: both reported, the dump goes on.
		Selection inAssembly = new Selection(null, new ModelItem(top, ITEM_SURFACE, 8, "SURF"),
				new ComponentPath((Assembly)top, seq(intseq.create(), 3, 7, 12)), new UVParams(0, 1), null, 0,
				new View2D(sheet, "FRONT"), new TableCell(2, 3), 1, "sel2");
		// The mismatched item in the second selection is reported as recoverable. The dump then
		// goes on with the rule, component path, view and table cell.
		t.writeSelectionBuffer(new SelectionBuffer(seq(Selections.create(), inPart, inAssembly)));
		// A buffer with no selections prints only a count of 0.
		t.writeSelectionBuffer(new SelectionBuffer(null));
		assertEquals(expect("- Number of items in the buffer: 2", rep('*', 46), "\tSelection Model Type: MDL_PART",
				"\tSelection Model Name: box", "\tSelection Model Item Name: BASE", "\tSelection Model Item Id: 1",
				"\tSelection Model Item Type: ITEM_FEATURE", "\tSelection U Param Value: 0.25",
				"\tSelection V Param Value: 0.75", "\tSelection X Point coord: 1.0", "\tSelection Y Point coord: 2.0",
				"\tSelection Z Point coord: 3.0", "\tSelection Depth: 4.5", "", "\tSelection string: sel1",
				rep('*', 46), "Selection Model: Not assigned", "\tSelection Model Item Name: SURF",
				"\tSelection Model Item Id: 8", "\tSelection Model Item Type: ITEM_SURFACE",
				reported("java.lang.ClassCastException", false), rep('-', 49), "\tSelection root assembly: top.asm",
				"\tSelection component ids: 3 ; 7 ; 12", "\tSelection U Param Value: 0.0",
				"\tSelection V Param Value: 1.0", "\tSelection Depth: 0.0",
				"\tSelected drawing view: FRONT in drawing sheet.drw", "\tSelected table cell: 2 , 3",
				"\tSelected table segment: 1", "", "\tSelection string: sel2",
				"- Number of items in the buffer: 0"), lines());
	}

	@Test
	public void quiltAreaOutlineColourStringsAndPopupMenu() throws Exception
	{
		// The surface areas 2.5, 4.0 and 1.5 add to 8.0, so the sum must cover every surface of
		// both quilts.
		Model quilts = model("quilts.prt", "quilt 1", "surface 2 1 2.5", "surface 3 1 4.0", "quilt 4", "surface 5 4 1.5");
		assertEquals(8.0, t.getQuiltSurfaceArea(quilts), 1e-9);
		assertEquals("RED: 0.1 GREEN: 0.2 BLUE: 0.3", t.printColor(new ColorRGB(0.1, 0.2, 0.3)));
		// A null colour prints as the default colour.
		assertEquals("DEFAULT COLOR", t.printColor(null));
		t.printOutline(new Outline2D(new Point2D(0, 1), new Point2D(2.5, 3)));
		// Strings are numbered from 1 in the output.
		t.printStrings(seq(stringseq.create(), "alpha", "beta"));
		t.writePopupmenu(new Popupmenu("ActionMenu"));
		assertEquals(Arrays.asList(" [ 0.0 , 1.0 ] [ 2.5 , 3.0 ]", "1: alpha", "2: beta",
				"- Name of the Popupmenu is: ActionMenu"), lines());
	}

	/** writeUnit's lines for one of the stand-in's standard units. */
	private static List<String> unit(String name, String type, String scale, String reference, String expression)
	{
		// Both the unit and its reference unit are standard and the offset is 0.0, as for every
		// unit these tests expect.
		return Arrays.asList("  + Unit Information :    ", rep('*', 58),
				"    - Unit Name                      : " + name, "    - Unit Type                      : " + type,
				"    - Unit IsStandard                : true", "    - Unit Conversion Factor Scale   : " + scale,
				"    - Unit Conversion Factor Offset  : 0.0", "    - Reference Unit Name            : " + reference,
				"    - Reference Unit Type            : " + type, "    - Reference Unit IsStandard      : true",
				"    - Unit Expression                : " + expression);
	}

	private static List<String> unitSystem(String name, String type)
	{
		return Arrays.asList(" + UnitSystem Information :    ", rep('*', 58), "  - UnitSystem Name         : " + name,
				"  - UnitSystem  IsStandard  : true", "  - UnitSystem Type         : " + type);
	}

	@Test
	public void unitsAndUnitSystemsOfASolid() throws Exception
	{
		Solid part = (Solid)model("box.prt", "feature 1 BASE FEAT_EXTRUDE");
		// UNIT_LENGTH selects the two length units, while a null type lists all five units of the
		// solid.
		t.writeUnits(part, UnitType.UNIT_LENGTH);
		t.writeUnits(part, null);
		t.writeUnitSystems(part);
		List<String> m = unit("m", "UNIT_LENGTH", "1.0", "m", "m");
		List<String> mm = unit("mm", "UNIT_LENGTH", "0.001", "m", "m/1000");
		List<String> kg = unit("kg", "UNIT_MASS", "1.0", "kg", "kg");
		List<String> sec = unit("s", "UNIT_TIME", "1.0", "s", "s");
		List<String> newton = unit("N", "UNIT_FORCE", "1.0", "N", "kg*m/s^2");
		String header = "+ Information about Units in the Solid:    ";
		// Each unit system is followed by its units: kg, m and s for mks; N, mm and s for mmNs.
		assertEquals(expect(header, rep('*', 58), " + Number of Units of UnitType: UNIT_LENGTH",
				"   in the Solid are :2", " + Unit No : 1", m, " + Unit No : 2", mm, header, rep('*', 58),
				"  + Total number of Units in the Solid are :5", " + Unit No : 1", m, " + Unit No : 2", mm,
				" + Unit No : 3", kg, " + Unit No : 4", sec, " + Unit No : 5", newton,
				"+ Info about UnitSystems in the Solid :    ", rep('*', 58),
				"Total number of UnitSystems in the Solid are : 2", "+ UnitSystem No. : 1",
				unitSystem("mks", "UNIT_SYSTEM_MASS_LENGTH_TIME"), kg, m, sec, "+ UnitSystem No. : 2",
				unitSystem("mmNs", "UNIT_SYSTEM_FORCE_LENGTH_TIME"), newton, mm, sec), lines());
	}

	@Test
	public void relationsAndPostRegenerationRelations() throws Exception
	{
		// Two relations and one post-regeneration relation. plain.prt has neither, which gives the
		// two NO ... lines.
		Model withRelations = model("rel.prt", "relation d1 = 2 * d2", "relation d3 = d1 / 2",
				"postrelation d4 = d1 + 1");
		Model without = model("plain.prt", "feature 1 BASE FEAT_EXTRUDE");
		t.writeRelations(withRelations);
		t.writeRelations(without);
		t.writePostRegenerationRelations(withRelations);
		t.writePostRegenerationRelations(without);
		assertEquals(Arrays.asList("Number of Relations on RelationOwner: 2", "Relation 1 : d1 = 2 * d2",
				"Relation 2 : d3 = d1 / 2", "- NO RELATIONS SET ON THE RELATIONOWNER",
				"Number of Post Regeneration Relations on Model: 1", "Post Regen Relation 1 : d4 = d1 + 1",
				"- NO POST-REGENERATION RELATIONS ON THE MODEL"), lines());
	}

	private static List<String> workspace(String name, String context)
	{
		return Arrays.asList("+ Information about Workspace Definition:    ", rep('*', 58), "  -  WS Name : " + name,
				"  -  WS Context : " + context);
	}

	@Test
	public void serversWorkspacesFoldersAndImportExportMessages() throws Exception
	{
		File server = tmp.newFolder("server");
		// Two revisions of lid.prt in Library. The folder listing below shows only .2 when its
		// flag is true, and both revisions when it is false.
		File library = write(server, "Library/lid.prt.1", "feature 1 LID FEAT_EXTRUDE").getParentFile();
		write(server, "Library/lid.prt.2", "feature 1 LID FEAT_EXTRUDE", "param COLOR STRING red");
		new File(server, "Project").mkdir();
		// Each .workspace file names its workspace's context: Library for ws1 and Project for ws2.
		write(server, "ws1/.workspace", "context=Library");
		write(server, "ws1/box.prt", "param MATERIAL STRING steel");
		write(server, "ws2/.workspace", "context=Project");
		// Registers the folder as server srv, with ws1 as the active workspace.
		Server srv = s.RegisterServer("srv", server.getPath(), "ws1");
		srv.Activate();
		// Checking out lid.prt makes it the one file listed as checked out.
		srv.CheckoutObjects(null, "lid.prt", true, null);
		// Changing MATERIAL leaves box.prt modified both locally and in the workspace, while it
		// stays not checked out.
		s.RetrieveModel(pfcModel.ModelDescriptor_CreateFromFileName("box.prt")).GetParam("MATERIAL")
				.SetValue(value(PARAM_STRING, "oak"));

		t.writeServers(seq(Servers.create(), srv));
		t.writeServerLocation(s.GetServerLocation(server.getPath()));
		// Passed as zeta then alpha, the workspaces are written sorted by name.
		t.writeWorkspaces(seq(WorkspaceDefinitions.create(), new WorkspaceDefinition("zeta", "Project"),
				new WorkspaceDefinition("alpha", "Library")));
		t.writeActiveWorkspace(srv);
		t.writeFolderContents(s, true, library.getPath());
		t.writeFolderContents(s, false, library.getPath());
		// One conflict message: its type prints with a PRO_ prefix and every line starts with the
		// message number 1. The empty list that follows prints the "No Import/Export Mesages"
		// line.
		t.writeImportExportMessages(seq(WSImportExportMessages.create(), new WSImportExportMessage(
				WSImportExportMessageType.WSIMPEX_MSG_CONFLICT, "box.prt", "Name in use", "Rename it", false)));
		t.writeImportExportMessages(WSImportExportMessages.create());

		// The server block and the server location block each repeat this same workspace and
		// context listing.
		List<String> workspacesAndContexts = expect("Total No of Workspaces = 2", workspace("ws1", "Library"),
				workspace("ws2", "Project"), "+ Information about Contexts:    ", rep('*', 58),
				"      - Context No: 1 Context Data: Library", "      - Context No: 2 Context Data: Project");
		assertEquals(expect("Total No of Servers = 1", "+ Information about Server:    ", rep('*', 58),
				"  +  Server Alias: srv", "  +  Server Active WS:  ws1", "  +  Server context:  Library",
				"  +  Is Active:  true", "  +  Server Location: " + server, "  +  Server Class: PDM folder",
				"  +  Server Version: 1.0", workspacesAndContexts, "+ Information about Server Location:    ",
				rep('*', 58), "  +  Server Location : " + server, "  +  Server Class : PDM folder",
				"  +  Server Version : 1.0", workspacesAndContexts, "Total No of Workspaces = 2",
				workspace("alpha", "Library"), workspace("zeta", "Project"),
				"+ Information about Active Workspace Files/Objects:    ", rep('*', 58),
				"!  -  File Path : wtws://srv/ws1/box.prt", "  -  Workspace file : box.prt",
				"   ... is not checked out.", "   ... is modified locally.", "   ... is modified in workspace.",
				"!  -  File Path : wtws://srv/ws1/lid.prt", "  -  Workspace file : lid.prt", "   ... is checked out.",
				"   ... is not modified locally.", "   ... is not modified in workspace.",
				"Files found in folder " + library, "  lid.prt.2", "Files found in folder " + library, "  lid.prt.1",
				"  lid.prt.2", "+ Import/Export Messages:    ", rep('-', 67),
				"1  +  Message Type: PRO_WSIMPEX_MSG_CONFLICT", "1  +  File Name: box.prt",
				"1  +  Description: Name in use", "1  +  Resolution: Rename it", "1  +  Succeeded: false", "",
				"+ Import/Export Messages:    ", rep('-', 67), "No Import/Export Mesages", ""), lines());
	}

	@Test
	public void detailSymbolDefinitionsInstancesAndGroups() throws Exception
	{
		Model sheet = model("sheet.drw", "# a drawing");
		// The definition owns the note and the line.
		DetailNoteItem note = new DetailNoteItem(sheet, 41, "NOTE");
		DetailEntityItem line = new DetailEntityItem(sheet, 42, "LINE");
		DetailSymbolDefItem def = new DetailSymbolDefItem(sheet, 40, "SYM", seq(DetailItems.create(), note, line),
				new DetailSymbolDefInstructions("SYM", "/symbols/sym.sym", SymbolDefHeight.SYMDEF_HEIGHT_VARIABLE, true,
						false, 2.0, 4.0, SymbolDefAttachments.create(), "ref"), DetailSymbolGroups.create(), true);
		DetailSymbolGroup top = new DetailSymbolGroup(null, def, DetailSymbolGroups.create(),
				new DetailSymbolGroupInstructions("TOP", seq(DetailItems.create(), note)));
		DetailSymbolGroup inner = new DetailSymbolGroup(top, def, DetailSymbolGroups.create(),
				new DetailSymbolGroupInstructions("INNER", seq(DetailItems.create(), line)));
		// The links are added after construction because each group needs the definition, and
		// INNER needs TOP as its parent, when it is built.
		def.ListSubgroups().append(top);
		top.ListChildren().append(inner);

		// The instance's colour prints channel by channel, and its definition block is the same
		// defInfo that each group prints.
		t.printDetailSymInstInfo(new DetailSymbolInstItem(sheet, 43, "SYM_1", new DetailSymbolInstInstructions(def, true,
				new ColorRGB(0.5, 0.25, 1), SymbolDefAttachmentType.SYMDEF_ATTACH_ON_ITEM,
				new SymbolDefAttachment(7, 0.5, new Point3D(1, 2, 3)), new DetailLeaders(1.5), 30.0, 2.0, 4.0,
				stringseq.create(), null)));
		// Printing INNER prints its parent TOP first, each with its own definition block and its
		// item's detail type.
		t.printDetailSymbolGroupInfo(inner);

		// Opens with a 55-dash rule and closes with a 57-dash rule.
		List<String> defInfo = Arrays.asList(rep('-', 55), "DetailSymbolDefItem Info ",
				"- Number of DetailItems on the DetailSymbolDefItem: 2", "- SymbolDefHeight : SYMDEF_HEIGHT_VARIABLE",
				"- HasElbow :  true", "- IsTextAngleFixed :  false", "- Height :  2.0", "- ScaledHeight:  4.0",
				"- Full Path: /symbols/sym.sym", "- Name:  SYM", "- Number of Subgroups: 1",
				"- IsSubgroupLevelExclusive : true", "End of DetailSymbolDefItem Info ", rep('-', 57));
		assertEquals(expect(rep('*', 55), "Detail Symbol Instance Item Info ", "- isDisplayed: true", "Red   : 0.5",
				"Green : 0.25", "Blue  : 1.0", "Detail Symbol Instance Item Symbol Definition Info: ", defInfo,
				"DetailSymbolInstItem Info Continues: ", "- SymbolDefAttachmentType : SYMDEF_ATTACH_ON_ITEM",
				"- EntityId :  7", "- AttachmentParam :  0.5", "- AttachmentPoint X :  1.0",
				"- AttachmentPoint Y :  2.0", "- AttachmentPoint Z :  3.0", "- Detail Leader Elbow Length :  1.5",
				"- Angle:   30.0", "- Height:  2.0", "- ScaledHeight:  4.0", "End of Detail Symbol Instance Item Info ",
				rep('*', 55), rep('*', 56), "Detail Symbol Group Info ", "Parent Group Info ",
				"Parent Group Symbol Definition Info: ", defInfo, "Parent Group Info Continues: ",
				"- No. of children : 1", "- Name of the Symbol Group :TOP",
				"- No. of DetailItems in the Symbol Group: 1", "- DetailType : DETAIL_NOTE",
				"End of Parent Group Info ", "Detail Symbol Group Definition Info: ", defInfo,
				"Detail Symbol Group Info Continues: ", "- No. of children : 0", "- Name of the Symbol Group :INNER",
				"- No. of DetailItems in the Symbol Group: 1", "- DetailType : DETAIL_ENTITY",
				"End of Detail Symbol Group Info ", rep('*', 56)), lines());
	}

	@Test
	public void modelCheckInputsAndResults() throws Exception
	{
		Model box = model("box.prt", "feature 1 BASE FEAT_EXTRUDE");
		// A null selected item leaves out the selected item line.
		t.writeModelCheckCheckInputs("check_names", box, "BASE");
		t.writeModelCheckCheckInputs("check_all", box, null);
		// Each results block ends with two empty lines. Saved false prints IS NOT saved, and true
		// prints IS saved.
		t.writeModelCheckResults(new ModelCheckResults(2, 5, false));
		t.writeModelCheckResults(new ModelCheckResults(0, 0, true));
		List<String> inputs = Arrays.asList("", "", rep('-', 33), "+++++ Writing ModelCheck Inputs", rep('-', 33));
		List<String> results = Arrays.asList(rep('-', 33), "+++++ Writing ModelCheck Results", rep('-', 33));
		assertEquals(expect(inputs, "+++ ModelCheck Name = check_names", "+++ ModelCheck Selected Item = BASE",
				"+++ Model Name = box", inputs, "+++ ModelCheck Name = check_all", "+++ Model Name = box", results,
				"+++ Number of ERROR(S) = 2", "+++ Number of WARNING(S) = 5", "+++ Model IS NOT saved with updates", "",
				"", results, "+++ Number of ERROR(S) = 0", "+++ Number of WARNING(S) = 0",
				"+++ Model IS saved with updates", "", ""), lines());
	}

	@Test
	public void datumPlaneAxisPointAndCoordinateSystemFeatures() throws Exception
	{
		Solid part = (Solid)model("box.prt", "feature 1 BASE FEAT_EXTRUDE", "feature 7 PNT FEAT_DATUM_POINT",
				"point 10 7 PNT0 1 2 3", "point 11 7 PNT1 4 5 6");
		// Items of three different types serve as constraint references. ref gives only the item,
		// so names and ids come from it.
		Selection a = ref(new ModelItem(part, ITEM_SURFACE, 1, "A"));
		Selection b = ref(new ModelItem(part, ITEM_EDGE, 2, "B"));
		Selection c = ref(new ModelItem(part, ITEM_AXIS, 3, "C"));
		// One constraint of each datum plane kind. Types print as numbers, such as CSYS_AXIS_Y as
		// 1, and the coordinate system offset prints its value twice.
		t.writeDatumPlaneFeatureProperties(new DatumPlaneFeat(part, 5, "DTM1", 2, true, seq(DatumPlaneConstraints.create(),
				new DatumPlaneThroughConstraint(a), new DatumPlaneNormalConstraint(b), new DatumPlaneParallelConstraint(c),
				new DatumPlaneOffsetConstraint(a, 5.0),
				new DatumPlaneOffsetCoordSysConstraint(ref(new CoordSystem(part, 9, "CS0")), 2.5, CsysAxis.CSYS_AXIS_Y),
				new DatumPlaneAngleConstraint(b, 30.0), new DatumPlaneTangentConstraint(c),
				new DatumPlaneSectionConstraint(a, 2))));
		// The center constraint has no reference, so only its type is printed.
		t.writeDatumAxisFeatureProperties(new DatumAxisFeat(part, 6, "A_1", 3, seq(DatumAxisConstraints.create(),
				new DatumAxisConstraint(DatumAxisConstraintType.AXIS_CONSTRAINT_THROUGH, a),
				new DatumAxisConstraint(DatumAxisConstraintType.AXIS_CONSTRAINT_CENTER, null)),
				seq(DatumAxisDimensionConstraints.create(), new DatumAxisDimensionConstraint(b, 1.5))));
		// A feature read from the file, whose two point records become the listed points, each
		// with no constraints.
		t.writeDatumPointFeatureProperties(part.GetFeatureByName("PNT"));
		t.writeDatumCoordSysFeatureProperties(new CoordSysFeat(part, 8, "CS0", 5,
				seq(DatumCsysOriginConstraints.create(), new DatumCsysOriginConstraint(a)),
				seq(DatumCsysDimensionConstraints.create(),
						new DatumCsysDimensionConstraint(b, DatumCsysDimConstraintType.CSYS_DIM_OFFSET, 10)),
				seq(DatumCsysOrientMoveConstraints.create(),
						new DatumCsysOrientMoveConstraint(DatumCsysOrientMoveConstraintType.CSYS_ROTATE_Z, 90)),
				false, DatumCsysOffsetType.CSYS_OFFSET_CYLINDRICAL, DatumCsysOrientByMethod.CSYS_ORIENT_BY_ROTATION));
		// BASE is an extrude, not a datum plane feature. The cast fails, and the fatal report ends
		// the helper.
		assertExits(() -> t.writeDatumPlaneFeatureProperties(part.GetFeatureByName("BASE")));

		assertEquals(expect("     Datum Plane Name =DTM1", "  Datum Plane Flipped =true", "   No of Constraints = 8",
				" Through Ref Name = A", " Through Ref Id = 1", " Normal Ref Name = B", " Normal Ref Id = 2",
				" Parallel Ref Name = C", " Parallel Ref Id = 3", " Offset Ref Name = A", " Offset Ref Id = 1",
				" Offset Value = 5.0", " Offset Ref Name = CS0", " Offset Ref Id = 9", " Offset Csys Axis = 1",
				" Offset Csys Value = 2.5", " Offset Value = 2.5", " Angle Ref Name = B", " Angle Ref Id = 2",
				" Angle Value = 30.0", " Tangent Ref Name = C", " Tangent Ref Id = 3", " Section Ref Name = A",
				" Section Ref Id = 1", " Section Index Value = 2", "     DatumAxisName =A_1",
				"   No of Constraints = 2", " Constraint Type = 0", "    DatumAxis Constrainttype Name = A",
				"    ConstraintRef Id  = 1", " Constraint Type = 3", "   No of Dimension Constraints = 1",
				"    DatumAxis Dimension Constrainttype Name = B", "    DatumAxis Dimension ConstraintRef Id  = 2",
				"    DatumAxis ConstraintRef Id  = 1.5", " DatumFeetPointName =PNT", "   No of points = 2",
				"     DatumPointName =PNT0", "       No of Placement Constraints =0", "       No of Dimension Constraints =0",
				"     DatumPointName =PNT1", "       No of Placement Constraints =0", "       No of Dimension Constraints =0",
				"    Coordinate System Name =CS0",
				"      No of Origin Constraints  =1", "         Origin Constraints Ref Name =A",
				"         Origin Constraints Ref Id =1", "      No of Dimension Constraints  =1",
				"         Dimension Constraints Ref Name =B", "         Dimension Constraints Ref Id =2",
				"         Dimension Constraints Type =0", "         Dimension Constraints Value =10.0",
				"      No of Orientation Constraints  =1", "        Orientation Constraints Type  =5",
				"        Orientation Constraints Value =90.0", "      Is Normal To screen ? :false",
				"      OffsetType  =1", "      Orientation Method  =1",
				reported("java.lang.ClassCastException", true)), lines());
	}

	@Test
	public void runTestCaseCallsTheHookOfItsKind() throws Exception
	{
		// false selects the functional hook and true the negative one, and each hook receives the
		// case number.
		t.runTestCase(3, false);
		t.runTestCase(4, true);
		assertEquals(Arrays.asList("functional test case 3", "negative test case 4"), lines());
	}
}
