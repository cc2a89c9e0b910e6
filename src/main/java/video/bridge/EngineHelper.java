/*
 * Static entry points over the VERuntime singleton. init starts the runtime with an app key,
 * copies that key into RuntimeConfig and emits an init event. The other methods register a runtime
 * listener, toggle logging or read the effect library version.
 */
package video.bridge;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.engine.api.RuntimeListener;
import com.media.video.bridge.config.RuntimeConfig;
import com.media.video.monitor.diagnostics.DiagnosticLog;
import com.media.video.monitor.diagnostics.ExApiHolder;

import com.ss.android.ttve.nativePort.TEEffectUtils;
import com.ss.android.vesdk.runtime.VERuntime;

public class EngineHelper {
  /**
   * Copied from DiagnosticLog.logLevel once, when this class initializes, so later changes to that
   * value are not seen here.
   */
  public static int logLevel = DiagnosticLog.logLevel;

  public static void addListener(@NonNull RuntimeListener listener) {
    VERuntime.getInstance().b(listener);
  }

  public static String getEffectVersion() {
    String version = TEEffectUtils.getEffectVersion();
    Log.d("Morgan", "Effect Ver is : " + version);
    return version;
  }

  public static void enableLog(boolean enable) {
    VERuntime.getInstance().id(enable);
  }

  public static void init(@NonNull Context context, @NonNull String appKey) {
    VERuntime.getInstance().init(context, appKey);
    RuntimeConfig.getInstance().setAppKey(appKey);
    ExApiHolder.onEvent("vesdk_event_init", null, "behavior");
  }
}
