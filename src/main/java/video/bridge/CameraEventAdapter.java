/*
 * Camera events listener that keeps a fallback recorder reference and defines no callbacks of its
 * own.
 */
package video.bridge;

import video.capture.control.CameraEvents;

public class CameraEventAdapter implements CameraEvents.Listener {

    private final FallbackRecorder recorder;

    public CameraEventAdapter(FallbackRecorder recorder) {
        this.recorder = recorder;
    }
}
