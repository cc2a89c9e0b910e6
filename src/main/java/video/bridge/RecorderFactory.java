/*
 * Picks the recorder implementation at creation: NativeRecorder when VERuntime's AZ() returns
 * true, otherwise FallbackRecorder, with the same three arguments passed to either.
 */
package video.bridge;

import android.content.Context;

import com.media.video.bridge.callback.ListenerHolder;
import com.media.video.bridge.config.RecorderParams;

import com.ss.android.vesdk.runtime.VERuntime;

public class RecorderFactory {
  static public BaseRecorder create(Context context, RecorderParams params, ListenerHolder listenerHolder) {
    if (VERuntime.getInstance().AZ()) {
      return new NativeRecorder(context, params, listenerHolder);
    } else {
      return new FallbackRecorder(context, params, listenerHolder);
    }
  }
}
