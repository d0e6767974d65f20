package com.lorlevik.ptctests;

/**
 * This class is a RuntimeException that is thrown to exit a test gracefully.
 */
public class PTCExitSignal extends RuntimeException
{
}
