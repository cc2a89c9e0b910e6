// Stand-in for the recording SDK's (com.ss.android.vesdk) VEEditor, which renders a recorded video
// with its music into the final file. The editing engine is not here: compile() writes the recorded
// video to the output file as it is (no music is mixed in), reporting progress and completion, or
// an error when the recording cannot be read. Listener calls come on the main thread.
package com.ss.android.vesdk;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import video.bridge.VEEditorListener;

public class VEEditor {
    public final String workspace;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public VEEditorListener errorListener;
    public VEEditorListener infoListener;
    public volatile boolean destroyed;

    public VEEditor(String workspace) {
        this.workspace = workspace;
    }

    public void setOnErrorListener(VEEditorListener listener) {
        this.errorListener = listener;
    }

    public void setOnInfoListener(VEEditorListener listener) {
        this.infoListener = listener;
    }

    /**
     * Starts writing outputPath from videoPath; false when the recording does not exist.
     */
    public boolean compile(final String videoPath, final String audioPath, final String outputPath, final VEListener.g_2 listener) {
        final File input = new File(videoPath == null ? "" : videoPath);
        if (!input.isFile()) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (errorListener != null) {
                        errorListener.onCallback(-1, 0, 0f, "no recording: " + videoPath);
                    }
                    listener.b(-1, 0, 0f, "no recording: " + videoPath);
                }
            });
            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                long total = Math.max(1, input.length());
                long done = 0;
                try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(outputPath)) {
                    byte[] buffer = new byte[64 * 1024];
                    int n;
                    while ((n = in.read(buffer)) > 0 && !destroyed) {
                        out.write(buffer, 0, n);
                        done += n;
                        final float progress = done * 100f / total;
                        post(new Runnable() {
                            @Override
                            public void run() {
                                listener.e(progress);
                            }
                        });
                    }
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (infoListener != null) {
                                infoListener.onCallback(0, 0, 100f, "compile done: " + outputPath);
                            }
                            listener.wa();
                        }
                    });
                } catch (final Exception e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (errorListener != null) {
                                errorListener.onCallback(-2, 0, 0f, String.valueOf(e.getMessage()));
                            }
                            listener.b(-2, 0, 0f, String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        }, "VEEditor-compile").start();
        return true;
    }

    public void destroy() {
        destroyed = true;
    }

    private void post(Runnable runnable) {
        if (!destroyed) {
            mainHandler.post(runnable);
        }
    }
}
