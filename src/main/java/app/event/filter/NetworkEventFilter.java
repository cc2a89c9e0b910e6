/*
 * Tells a Reporter about network monitor events: accept calls the reporter when a NetworkEvent has
 * type "NETWORK", and returns false for every event, matching or not.
 */
package app.event.filter;

import app.growth.sdk.monitor.core.model.event.MonitorEvent;
import app.growth.sdk.monitor.core.model.event.NetworkEvent;
import app.growth.sdk.monitor.core.report.Reporter;

public class NetworkEventFilter extends EventFilter {

    public Reporter reporter;

    public NetworkEventFilter(Reporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public boolean accept(MonitorEvent event) {
        if (event instanceof NetworkEvent) {
            NetworkEvent ne = (NetworkEvent) event;
            if (ne.getType().equals("NETWORK")) {
                // Only the fact that an event happened reaches the reporter; the event object
                // itself is not passed on.
                reporter.onNetworkEvent();
                return false;
            }
        }
        return false;
    }
}
