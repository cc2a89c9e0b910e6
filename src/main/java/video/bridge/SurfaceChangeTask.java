/*
 * Runnable that hands its stored Surface to the recorder's changeSurface, so the switch happens on
 * whichever thread runs it.
 */
package video.bridge;

import android.view.Surface;

public class SurfaceChangeTask implements Runnable {
  public final NativeRecorder recorder;
  public final Surface surface;

  public SurfaceChangeTask(NativeRecorder recorder, Surface surface) {
    this.recorder = recorder;
    this.surface = surface;
  }

  @Override public void run() {
    recorder.changeSurface(surface);
  }
}
