// Part of the stand-in for the CAD host: the factory functions of the model package.
package com.lorlevik.pfc.pfcModel;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcExceptions.XToolkitGeneralError;

public class pfcModel
{
    public static ModelDescriptor ModelDescriptor_Create(ModelType type, String instanceName, String genericName)
            throws jxthrowable
    {
        return new ModelDescriptor(type, instanceName, genericName);
    }

    /** From a file name such as box.prt (or box.prt.3); a name without a model extension is refused. */
    public static ModelDescriptor ModelDescriptor_CreateFromFileName(String fileName) throws jxthrowable
    {
        ModelType type = ModelDescriptor.typeOf(fileName);
        if (type == null)
            throw new XToolkitGeneralError("pfcModel.ModelDescriptor_CreateFromFileName", "ModelDescriptor_CreateFromFileName");
        String name = fileName.replaceFirst("\\.[0-9]+$", "");
        return new ModelDescriptor(type, name.substring(0, name.lastIndexOf('.')), null);
    }
}
