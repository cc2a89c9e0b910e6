// Stand-in for the media SDK's (com.ss.android.medialib) FaceBeautyInvoker, the native recorder and
// beauty renderer. There is no native library here, so nothing is rendered and the frame and face
// callbacks are never fired; recording is a plain stand-in: startRecord(path) starts a segment and
// stopRecord() writes it where the engine would, a small MP4 at the path (apiserver.Media's picture:
// a coloured field with a moving bar) lasting the recorded time (at least 1 s) and its sound as a
// WAV beside it (same name, ".wav"), then fires the stop callback; concat joins segments it wrote
// into one video and one sound file as long as they are together. setBackground answers -1.
package com.ss.android.medialib;

import android.opengl.EGLContext;
import android.os.SystemClock;

import com.ss.android.medialib.model.FaceAttributeInfo;
import com.ss.android.medialib.model.FaceDetectInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class FaceBeautyInvoker {
    public static final int NOT_AVAILABLE = -1;

    public OnFrameCallback frameCallback;
    public OnStopCallback stopCallback;
    public FaceInfoCallback faceInfoCallback;
    public String recordPath;
    public long recordStart;
    /** The seconds of each segment written, by its video path. */
    public final Map<String, Integer> written = new HashMap<>();

    public void setOnFrameCallback(OnFrameCallback callback) {
        this.frameCallback = callback;
    }

    public void setOnStopCallback(OnStopCallback callback) {
        this.stopCallback = callback;
    }

    public void setFaceInfoCallback(FaceInfoCallback callback) {
        this.faceInfoCallback = callback;
    }

    /** Starts a segment at path; -1 while one is running or without a path. */
    public int startRecord(String path, float speed) {
        if (path == null || recordPath != null) {
            return NOT_AVAILABLE;
        }
        recordPath = path;
        recordStart = SystemClock.elapsedRealtime();
        return 0;
    }

    public int setBackground(android.content.Context context, String key, String path, String extra) {
        return NOT_AVAILABLE;
    }

    /** Ends the segment and writes its files; -1 when none runs or the files cannot be written. */
    public int stopRecord() {
        String path = recordPath;
        if (path == null) {
            return NOT_AVAILABLE;
        }
        recordPath = null;
        int seconds = (int) Math.max(1, Math.round((SystemClock.elapsedRealtime() - recordStart) / 1000.0));
        try {
            write(path, apiserver.Media.mp4(seconds, path.hashCode()));
            write(path.replaceAll("\\.mp4$", "") + ".wav", apiserver.Media.wav(seconds, path.hashCode()));
        } catch (IOException e) {
            return NOT_AVAILABLE;
        }
        written.put(path, seconds);
        if (stopCallback != null) {
            stopCallback.onStop();
        }
        return 0;
    }

    /**
     * Joins segments (their video and audio paths, in order) into videoOut and audioOut; -1 when
     * a segment is not one written here or the files cannot be written.
     */
    public int concat(String[] videoPaths, String[] audioPaths, String videoOut, String audioOut) {
        int seconds = 0;
        for (String path : videoPaths) {
            Integer length = written.get(path);
            if (length == null || !new File(path).isFile()) {
                return NOT_AVAILABLE;
            }
            seconds += length;
        }
        try {
            write(videoOut, apiserver.Media.mp4(seconds, videoOut.hashCode()));
            write(audioOut, apiserver.Media.wav(seconds, audioOut.hashCode()));
        } catch (IOException e) {
            return NOT_AVAILABLE;
        }
        return 0;
    }

    private static void write(String path, byte[] data) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(data);
        }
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
