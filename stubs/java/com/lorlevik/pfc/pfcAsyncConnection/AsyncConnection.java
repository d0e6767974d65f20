// Part of the stand-in for the CAD host: a connection to a session running in this JVM.
package com.lorlevik.pfc.pfcAsyncConnection;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcExceptions.XToolkitGeneralError;
import com.lorlevik.pfc.pfcSession.Session;

public class AsyncConnection
{
    static final String ID_PREFIX = "standin-session-";

    private final Session session;

    AsyncConnection(Session session)
    {
        this.session = session;
        pfcAsyncConnection.active = this;
    }

    public Session GetSession() throws jxthrowable
    {
        return session;
    }

    public ConnectionId GetConnectionId() throws jxthrowable
    {
        return new ConnectionId(ID_PREFIX + session.id());
    }

    /** Leaves the session running. */
    public void Disconnect(Integer timeout) throws jxthrowable
    {
        if (pfcAsyncConnection.active == this)
            pfcAsyncConnection.active = null;
    }

    /** Stops the session. */
    public void End() throws jxthrowable
    {
        session.end();
        Disconnect(null);
    }

    public boolean IsRunning() throws jxthrowable
    {
        return session.isRunning();
    }

    /** The stand-in delivers its events at once, so nothing is ever pending here. */
    public void EventProcess() throws jxthrowable
    {
        if (!session.isRunning())
            throw new XToolkitGeneralError("AsyncConnection.EventProcess", "EventProcess");
    }
}
