// Part of the stand-in for the CAD host: the name and type that identify a model and its file.
package com.lorlevik.pfc.pfcModel;

import com.lorlevik.cipjava.jxthrowable;

public class ModelDescriptor
{
    /** File extensions, indexed by ModelType value. */
    private static final String[] EXTENSIONS = {"asm", "prt", "drw", "sec", "lay", "frm", "mfg", "rep", "dgm"};
    private static final ModelType[] TYPES = {ModelType.MDL_ASSEMBLY, ModelType.MDL_PART, ModelType.MDL_DRAWING,
        ModelType.MDL_2D_SECTION, ModelType.MDL_LAYOUT, ModelType.MDL_DWG_FORMAT, ModelType.MDL_MFG,
        ModelType.MDL_REPORT, ModelType.MDL_DIAGRAM};

    private final ModelType type;
    private final String instanceName;
    private final String genericName;

    /**
     * An instance name that already ends in the type's extension is taken as a file name, and the
     * extension is dropped.
     */
    public ModelDescriptor(ModelType type, String instanceName, String genericName)
    {
        String ext = "." + extension(type);
        if (instanceName.toLowerCase().endsWith(ext))
            instanceName = instanceName.substring(0, instanceName.length() - ext.length());
        this.type = type;
        this.instanceName = instanceName;
        this.genericName = genericName;
    }

    /** The extension of the type, e.g. "prt". */
    public static String extension(ModelType type)
    {
        return EXTENSIONS[type.getValue()];
    }

    /** The type a file name's extension gives (a trailing .N version is ignored), or null. */
    public static ModelType typeOf(String fileName)
    {
        String name = fileName.toLowerCase().replaceFirst("\\.[0-9]+$", "");
        for (int i = 0; i < EXTENSIONS.length; i++)
            if (name.endsWith("." + EXTENSIONS[i]))
                return TYPES[i];
        return null;
    }

    public ModelType GetType() throws jxthrowable
    {
        return type;
    }

    public String GetInstanceName() throws jxthrowable
    {
        return instanceName;
    }

    public String GetGenericName() throws jxthrowable
    {
        return genericName;
    }

    public String GetFullName() throws jxthrowable
    {
        return instanceName;
    }

    public String GetExtension() throws jxthrowable
    {
        return extension(type);
    }

    public String GetFileName() throws jxthrowable
    {
        return instanceName + "." + extension(type);
    }
}
