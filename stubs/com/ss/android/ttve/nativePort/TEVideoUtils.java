// Stand-in for the editing SDK's (com.ss.android.ttve) TEVideoUtils: only its command progress
// listener is used.
package com.ss.android.ttve.nativePort;

public class TEVideoUtils {
    public interface ExecuteCommandListener {
        void onProgressChanged(int progress);
    }
}
