/*
 * Static forwarder: monitorEvent passes its four arguments unchanged to MonitorHub.monitorEvent
 * and adds nothing.
 */
package app.monitor.legacy;

import app.core.MonitorHub;

import org.json.JSONObject;

/**
 * 旧的统计接口，转发到 MonitorHub
 */
@Deprecated
public class LegacyMonitor {

    public static void monitorEvent(String eventName, JSONObject category, JSONObject metric, JSONObject extralog) {
        MonitorHub.monitorEvent(eventName, category, metric, extralog);
    }
}
