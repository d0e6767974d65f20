// Part of the stand-in for the CAD host: a selected item with where and how it was selected.
package com.lorlevik.pfc.pfcSelect;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcAssembly.ComponentPath;
import com.lorlevik.pfc.pfcBase.Point3D;
import com.lorlevik.pfc.pfcBase.UVParams;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcModelItem.ModelItem;
import com.lorlevik.pfc.pfcTable.TableCell;
import com.lorlevik.pfc.pfcView2D.View2D;

/** A property that does not apply to the selection is null. */
public class Selection
{
    private final Model selModel;
    private final ModelItem selItem;
    private final ComponentPath path;
    private final UVParams params;
    private final Point3D point;
    private final double depth;
    private final View2D selView2D;
    private final TableCell selTableCell;
    private final Integer selTableSegment;
    private final String selectionString;

    public Selection(Model selModel, ModelItem selItem, ComponentPath path, UVParams params, Point3D point,
            double depth, View2D selView2D, TableCell selTableCell, Integer selTableSegment, String selectionString)
    {
        this.selModel = selModel;
        this.selItem = selItem;
        this.path = path;
        this.params = params;
        this.point = point;
        this.depth = depth;
        this.selView2D = selView2D;
        this.selTableCell = selTableCell;
        this.selTableSegment = selTableSegment;
        this.selectionString = selectionString;
    }

    public Model GetSelModel() throws jxthrowable
    {
        return selModel;
    }

    public ModelItem GetSelItem() throws jxthrowable
    {
        return selItem;
    }

    public ComponentPath GetPath() throws jxthrowable
    {
        return path;
    }

    public UVParams GetParams() throws jxthrowable
    {
        return params;
    }

    public Point3D GetPoint() throws jxthrowable
    {
        return point;
    }

    public double GetDepth() throws jxthrowable
    {
        return depth;
    }

    public View2D GetSelView2D() throws jxthrowable
    {
        return selView2D;
    }

    public TableCell GetSelTableCell() throws jxthrowable
    {
        return selTableCell;
    }

    public Integer GetSelTableSegment() throws jxthrowable
    {
        return selTableSegment;
    }

    public String GetSelectionString() throws jxthrowable
    {
        return selectionString;
    }
}
