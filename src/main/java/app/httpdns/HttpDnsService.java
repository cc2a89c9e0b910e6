package app.httpdns;

import java.net.InetAddress;
import java.util.List;

public interface HttpDnsService {
    /**
     * Resolve the domain and return its addresses.
     */
    List<InetAddress> resolveHost(String domain);

    /**
     * Configure whether the log is enabled or not.
     */
    void setLogEnabled(boolean enable);

    /**
     * Configure whether expired IPs may still be used.
     */
    void setExpiredIPEnabled(boolean enable);

    /**
     * Remove all caches.
     */
    void clear();
}
