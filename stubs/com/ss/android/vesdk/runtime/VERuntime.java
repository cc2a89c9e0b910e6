// Stand-in for the recording SDK's (com.ss.android.vesdk) VERuntime: the process-wide recording
// engine runtime. The engine here is the plain stand-in com.ss.android.medialib.FaceBeautyInvoker,
// so AZ() (the engine's recorder available) is true.
package com.ss.android.vesdk.runtime;

import android.content.Context;

import com.engine.api.RuntimeListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VERuntime {
    private static final VERuntime INSTANCE = new VERuntime();

    public Context context;
    public String workspace;
    public boolean logEnabled;
    public final List<RuntimeListener> listeners = new CopyOnWriteArrayList<>();

    public static VERuntime getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String workspace) {
        this.context = context == null ? null : context.getApplicationContext();
        this.workspace = workspace;
    }

    /** Whether the native recorder is available. */
    public boolean AZ() {
        return true;
    }

    /** Adds a runtime listener. */
    public void b(RuntimeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Turns engine logging on or off. */
    public void id(boolean enable) {
        this.logEnabled = enable;
    }
}
