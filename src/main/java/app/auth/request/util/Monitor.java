/*
 * Sink for a named JSON event, for example request-response metrics.
 */
package app.auth.request.util;

import org.json.JSONObject;

public interface Monitor {
    void report(String key, JSONObject json);
}
