package pushsdk.monitor;

import org.json.JSONObject;

/**
 * Receives the push SDK's monitor events (name, category, metric, extra).
 */
public interface MonitorListener {

    void monitorEvent(String eventName, JSONObject category, JSONObject metric, JSONObject extra);
}
