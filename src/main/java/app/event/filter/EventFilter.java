package app.event.filter;

import app.growth.sdk.monitor.core.model.event.MonitorEvent;

public abstract class EventFilter {

    /**
     * Filters start disabled until setEnabled(true) is called.
     */
    public boolean enabled = false;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * accept and treat the event
     *
     * @return true if the event is accepted
     */
    public abstract boolean accept(MonitorEvent event);
}
