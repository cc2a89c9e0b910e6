// Stand-in for the recording SDK's (com.ss.android.vesdk) VEListener: the recorder's callback
// interfaces, under the SDK's short names.
package com.ss.android.vesdk;

public class VEListener {
    /** Native init results. */
    public interface r {
        void f(int result, String message);

        void r(boolean success);
    }

    /** Preview results. */
    public interface p {
        void g(int result, String message);
    }

    /** Result of a surface or camera operation. */
    public interface d_2 {
        void fa(int result);
    }

    /** Result of starting audio recording. */
    public interface b_2 {
        void ja(int result);
    }

    /** Recording progress. */
    public interface c_2 {
    }

    /** Camera opened. */
    public interface f_2 {
        void ag();
    }

    /** Recorder state: camera opened or failed to open. */
    public interface d extends f_2 {
        void o(int cameraType);
    }

    /** Recorder state with info and error events. */
    public interface e_2 extends d {
        void e(int what, int extra, String message);

        void onError(int errorCode, String message);
    }

    /** Render environment events. */
    public interface q {
        void e(int what, int extra, String message);
    }

    /** Video compile: error, progress, done. */
    public interface g_2 {
        void b(int error, int type, float value, String message);

        void e(float progress);

        void wa();
    }
}
