// Stand-in for the video engine SDK's (com.ss.ttvideoengine) log switch.
package com.ss.ttvideoengine.utils;

public class TTVideoEngineLog {
    public static boolean enabled;
    public static int level;

    public static void turnOn(int flag, int level) {
        enabled = flag != 0;
        TTVideoEngineLog.level = level;
    }
}
