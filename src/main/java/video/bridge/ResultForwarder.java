/*
 * Passes each result and pts straight to the wrapped result listener, skipping the call when none
 * was given; the recorder is only stored.
 */
package video.bridge;

import app.media.listener.RecorderResultListener;

public class ResultForwarder implements RecorderResultListener {

    private final FallbackRecorder recorder;
    private final ResultHolder.ResultListener listener;

    public ResultForwarder(FallbackRecorder recorder, ResultHolder.ResultListener listener) {
        this.recorder = recorder;
        this.listener = listener;
    }

    @Override
    public void onResult(int result, int pts) {
        if (listener != null) {
            listener.onResult(result, pts);
        }
    }
}
