/*
 * Holds one operation outcome: test name, operation name and success flag, set by its constructor.
 */
package com.lorlevik.jlinkwindchilltool;

public class WCOperationDetail {
	 String testName;
	 String operationName;
	 boolean status;
	 
	 public WCOperationDetail(String testName, String operationName, boolean status)
	 {
		this.testName = testName;
		this.operationName = operationName;
		this.status = status;
	 }
}
