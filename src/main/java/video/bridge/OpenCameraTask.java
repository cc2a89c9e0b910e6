/*
 * Runnable that prepares the recorder for opening the camera and reports 0 to the optional
 * listener. It then opens the camera controller only when openAfter is true.
 */
package video.bridge;

import com.ss.android.vesdk.VEListener;

public class OpenCameraTask implements Runnable {
  public final NativeRecorder recorder;
  public final VEListener.d_2 listener;
  public final boolean openAfter;

  public OpenCameraTask(NativeRecorder recorder, VEListener.d_2 listener, boolean openAfter) {
    this.recorder = recorder;
    this.listener = listener;
    this.openAfter = openAfter;
  }

  @Override public void run() {
    NativeRecorder.prepareOpen(recorder);
    if (listener != null) {
      listener.fa(0);
    }
    if (openAfter) {
      NativeRecorder.getCameraController(recorder).open();
    }
  }
}
