// Part of the stand-in for the CAD host: starting sessions in this JVM and connecting to them.
package com.lorlevik.pfc.pfcAsyncConnection;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.pfc.pfcExceptions.XToolkitAmbiguous;
import com.lorlevik.pfc.pfcExceptions.XToolkitNotFound;
import com.lorlevik.pfc.pfcSession.Session;

import java.util.List;

public class pfcAsyncConnection
{
    /** The connection made last and not yet disconnected. */
    static AsyncConnection active;

    /** Starts a session; nothing is executed. */
    public static AsyncConnection AsyncConnection_Start(String command, String textPath) throws jxthrowable
    {
        return new AsyncConnection(Session.start(command, textPath));
    }

    /** Connects to the one running session. */
    public static AsyncConnection AsyncConnection_Connect(String display, String user, String textPath, Integer timeout)
            throws jxthrowable
    {
        return connect("pfcAsyncConnection.AsyncConnection_Connect");
    }

    /** Connects to the one running session; the stand-in's sessions serve any workspace. */
    public static AsyncConnection AsyncConnection_ConnectWS(String display, String user, String workspace,
            String textPath, Integer timeout) throws jxthrowable
    {
        return connect("pfcAsyncConnection.AsyncConnection_ConnectWS");
    }

    public static AsyncConnection AsyncConnection_ConnectById(ConnectionId id, String textPath, Integer timeout)
            throws jxthrowable
    {
        for (Session session : Session.running())
            if ((AsyncConnection.ID_PREFIX + session.id()).equals(id.GetExternalRep()))
                return new AsyncConnection(session);
        throw new XToolkitNotFound("pfcAsyncConnection.AsyncConnection_ConnectById", "ConnectById");
    }

    /** The active connection, else a connection to the one running session; null with none running. */
    public static AsyncConnection AsyncConnection_GetActiveConnection() throws jxthrowable
    {
        if (active != null && active.IsRunning())
            return active;
        if (Session.running().isEmpty())
            return null;
        return connect("pfcAsyncConnection.AsyncConnection_GetActiveConnection");
    }

    public static ConnectionId ConnectionId_Create(String externalRep) throws jxthrowable
    {
        return new ConnectionId(externalRep);
    }

    private static AsyncConnection connect(String method) throws jxthrowable
    {
        List<Session> running = Session.running();
        if (running.isEmpty())
            throw new XToolkitNotFound(method, "Connect");
        if (running.size() > 1)
            throw new XToolkitAmbiguous(method, "Connect");
        return new AsyncConnection(running.get(0));
    }
}
