/*
 * Process-wide static switches for video, audio, effect and watermark, plus a shared
 * string-to-long map. The booleans are false until something sets them.
 */
package video.bridge;

import java.util.HashMap;
import java.util.Map;

public class RecordFlags {
  public static boolean videoEnabled;
  public static boolean audioEnabled;
  public static boolean effectEnabled;
  public static boolean watermarkEnabled;
  public static Map<String, Long> extraParams = new HashMap<>();

  public static boolean isVideoEnabled() {
    return videoEnabled;
  }

  public static boolean isAudioEnabled() {
    return audioEnabled;
  }
}
