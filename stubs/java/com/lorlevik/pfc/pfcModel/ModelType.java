// Part of the stand-in for the CAD host: an enumeration, its constants in value order.
package com.lorlevik.pfc.pfcModel;

import com.lorlevik.cipjava.enumeration;

/**
 * Model-type constants numbered 0 to 8, and ModelDescriptor uses each value as an index into its
 * extension table.
 */
public class ModelType extends enumeration
{
    public static final ModelType MDL_ASSEMBLY = new ModelType(0);
    public static final ModelType MDL_PART = new ModelType(1);
    public static final ModelType MDL_DRAWING = new ModelType(2);
    public static final ModelType MDL_2D_SECTION = new ModelType(3);
    public static final ModelType MDL_LAYOUT = new ModelType(4);
    public static final ModelType MDL_DWG_FORMAT = new ModelType(5);
    public static final ModelType MDL_MFG = new ModelType(6);
    public static final ModelType MDL_REPORT = new ModelType(7);
    public static final ModelType MDL_DIAGRAM = new ModelType(8);
    public static final int __Last = 9;

    private ModelType(int value)
    {
        super(value);
    }
}
