package app.growth.sdk.monitor.core.model.event;

/**
 * A monitor event of a type ("NETWORK", ...), with the time it happened.
 */
public class MonitorEvent {

    private final String type;
    private final long time;

    public MonitorEvent(String type) {
        this.type = type;
        this.time = System.currentTimeMillis();
    }

    public String getType() {
        return type;
    }

    public long getTime() {
        return time;
    }
}
