package com.lorlevik.ptctests;

public class NullInvokingObjectException extends java.lang.Exception
{
    private String location = null; //method location if method called with null object
    private String method = null; //method name
    /**
     * LogFile passes the invoking method as location and the logged method as method.
     */
    public NullInvokingObjectException (String location, String method) {
    	this.method = method;
    	this.location = location;
    }
    public String getMethod () {return this.method;}
    public String getLocation () {return this.location;}
}
