/*
 * Holds resolved host records in two concurrent maps and keeps a set of degraded host names. One
 * map is used while the device is on a mobile network and the other on any other network type.
 * Every lookup, store and size query goes through currentCache, which re-reads the network type on
 * each call. A connectivity receiver registered in the constructor watches for changes of network
 * type, then releases and re-resolves every record in the cache for the new type.
 */
package app.httpdns;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentSkipListSet;

public class HostManager {

    public HostManager(Context context, boolean expiredIPEnabled) {
        this.context = context;
        this.expiredIPEnabled = expiredIPEnabled;
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Field initializers run before this body, so the receiver already exists when it is
        // registered.
        context.registerReceiver(receiver, filter);
    }

    class NetworkChangeReceiver extends BroadcastReceiver {
        public NetworkChangeReceiver() {
        }

        public void onReceive(final Context context, final Intent intent) {
            // Re-resolve the cached hosts when the network type changes.
            int currentNetType = NetworkUtil.getNetType(context);
            // Only a change of type triggers work. netType starts at -2, so a first broadcast
            // reporting any other type expires the cache.
            if (currentNetType != netType) {
                netType = currentNetType;
                // currentCache re-reads the network type itself, so the cache for the network just
                // joined is the one refreshed.
                expireEntries(currentCache());
            }
        }
    }

    public ConcurrentMap<String, HostRecord> getPrimaryCache() {
        return this.primaryCache;
    }

    public ConcurrentMap<String, HostRecord> getSecondaryCache() {
        return this.secondaryCache;
    }

    public int getNetType() {
        return this.netType;
    }

    public final ConcurrentMap<String, HostRecord> currentCache() {
        if (NetworkUtil.getNetType(this.context) == android.net.ConnectivityManager.TYPE_MOBILE)
            return this.primaryCache;
        return this.secondaryCache;
    }

    public String getLocalIp() {
        return localIp;
    }

    public String setLocalIp(String s) {
        localIp = s;
        return s;
    }

    public int setNetType(int type) {
        netType = type;
        return type;
    }

    public boolean isExpiredIPEnabled() {
        return expiredIPEnabled;
    }

    private String localIp = null;
    private int netType = -2;
    private boolean expiredIPEnabled = false;
    private Context context;

    private BroadcastReceiver receiver = new NetworkChangeReceiver();

    private ConcurrentMap<String, HostRecord> primaryCache = new ConcurrentHashMap<String, HostRecord>();

    private ConcurrentMap<String, HostRecord> secondaryCache = new ConcurrentHashMap<String, HostRecord>();

    private ConcurrentSkipListSet<String> degradedHosts = new ConcurrentSkipListSet<String>();

    public int getRecordSize() {
        return currentCache().size();
    }

    public void cacheHost(String host, HostRecord record) {
        try {
            HostRecord oldRecord = currentCache().get(host);
            if (oldRecord != null) {
                // The old record is released before it is replaced. Any Throwable from this is
                // swallowed, so the put below still runs.
                oldRecord.release();
            }
        } catch (Throwable e) {
            //DO NOTHING
        }

        currentCache().put(host, record);
    }

    public void addDegradedHost(String host) {
        // The set keeps one copy of each name, so adding a host twice has no extra effect.
        degradedHosts.add(host);
    }

    public HostRecord getHostRecord(String host) {
        return currentCache().get(host);
    }

    public boolean isDegradedHost(String host) {
        return degradedHosts.contains(host);
    }

    public void removeDegradedHost(String host) {
        degradedHosts.remove(host);
    }

    public void clear() {
        releaseEntries(primaryCache);
        primaryCache.clear();
        releaseEntries(secondaryCache);
        secondaryCache.clear();
        degradedHosts.clear();
    }

    public void expireEntries(Map<String, HostRecord> cache) {
        if (cache == null) {
            return;
        }

        final Map<String, HostRecord> inst = cache;
        if (null != inst) {
            try {
                // Entries stay in the map. Each one is released and handed to the service to be
                // resolved again. With no service held, an entry is left untouched, and a
                // Throwable stops the loop for the remaining entries.
                for (Map.Entry<String, HostRecord> entry : inst.entrySet()) {
                    HttpDnsService service = HttpDnsHolder.inst();
                    if (service != null) {
                        entry.getValue().release();
                        service.resolveHost(entry.getKey());
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void releaseEntries(Map<String, HostRecord> cache) {
        if (cache == null) {
            return;
        }

        final Map<String, HostRecord> inst = cache;
        if (null != inst) {
            try {
                // Releases records without removing them; clear() removes them afterwards.
                for (Map.Entry<String, HostRecord> entry : inst.entrySet()) {
                    if (null != entry) {
                        entry.getValue().release();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
