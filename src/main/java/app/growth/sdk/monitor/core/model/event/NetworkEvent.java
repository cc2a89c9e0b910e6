package app.growth.sdk.monitor.core.model.event;

/**
 * A monitor event about the network (type "NETWORK" when connectivity changed).
 */
public class NetworkEvent extends MonitorEvent {

    public NetworkEvent(String type) {
        super(type);
    }
}
