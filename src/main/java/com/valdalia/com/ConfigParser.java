/*
 * Declares only a callback through which a configuration load reports whether it succeeded.
 */
package com.valdalia.com;

public class ConfigParser {

    public interface CallBack {
        void configLoaded(boolean success);
    }
}
