package app.growth.sdk.monitor.core.report;

/**
 * Told by the event filters of events that change how reports are sent.
 */
public interface Reporter {

    /** The network changed: pending reports may be sent now. */
    void onNetworkEvent();
}
