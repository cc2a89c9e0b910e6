/*
 * Adapts camera controller frames to a result-holder frame listener. The enabled state is read
 * live from a shared state object, and each frame is rebuilt as a VEFrame according to its format
 * before delivery.
 */
package video.bridge;

import app.media.camera.CameraController;
import app.media.frame.FrameData;

import com.ss.android.ttve.model.VEFrame;

public class FrameListenerAdapter implements CameraController.FrameListener {

    private final FallbackRecorder recorder;
    private final ResultHolder.FrameListener listener;
    private final ResultHolder.FrameListener.FrameListenerState listenerState;

    public FrameListenerAdapter(
            FallbackRecorder recorder,
            ResultHolder.FrameListener listener,
            ResultHolder.FrameListener.FrameListenerState listenerState) {
        this.recorder = recorder;
        this.listener = listener;
        this.listenerState = listenerState;
    }

    @Override
    public boolean isEnabled() {
        return listenerState.enabled;
    }

    @Override
    public void onFrame(FrameData frame) {
        VEFrame veFrame = null;
        // Formats are matched by enum ordinal. RGBA8 frames become texture frames built from the
        // context and frame index, and YUV420P frames wrap the byte buffer; both use rotation 0.
        if (frame.format == VEFrame.ETEPixelFormat.TEPixFmt_OpenGL_RGBA8.ordinal()) {
            veFrame = VEFrame.createTextureFrame(frame.context, frame.frameIndex, frame.width, frame.height,
                    0, frame.timeStamp, VEFrame.ETEPixelFormat.TEPixFmt_OpenGL_RGBA8);
        } else if (frame.format == VEFrame.ETEPixelFormat.TEPixFmt_YUV420P.ordinal()) {
            veFrame = VEFrame.createByteBufferFrame(frame.buffer, frame.width, frame.height,
                    0, frame.timeStamp, VEFrame.ETEPixelFormat.TEPixFmt_YUV420P);
        }
        if (veFrame != null) {
            veFrame.setFromFrontCamera(frame.fromFrontCamera);
        }
        // Any other format is delivered as null, without the front-camera flag.
        listener.onFrame(veFrame);
    }
}
