/*
 * Holds one process-wide debug flag in a public static field that any code can read or change.
 */
package app.launcher;

public class DebugSettings {
    public static boolean debuggable;

    public static boolean isDebuggable() {
        return debuggable;
    }

    public static void setDebuggable(boolean argIsDebuggable) {
        debuggable = argIsDebuggable;
    }
}
