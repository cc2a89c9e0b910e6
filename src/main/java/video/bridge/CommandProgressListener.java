/*
 * Adapts the native command executor's progress callback to a VideoCommandUtils.ProgressCallback,
 * passing each progress value through unchanged and dropping it when no callback was given.
 */
package video.bridge;

import com.ss.android.ttve.nativePort.TEVideoUtils;

public final class CommandProgressListener implements TEVideoUtils.ExecuteCommandListener {
  public final VideoCommandUtils.ProgressCallback callback;

  public CommandProgressListener(VideoCommandUtils.ProgressCallback callback) {
    this.callback = callback;
  }

  @Override public final void onProgressChanged(int progress) {
    if (callback != null) {
      callback.onProgressChanged(progress);
    }
  }
}
