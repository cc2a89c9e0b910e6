package app.sdk.core.deviceparams.device.api.cache;

/**
 * Names of the id cache files.
 */
public final class CacheUtils {

    private CacheUtils() {
    }

    /** The name of the shared id cache file. */
    public static String getCacheFileName() {
        return ".device_register_cache";
    }

    /**
     * Paths that the code keeps encoded are not decoded in this build: asking for one fails, and
     * the callers then leave that cache location out.
     */
    public static String decode(String encoded) {
        throw new UnsupportedOperationException("encoded path is not decoded in this build");
    }
}
