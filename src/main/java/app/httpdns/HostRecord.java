package app.httpdns;

import android.os.HandlerThread;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A host's resolved addresses with their time to live, parsed from the resolver's answer
 * ({"host", "ips", "ttl"}). When the TTL runs out the host is resolved again (ExpireHandler);
 * release() stops that. Expired addresses stay usable when expiredIPEnabled is set.
 */
public class HostRecord {

    private static final long DEFAULT_TTL_SECONDS = 60;
    private static HandlerThread sExpireThread;

    private final String host;
    private final List<String> ips;
    private final long ttl;
    private final long queryTime;
    private final boolean expiredIPEnabled;
    private final ExpireHandler expireHandler;

    /** From the resolver's JSON answer. */
    public HostRecord(String json, boolean expiredIPEnabled) {
        String parsedHost = "";
        List<String> parsedIps = new ArrayList<>();
        long parsedTtl = DEFAULT_TTL_SECONDS;
        try {
            JSONObject obj = new JSONObject(json);
            parsedHost = obj.optString("host");
            parsedTtl = obj.optLong("ttl", DEFAULT_TTL_SECONDS);
            JSONArray array = obj.optJSONArray("ips");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    parsedIps.add(array.optString(i));
                }
            }
        } catch (Exception e) {
            HttpDnsLog.logException(e);
        }
        this.host = parsedHost;
        this.ips = parsedIps;
        this.ttl = parsedTtl;
        this.queryTime = System.currentTimeMillis() / 1000;
        this.expiredIPEnabled = expiredIPEnabled;
        this.expireHandler = scheduleExpire();
    }

    /** A record without addresses (the host could not be resolved), retried after ttl seconds. */
    public HostRecord(String host, long ttl, boolean expiredIPEnabled) {
        this.host = host;
        this.ips = new ArrayList<>();
        this.ttl = ttl;
        this.queryTime = System.currentTimeMillis() / 1000;
        this.expiredIPEnabled = expiredIPEnabled;
        this.expireHandler = scheduleExpire();
    }

    private synchronized ExpireHandler scheduleExpire() {
        synchronized (HostRecord.class) {
            if (sExpireThread == null) {
                sExpireThread = new HandlerThread("httpdns-expire");
                sExpireThread.start();
            }
        }
        ExpireHandler handler = new ExpireHandler(this, sExpireThread.getLooper());
        handler.sendEmptyMessageDelayed(ExpireHandler.MSG_EXPIRE, Math.max(1, ttl) * 1000);
        return handler;
    }

    public String getHost() {
        return host;
    }

    /** The addresses; empty once expired unless expired addresses are allowed. */
    public List<String> getIps() {
        if (isExpired() && !expiredIPEnabled) {
            return Collections.emptyList();
        }
        return ips;
    }

    public long getTtl() {
        return ttl;
    }

    public boolean isExpired() {
        return queryTime + ttl < System.currentTimeMillis() / 1000;
    }

    public void release() {
        expireHandler.removeMessages(ExpireHandler.MSG_EXPIRE);
    }
}
