/*
 * Callable that resolves one host over HTTP and returns a HostRecord even when the lookup fails.
 * It sends a GET to the resolver path for the account and builds a record from the joined response
 * body. If the request throws or returns a non-200 status, it builds a fallback record from the
 * host and the TTL instead. The record is stored through the HostManager when the current cache
 * holds fewer than 100 entries, and the host is removed from the degraded set either way.
 */
package app.httpdns;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Build;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import net.ixredor.util.HostSetting;

public class HostFetchTask implements Callable<HostRecord> {
    private final String mHost;
    private final Context mContext;
    private final String accountId;
    private final HostManager hostManager;
    private final long ttl;


    public HostFetchTask(String mHost, Context mContext, String accountId
            , HostManager hostManager,long ttl) {
        super();
        this.mHost = mHost;
        this.mContext = mContext;
        this.accountId = accountId;
        this.hostManager = hostManager;
        this.ttl = ttl;

    }

    @Override
    public HostRecord call() {
        StringBuilder builder = null;
        InputStream inputStream = null;
        BufferedReader bufferReader = null;
        HttpURLConnection connection = null;
        HostRecord result = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                TrafficStats.setThreadStatsTag(40965);
            String url = HostSetting.rewrite("http://203.107.1.4:80/" + accountId + "/d?host=" + mHost);

            if (HttpDnsLog.debug()) {
                HttpDnsLog.logDebug(url);
            }

            URL resolverUrl = new URL(url);
            connection = (HttpURLConnection) resolverUrl.openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);

            // Any status other than 200 leaves result null, so the fallback record below is used.
            int responseCode = connection.getResponseCode();
            if (responseCode != 200) {
                HttpDnsLog.logWarning("response code is " + responseCode + " expect 200");
            } else {
                inputStream = connection.getInputStream();
                bufferReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                builder = new StringBuilder();
                String line;
                // readLine strips line breaks, so a two-line body is joined into one string with
                // no separator before it is parsed.
                while ((line = bufferReader.readLine()) != null)
                    builder.append(line);
                HttpDnsLog.logDebug("resolve host: " + mHost + ", return: " + builder.toString());
                result = new HostRecord(builder.toString(), hostManager.isExpiredIPEnabled());
            }
        } catch (Exception e) {
            HttpDnsLog.logDebug("resolve fail: " + e);
        } finally {
            // Disconnnect
            if (connection != null)
                connection.disconnect();

            // close streams
            try {
                if (inputStream != null)
                    inputStream.close();

                if (bufferReader != null)
                    bufferReader.close();
            } catch (IOException e) {
                HttpDnsLog.logException(e);
            }
        }
        if (null == result) {
            result = new HostRecord(mHost, ttl, hostManager.isExpiredIPEnabled());
        }

        // The limit is checked against the current network's cache only, and it also applies when
        // replacing an existing host: at 99 entries the record is stored, at 100 it is only
        // returned.
        if (hostManager.getRecordSize() < 100) {
            hostManager.cacheHost(mHost, result);
        } else {
            HttpDnsLog.logDebug("the total number of hosts is exceed 100");
        }

        hostManager.removeDegradedHost(mHost);

        return result;
    }
}
