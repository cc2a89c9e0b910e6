// Stand-in for the APM SDK's FpsTracer (com.bytedance.apm.trace.fps, not served by any registry):
// counts the frames drawn between start() and stop() and writes the frame rate of that scene to
// the log. Must be used on a thread with a Looper (the main thread).
package com.bytedance.apm.trace.fps;

import android.util.Log;
import android.view.Choreographer;

public class FpsTracer {
    private static final String TAG = "FpsTracer";

    private final String mScene;
    private final boolean mUploadNow;
    private boolean mRunning;
    private long mFirstFrameNanos;
    private long mLastFrameNanos;
    private int mFrames;

    private final Choreographer.FrameCallback mCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            if (!mRunning) {
                return;
            }
            if (mFrames == 0) {
                mFirstFrameNanos = frameTimeNanos;
            }
            mLastFrameNanos = frameTimeNanos;
            mFrames++;
            Choreographer.getInstance().postFrameCallback(this);
        }
    };

    public FpsTracer(String scene, boolean uploadNow) {
        mScene = scene;
        mUploadNow = uploadNow;
    }

    public void start() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        mFrames = 0;
        Choreographer.getInstance().postFrameCallback(mCallback);
    }

    public void stop() {
        if (!mRunning) {
            return;
        }
        mRunning = false;
        Choreographer.getInstance().removeFrameCallback(mCallback);
        long spanNanos = mLastFrameNanos - mFirstFrameNanos;
        if (mFrames > 1 && spanNanos > 0) {
            double fps = (mFrames - 1) * 1e9 / spanNanos;
            Log.i(TAG, "scene=" + mScene + " fps=" + String.format(java.util.Locale.US, "%.1f", fps)
                    + " frames=" + mFrames + (mUploadNow ? " (immediate)" : ""));
        }
    }
}
