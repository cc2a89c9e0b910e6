package effect.core.common;

/**
 * Cache keys of models are "<model name>_v<version>...": this reads the name back.
 */
public class KeyUtils {
    public static String getModelName(String key) {
        if (key == null) {
            return "";
        }
        int index = key.indexOf("_v");
        return index > 0 ? key.substring(0, index) : key;
    }
}
