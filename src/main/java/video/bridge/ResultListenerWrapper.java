/*
 * Bridges the recorder result interface to a ResultHolder.OnResultListener, forwarding the result
 * type and return code unchanged and doing nothing when no listener was given.
 */
package video.bridge;

import app.media.listener.RecorderResultListener;

public class ResultListenerWrapper implements RecorderResultListener {
  public final NativeRecorder recorder;
  public final ResultHolder.OnResultListener listener;
  public ResultListenerWrapper(NativeRecorder recorder, ResultHolder.OnResultListener listener) {
    this.recorder = recorder;
    this.listener = listener;
  }

  @Override public void onResult(int resultType, int ret) {
    if (listener != null) {
      listener.onResult(resultType, ret);
    }
  }
}
