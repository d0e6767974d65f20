// Part of the stand-in for the CAD host: a cell of a table, by row and column.
package com.lorlevik.pfc.pfcTable;

import com.lorlevik.cipjava.jxthrowable;

public class TableCell
{
    private final int rowNumber;
    private final int columnNumber;

    public TableCell(int rowNumber, int columnNumber)
    {
        this.rowNumber = rowNumber;
        this.columnNumber = columnNumber;
    }

    public int GetRowNumber() throws jxthrowable
    {
        return rowNumber;
    }

    public int GetColumnNumber() throws jxthrowable
    {
        return columnNumber;
    }
}
