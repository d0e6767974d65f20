// Part of the stand-in for the CAD host: a window of the session, showing at most one model.
package com.lorlevik.pfc.pfcWindow;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcModel.Model;
import com.lorlevik.pfc.pfcObject.IntegerOId;
import com.lorlevik.pfc.pfcSession.Session;

public class Window
{
    private final Session session;
    private final int id;
    private Model model;

    public Window(Session session, int id)
    {
        this.session = session;
        this.id = id;
    }

    /** The shown model, or null. */
    public Model GetModel() throws jxthrowable
    {
        return model;
    }

    /** Shows a model; null empties the window. */
    public void show(Model shown)
    {
        model = shown;
    }

    /** The stand-in draws nothing. */
    public void Repaint() throws jxthrowable
    {
    }

    /** Closes the window; the session's first window stays open and is only emptied. */
    public void Close() throws jxthrowable
    {
        session.close(this);
    }

    public IntegerOId GetOId() throws jxthrowable
    {
        return new IntegerOId(id);
    }
}
