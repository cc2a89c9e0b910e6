/*
 * Runnable that applies a Surface through NativeRecorder.applySurface and passes the returned code
 * to the optional listener. The caller therefore learns the outcome on whatever thread runs the
 * task.
 */
package video.bridge;

import android.view.Surface;

import com.ss.android.vesdk.VEListener;

public class SurfaceResultTask implements Runnable {
  public final NativeRecorder recorder;
  public final Surface surface;
  public final VEListener.d_2 listener;

  public SurfaceResultTask(NativeRecorder recorder, Surface surface, VEListener.d_2 listener) {
    this.recorder = recorder;
    this.surface = surface;
    this.listener = listener;
  }

  @Override public void run() {
    int ret = NativeRecorder.applySurface(recorder, surface);
    if (listener != null) {
      listener.fa(ret);
    }
  }
}
