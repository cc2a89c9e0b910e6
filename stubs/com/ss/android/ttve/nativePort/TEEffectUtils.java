// Stand-in for the editing SDK's (com.ss.android.ttve) TEEffectUtils. There is no native effect
// engine, so it reports no version.
package com.ss.android.ttve.nativePort;

public class TEEffectUtils {
    public static String getEffectVersion() {
        return "";
    }
}
