/*
 * Forwards the audio recorder's start result code to an optional VEListener.b_2 callback, then
 * reports the same code to the diagnostic log under a fixed event key.
 */
package video.bridge;

import com.media.video.capture.audio.record.StartRecordListener;
import com.media.video.monitor.diagnostics.DiagnosticLog;

import com.ss.android.vesdk.VEListener;

public class AudioStartListener implements StartRecordListener {
  public final NativeRecorder recorder;
  public final VEListener.b_2 listener;
  public AudioStartListener(NativeRecorder recorder, VEListener.b_2 listener) {
    this.recorder = recorder;
    this.listener = listener;
  }

  @Override public void onStarted(int result) {
    if (listener != null) {
      listener.ja(result);
    }
    // This runs even when no listener is set, so the start result is logged either way.
    DiagnosticLog.report(0, "te_record_audio_start_record_ret", result);
  }
}
