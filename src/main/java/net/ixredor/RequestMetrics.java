/*
 * A mutable per-request record of outcome, protocol, phase durations, timestamps and byte counts,
 * optionally linked to a BaseMetrics. Instances come from obtain(), which delegates to a
 * replaceable static factory.
 */
package net.ixredor;

import org.json.JSONObject;

public class RequestMetrics<T extends BaseMetrics> {
    public T baseMetrics;

    public String remoteIp;
    /**
     * Starts at -1, with success false, until a caller records a response.
     */
    public int responseCode = -1;
    public boolean success = false;

    public String protocol;
    public boolean fromCache;

    public long dnsTime;
    public long connectTime;

    public long proxyTime;
    public long sslTime;

    public long sendTime;
    public long waitTime;
    public long receiveTime;
    public long totalTime;

    public long requestStart;
    public long requestEnd;

    public int retryCount;
    public long startTime;
    public long endTime;

    public long connectStartTime;
    public long firstByteTime;
    public long lastByteTime;
    public long totalBytes;
    public JSONObject extraInfo;

    /**
     * Factory for creating RequestMetrics objects.
     */
    public interface MetricsFactory {
        RequestMetrics create();
    }

    public static MetricsFactory factory = new MetricsFactoryImpl();

    /**
     * A null argument is ignored, so passing null leaves the previous factory in use for obtain().
     */
    public static void setFactory(MetricsFactory factory) {
        if (factory != null) {
            RequestMetrics.factory = factory;
        }
    }

    public static RequestMetrics obtain() {
        return RequestMetrics.factory.create();
    }
}
