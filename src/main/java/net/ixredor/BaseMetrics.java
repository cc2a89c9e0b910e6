/*
 * A plain mutable holder of per-connection data (host, flags, status, reuse, phase times,
 * timestamps and retries), with no behaviour of its own.
 */
package net.ixredor;

public class BaseMetrics {
    public String host;
    public int flags, status;
    public boolean reused;

    public long queueTime;

    public long dnsTime;

    public long sslTime;

    public long connectTime;

    public long sendTime;


    public long requestStart;

    public long requestEnd;

    public int retries;
}
