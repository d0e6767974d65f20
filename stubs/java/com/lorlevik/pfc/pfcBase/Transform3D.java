// Part of the stand-in for the CAD host: a transformation held as its matrix.
package com.lorlevik.pfc.pfcBase;

import com.lorlevik.cipjava.jxthrowable;

public class Transform3D
{
    private final Matrix3D matrix;

    public Transform3D(Matrix3D matrix)
    {
        this.matrix = matrix;
    }

    public Matrix3D GetMatrix() throws jxthrowable
    {
        return matrix;
    }
}
