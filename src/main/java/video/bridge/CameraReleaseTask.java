/*
 * Runnable that releases the given recorder's camera whenever it runs, so the release can be
 * queued elsewhere.
 */
package video.bridge;

import static video.bridge.NativeRecorder.releaseCamera;

public class CameraReleaseTask implements Runnable {

    private final NativeRecorder recorder;

    public CameraReleaseTask(NativeRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        releaseCamera(recorder);
    }
}
