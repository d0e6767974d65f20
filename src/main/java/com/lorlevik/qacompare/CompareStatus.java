package com.lorlevik.qacompare;

/**
 * The result of {@link ProCompareTwoFiles#compare}. Each status is one shared instance, so
 * statuses can be compared with ==. getValue gives the number behind each status: 0 for success,
 * -1 to -7 for the failures.
 */
public class CompareStatus
{
	/**
	 * The files are equal.
	 */
	public static final CompareStatus CF_SUCCESS = new CompareStatus(0);
	/**
	 * An error of no other kind, such as a read error after the files were opened.
	 */
	public static final CompareStatus CF_UNSPECIFIED_ERROR = new CompareStatus(-1);
	/**
	 * No differences were found, but an error still occurred.
	 */
	public static final CompareStatus CF_NO_DIFFERENCES_ERROR = new CompareStatus(-2);
	/**
	 * A file name is null or empty.
	 */
	public static final CompareStatus CF_BAD_INPUTS = new CompareStatus(-3);
	/**
	 * Memory ran out during the comparison.
	 */
	public static final CompareStatus CF_OUT_OF_MEMORY = new CompareStatus(-4);
	/**
	 * A file could not be opened.
	 */
	public static final CompareStatus CF_FILE_OPEN_ERROR = new CompareStatus(-5);
	/**
	 * A line differs.
	 */
	public static final CompareStatus CF_COMPARISON_ERROR = new CompareStatus(-6);
	/**
	 * The files have different numbers of lines.
	 */
	public static final CompareStatus CF_LINE_COUNT_DIFFERENCE = new CompareStatus(-7);

	private final int value;

	private CompareStatus(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}
}
