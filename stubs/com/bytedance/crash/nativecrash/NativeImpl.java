// Stand-in for the crash SDK's native crash hook (com.bytedance.crash.nativecrash, not served by
// any registry). This build has no native crash library, so Sy (start native crash capture in
// this process) only writes to the log that native crashes are not captured.
package com.bytedance.crash.nativecrash;

import android.util.Log;

public class NativeImpl {
    public static void Sy() {
        Log.i("NativeImpl", "native crash capture is not available in this build");
    }
}
