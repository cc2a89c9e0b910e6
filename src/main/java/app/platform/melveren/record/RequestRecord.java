package app.platform.melveren.record;

import net.ixredor.RequestMetrics;

/** What a transport recorded for one request (protocol, timings), kept as the response's extra info. */
public class RequestRecord extends RequestMetrics<MetricsRecord> {
}
