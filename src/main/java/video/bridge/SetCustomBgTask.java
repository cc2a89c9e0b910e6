/*
 * Runnable that, while holding the recorder's monitor, refuses to change the background when the
 * recorder state is 3. Otherwise it sets the record mode from the path and passes the context,
 * key, path and extra data to the engine's setBackground.
 */
package video.bridge;

import android.text.TextUtils;

import com.ss.android.vesdk.VERecordMode;

public class SetCustomBgTask implements Runnable {
  public final NativeRecorder recorder;
  public final String bgPath;
  public final String key;
  public final String bgExtra;
  public SetCustomBgTask(NativeRecorder recorder, String bgPath, String key, String bgExtra) {
    this.recorder = recorder;
    this.bgPath = bgPath;
    this.key = key;
    this.bgExtra = bgExtra;
  }

  @Override public void run() {
    synchronized (recorder) {
      VesdkLogger.i(NativeRecorder.TAG, "setCustomVideoBg: doing... ");
      // 状态 3 表示正在录制
      if (NativeRecorder.getRecorderState(recorder) == 3) {
        VesdkLogger.e(NativeRecorder.TAG, "setCustomVideoBg could not be executed in recording mode: " + NativeRecorder.getRecorderState(recorder));
        return;
      }
      // A null or empty path selects DEFAULT and any other path selects CUSTOM_VIDEO_BG; the
      // engine call below is made in both cases.
      recorder.recordMode = !TextUtils.isEmpty(bgPath) ? VERecordMode.CUSTOM_VIDEO_BG : VERecordMode.DEFAULT;
      NativeRecorder.getEngine(recorder).setBackground(recorder.mContext, key, bgPath, bgExtra);
    }
  }
}
