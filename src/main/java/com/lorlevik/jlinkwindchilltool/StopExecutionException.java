package com.lorlevik.jlinkwindchilltool;

/**
 * The StopExecutionException signals that test execution should stop.
 */
class StopExecutionException extends Exception
{
}
