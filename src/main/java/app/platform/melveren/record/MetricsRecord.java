package app.platform.melveren.record;

import net.ixredor.BaseMetrics;

/** The timing fields handed to a transport call along with the request. */
public class MetricsRecord extends BaseMetrics {
}
