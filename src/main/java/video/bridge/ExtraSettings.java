package video.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Extra named values a recorder is configured with.
 */
public class ExtraSettings {
    public final Map<String, Object> values = new HashMap<>();
}
