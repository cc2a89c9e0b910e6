package app.toast;

import android.util.Pair;

import java.util.List;
import java.util.Map;

/**
 * The HTTP client the SDKs send their requests through. The app sets its implementation once at
 * start-up (setDefault); the SDKs fetch it with getDefault.
 */
public abstract class NetworkClient {

    private static volatile NetworkClient sDefault;

    /** Per-request hooks an SDK may pass along; implementations may ignore them. */
    public interface Callback {
    }

    public static void setDefault(NetworkClient client) {
        sDefault = client;
    }

    public static NetworkClient getDefault() {
        return sDefault;
    }

    /** GET url; the response body as text. */
    public abstract String get(String url, Map<String, String> headers, Callback callback) throws Exception;

    /** POST the form fields; the response body as text, null on failure. */
    public abstract String post(String url, List<Pair<String, String>> fields, Map<String, String> headers, Callback callback);

    /** POST raw bytes; the response body as text, null on failure. */
    public abstract String postBytes(String url, byte[] body, Map<String, String> headers, Callback callback);
}
