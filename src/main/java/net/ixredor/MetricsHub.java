/*
 * A static registry of pluggable hooks (host resolution, cookies, signing, reporting, URL
 * filtering, traffic policy, security headers) that request code reaches through getters and
 * helper methods. Each helper checks its hook for null and then passes its input through, returns
 * null, or does nothing. The class also holds shared settings: a sanitised user agent, a connect
 * timeout chosen from bandwidth quality, and an availability state. Startup is coordinated by an
 * AtomicBoolean and a CountDownLatch. getCookieManager() waits on the latch until
 * setInitialized(true) releases it or ten seconds pass.
 */
package net.ixredor;

import android.util.Pair;
import android.webkit.CookieManager;

import app.request.impl.DefaultRequest;
import app.sdk.StringUtils;

import com.bytedance.frameworks.baselib.network.connectionclass.ConnectionQuality;

import net.torsara.http.ClientRequest;

import java.net.InetAddress;
import java.net.URI;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class MetricsHub {

    public static HostResolver hostResolver;
    public static CookieProvider cookieProvider;
    public static CookieJar cookieJar;
    public static SignatureProvider signatureProvider;
    public static ConfigMarker configMarker;
    public static MetricsReporter reporter;
    public static EnableCheck enableCheck;
    public static RequestReporter requestReporter;
    public static TrafficPolicy trafficPolicy;
    /**
     * getConfigListeners returns this same list object, so callers see and can change it directly.
     */
    public static List<ConfigListener> configListeners = new LinkedList<ConfigListener>();
    public static UrlFilter urlFilter;
    /**
     * Changed by setInitialized only when the value differs; getCookieManager also forces it to
     * true after its wait.
     */
    public static volatile AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * When false, connectTimeoutForQuality returns a fixed 15000 ms whatever the bandwidth.
     */
    public static boolean dynamicTimeout = true;
    public static final Object lock = new Object();
    public static String userAgent = null;
    /**
     * Has a count of one. It is counted down when initialization changes or when
     * getCookieManager's wait ends. It is replaced by a fresh latch when initialized goes back to
     * false.
     */
    public static CountDownLatch initLatch = new CountDownLatch(1);
    public static SecurityFactorProvider securityFactorProvider;
    /**
     * Starts at -1. isAvailable() treats only 0 as unavailable, so -1 and any other value count as
     * available.
     */
    public static volatile int state = -1;

    public static void setTrafficPolicy(TrafficPolicy trafficPolicy) {
        MetricsHub.trafficPolicy = trafficPolicy;
    }

    public static boolean isAvailable() {
        return state != 0;
    }

    /**
     * Returns early when the value is unchanged, so a repeated call cannot release a freshly
     * created latch. On a change the current latch is released to wake a getCookieManager waiter.
     * When turning off, a new unreleased latch replaces it so the next getCookieManager call waits
     * again.
     */
    public static void setInitialized(boolean initialized) {
        boolean old = MetricsHub.initialized.get();
        if (old == initialized) return;

        MetricsHub.initialized.getAndSet(initialized);
        releaseInitLatch();
        if (!initialized) {
            initLatch = new CountDownLatch(1);
        }
    }

    public static void setDynamicTimeout(boolean dynamicTimeout) {
        MetricsHub.dynamicTimeout = dynamicTimeout;
    }

    /**
     * Maps the bandwidth quality from DefaultRequest to a connect timeout in milliseconds. POOR
     * gives 45000 and MODERATE gives 30000. GOOD, EXCELLENT, UNKNOWN, any other value, or a thrown
     * error all give 15000.
     */
    public static int connectTimeoutForQuality() {
        if (!dynamicTimeout) return 15000;
        try {
            ConnectionQuality connectionQuality = DefaultRequest.getInstance().getCurrentBandwidthQuality();
            if (ConnectionQuality.POOR == connectionQuality) return 45000;
            if (ConnectionQuality.MODERATE == connectionQuality) return 30000;
            if (ConnectionQuality.GOOD == connectionQuality ||
                    ConnectionQuality.EXCELLENT == connectionQuality ||
                    ConnectionQuality.UNKNOWN == connectionQuality) return 15000;
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
        return 15000;
    }

    /**
     * Counts down only while the count is above zero. With a count of one, the first call releases
     * every waiter and later calls have no effect.
     */
    public static void releaseInitLatch() {
        if (initLatch != null) {
            if (initLatch.getCount() > 0) initLatch.countDown();
        }
    }

    // user agent
    public static void setUserAgent(String userAgent) {
        try {
            boolean changed = false;
            // Every character outside printable ASCII 0x20 to 0x7E, including tabs, newlines and
            // non-ASCII letters, becomes '?'. A new String is built only when something changed,
            // so "Café\n" becomes "Caf??". Null or empty values are stored as given.
            if (userAgent != null && userAgent.length() > 0) {
                char[] uaCharArr = userAgent.toCharArray();
                int length = uaCharArr.length;
                for (int i = 0; i < length; i++) {
                    char c = uaCharArr[i];
                    if (c >= 0x20 && c <= 0x7e) continue;
                    changed = true;
                    uaCharArr[i] = '?';
                }
                if (changed) {
                    userAgent = new String(uaCharArr);
                }
            }
        } catch (Exception ignore) {
        }
        // Runs even if sanitising threw, in which case the value passed in is stored unchanged.
        MetricsHub.userAgent = userAgent;
    }

    public static String getUserAgent() {
        return userAgent;
    }

    public static void setUrlFilter(UrlFilter urlFilter) {
        MetricsHub.urlFilter = urlFilter;
    }

    public static void setHostResolver(HostResolver hostResolver) {
        MetricsHub.hostResolver = hostResolver;
    }

    public static void setCookieProvider(CookieProvider cookieProvider) {
        MetricsHub.cookieProvider = cookieProvider;
    }

    public static void setSignatureProvider(SignatureProvider signatureProvider) {
        MetricsHub.signatureProvider = signatureProvider;
    }

    public static void setConfigMarker(ConfigMarker configMarker) {
        MetricsHub.configMarker = configMarker;
    }

    public static void setState(int state) {
        MetricsHub.state = state;
    }

    public static void addConfigListener(ConfigListener configListener) {
        MetricsHub.configListeners.add(configListener);
    }

    public static List<ConfigListener> getConfigListeners() {
        return configListeners;
    }

    public static void setReporter(MetricsReporter reporter) {
        MetricsHub.reporter = reporter;
    }

    public static void setRequestReporter(RequestReporter requestReporter) {
        MetricsHub.requestReporter = requestReporter;
    }

    public static HostResolver getHostResolver() {
        return hostResolver;
    }

    public static CookieProvider getCookieProvider() {
        return cookieProvider;
    }

    public static SignatureProvider getSignatureProvider() {
        return signatureProvider;
    }

    public static TrafficPolicy getTrafficPolicy() {
        return trafficPolicy;
    }

    public static UrlFilter getUrlFilter() {
        return urlFilter;
    }

    public static CookieJar getCookieJar() {
        return cookieJar;
    }

    /**
     * Returns the reporter's formatted result; without a reporter the original message is returned.
     */
    public static String formatMessage(String message, boolean background, Object... args) {
        if (reporter != null) {
            return reporter.format(message, background, args);
        }
        return message;
    }

    /**
     * A null or empty URL is returned without calling the resolver. Otherwise the resolver's
     * result replaces the URL, and baseMetrics may be null, as resolveUrl passes.
     */
    public static String applyHostResolver(String url, BaseMetrics baseMetrics) {
        if (StringUtils.isEmpty(url)) return url;

        if (hostResolver != null) url = hostResolver.resolve(url, baseMetrics);

        return url;
    }

    public static void reportMap(Map<String, String> params, boolean background) {
        if (reporter != null) {
            reporter.reportMap(params, background);
        }
    }

    public static int getConnectTimeout() {
        return connectTimeoutForQuality();
    }

    public static void setSecurityFactorProvider(SecurityFactorProvider securityFactorProvider) {
        MetricsHub.securityFactorProvider = securityFactorProvider;
    }

    /**
     * Returns null rather than an empty map when no provider is registered, so callers must check
     * the result for null.
     */
    public static Map<String, String> getSecurityHeaders(String url, Map<String, List<String>> headers) {
        if (securityFactorProvider != null) {
            return securityFactorProvider.onCallToAddSecurityFactor(url, headers);
        }
        return null;
    }

    /**
     * The report is dropped when the URL is empty, the start time is zero or negative, or no
     * RequestReporter is set. The field is copied to a local so the checked value is the one
     * called.
     */
    public static void reportTiming(long startTime, long endTime, String url, String remoteIp, RequestMetrics requestMetrics) {
        RequestReporter reporter = requestReporter;
        if (StringUtils.isEmpty(url) || startTime <= 0 || reporter == null) return;
        reporter.report(startTime, endTime, url, remoteIp, requestMetrics);
    }

    /**
     * Unlike the RequestReporter paths, this one also needs an EnableCheck that is present and
     * returns true. Without one, nothing is reported.
     */
    public static void reportError(String url, Throwable error, long totalRequestTime, RequestMetrics requestMetrics) {
        MetricsReporter reporter = MetricsHub.reporter;
        EnableCheck enableCheck = MetricsHub.enableCheck;
        if (StringUtils.isEmpty(url) || error == null || reporter == null || enableCheck == null || !enableCheck.isEnabled())
            return;
        reporter.reportError(url, error, totalRequestTime, requestMetrics);
    }

    /**
     * Has the same guards as reportTiming, except that the start time is not checked and a null
     * error skips the report.
     */
    public static void reportRequestError(long startTime, long endTime, String url, String remoteIp, RequestMetrics requestMetrics, Throwable error) {
        RequestReporter reporter = requestReporter;
        if (StringUtils.isEmpty(url) || error == null || reporter == null) return;

        reporter.reportError(startTime, endTime, url, remoteIp, requestMetrics, error);
    }

    /**
     * Needs a positive totalRequestTime and an enabled EnableCheck, so a zero or negative duration
     * is never reported.
     */
    public static void reportRequest(String url, long totalRequestTime, RequestMetrics requestMetrics) {
        MetricsReporter reporter = MetricsHub.reporter;
        EnableCheck enableCheck = MetricsHub.enableCheck;
        if (StringUtils.isEmpty(url) || totalRequestTime <= 0 || reporter == null
                || enableCheck == null || !enableCheck.isEnabled()) return;

        reporter.reportRequest(url, totalRequestTime, requestMetrics);
    }

    public static String resolveUrl(String url) {
        return applyHostResolver(url, null);
    }

    /**
     * Callers are serialised on the lock until initialization is signalled or 10 seconds pass. The
     * hub is then marked initialized either way, so only the first caller after startup or after
     * setInitialized(false) waits, and later callers pass straight through. It returns the WebView
     * CookieManager with cookie acceptance switched on, or null if obtaining it throws.
     */
    public static CookieManager getCookieManager() {
        synchronized (lock) {
            if (!initialized.get()) {
                try {
                    if (null != initLatch) {
                        initLatch.await(10000, TimeUnit.MILLISECONDS);
                        // After a timeout the count is still one, so counting down here releases
                        // the latch rather than leaving it pending. An interrupted wait is
                        // swallowed by the catch below.
                        if (initLatch.getCount() == 1) {
                            initLatch.countDown();
                        }
                    }
                } catch (Exception ignored) {

                }
                // Set even after a timeout or interruption, so the blocking wait happens at most
                // once for each period in which initialized is false.
                initialized.getAndSet(true);
            }
        }
        if (reporter != null) {
            reporter.onGetCookieManager();
        }
        CookieManager cm = null;
        try {
            cm = CookieManager.getInstance();
            // CookieManager.getInstance() returns a process-wide singleton, so enabling acceptance
            // here affects all WebView cookie handling in the app.
            if (!cm.acceptCookie()) cm.setAcceptCookie(true);
        } catch (Throwable ignored) {
        }
        return cm;
    }

    /**
     * Without a reporter the URL is returned unchanged.
     */
    public static String rewriteUrl(String url, boolean isDownload) {
        if (reporter != null)
            return reporter.rewriteUrl(url, isDownload);
        return url;
    }

    public interface UrlFilter {
        boolean filter(String url);
    }

    public interface ConfigMarker {
    }

    /**
     * Stored as a raw type, so applyHostResolver can pass any BaseMetrics or null to resolve.
     */
    public interface HostResolver<T extends BaseMetrics> {
        List<InetAddress> lookup(String host);

        String resolve(String src, T baseMetrics);
    }

    public interface ConfigListener {
        void onConfigChanged(Map<String, ?> data);
    }

    public interface CookieProvider {
        List<String> getCookies(CookieManager cookieManager, ClientRequest request, URI uri);

        List<String> getCookiesForUrl(String url);
    }

    public interface CookieJar {
        void put(URI uri, Map<String, List<String>> headers);

        Map<String, List<String>> get(URI uri, Map<String, List<String>> headers);
    }

    public interface TrafficPolicy {
        String get();

        void update(List<String> data);
    }

    public interface SignatureProvider {
        boolean isSupported(URI uri);

        Pair<Boolean, byte[]> encrypt(byte[] data);

        Pair<Boolean, String> sign(String message);

        Pair<Boolean, byte[]> decrypt(byte[] data);

        void init();

        Map<String, ?> getConfig();
    }

    public interface RequestReporter<T extends RequestMetrics> {
        void reportError(long startTime, long endTime, String url, String ip, T requestMetrics, Throwable throwable);

        void report(long startTime, long endTime, String url, String ip, T requestMetrics);
    }

    public interface MetricsReporter<T extends RequestMetrics> {
        String format(String message, boolean background, Object... args);

        void reportError(String url, Throwable throwable, long totalRequestTime, T requestMetrics);

        void reportRequest(String url, long totalRequestTime, T requestMetrics);

        String rewriteUrl(String url, boolean isDownload);

        void reportMap(Map<String, String> params, boolean background);

        void onGetCookieManager();
    }

    public interface EnableCheck {
        boolean isEnabled();
    }

    public interface SecurityFactorProvider {
        Map<String, String> onCallToAddSecurityFactor(String url, Map<String, List<String>> headers);
    }
}
