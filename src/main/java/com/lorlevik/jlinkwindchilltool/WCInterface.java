/*
 * Declares one operation entry point, ExecuteOperation, taking and returning nothing.
 */
package com.lorlevik.jlinkwindchilltool;

public interface WCInterface
{
	void ExecuteOperation(); 
}
