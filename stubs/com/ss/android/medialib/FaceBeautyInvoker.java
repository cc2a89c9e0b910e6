// Stand-in for the media SDK's (com.ss.android.medialib) FaceBeautyInvoker, the native recorder and
// beauty renderer. There is no native library here: every call answers -1 (not available) and no
// callback is ever fired.
package com.ss.android.medialib;

import android.opengl.EGLContext;

import com.ss.android.medialib.model.FaceAttributeInfo;
import com.ss.android.medialib.model.FaceDetectInfo;

import java.nio.ByteBuffer;

public class FaceBeautyInvoker {
    public static final int NOT_AVAILABLE = -1;

    public OnFrameCallback frameCallback;
    public OnStopCallback stopCallback;
    public FaceInfoCallback faceInfoCallback;

    public void setOnFrameCallback(OnFrameCallback callback) {
        this.frameCallback = callback;
    }

    public void setOnStopCallback(OnStopCallback callback) {
        this.stopCallback = callback;
    }

    public void setFaceInfoCallback(FaceInfoCallback callback) {
        this.faceInfoCallback = callback;
    }

    public int startRecord(String path, float speed) {
        return NOT_AVAILABLE;
    }

    public int setBackground(android.content.Context context, String key, String path, String extra) {
        return NOT_AVAILABLE;
    }

    public int stopRecord() {
        return NOT_AVAILABLE;
    }

    public interface FaceInfoCallback {
        void onResult(FaceAttributeInfo info, FaceDetectInfo detectInfo);
    }

    public interface OnFrameCallback {
        void onFrame(int frameIdx, double renderTime);

        void onInit(EGLContext context, int format, int width, int height, long glTimestamp);

        void onFrame(ByteBuffer data, int format, int width, int height, double rationValue);
    }

    public interface OnStopCallback {
        void onStop();
    }
}
