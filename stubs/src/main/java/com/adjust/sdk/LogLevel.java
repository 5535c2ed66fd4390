// Stand-in for Adjust's log levels: INFO (the default) logs the session events, SUPRESS logs nothing.
package com.adjust.sdk;

public enum LogLevel {
    /**
     * Adjust also has VERBOSE, DEBUG, WARN, ERROR and ASSERT.
     */
    INFO, SUPRESS
}
