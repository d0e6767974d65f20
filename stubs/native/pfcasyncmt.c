/* Part of the stand-in for the CAD host: an empty library, so that System.loadLibrary("pfcasyncmt") succeeds. */
