/*
 * Holds one static boolean flag, shared process-wide and false until code assigns it.
 */
package com.ss.ttvideoengine;

public class TTVideoEngineConfig {
    public static boolean openPerformanceUtils = false;

    public TTVideoEngineConfig() {
    }
}
