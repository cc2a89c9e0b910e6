/*
 * Bridges java.net cookie handling to Android's WebView CookieManager, so HTTP responses and
 * WebViews share one cookie store. put reads both spellings of the Set-Cookie header and parses
 * each value with OkHttp's Cookie.parse against the response URL. It stores the cookie under that
 * URL, then passes it to replaceCookie, which copies it to every target domain listed for its
 * domain in domainCookies. get builds a single Cookie request header from the store for the URI,
 * unless the request carries X-SS-No-Cookie set to true. The static lastCookie keeps the most
 * recent non-empty cookie string from loadCookieHeaders.
 */
package app.network.adapter;

import android.text.TextUtils;

import app.log.AppLogger;
import okhttp3.Cookie;

import java.net.CookieManager;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public final class AndroidCookieHandler extends CookieManager {

    /**
     * The WebView store that all reads and writes go through; if it is null, get and put only log.
     */
    public final android.webkit.CookieManager cookieManager;
    /**
     * Header map lookups are case-sensitive, so both spellings are checked; a map holding both has
     * both processed.
     */
    public static final String[] setCookieHeaders;
    public static final Map<String, List<CookieTarget>> domainCookies;
    /**
     * Static, so one value is shared by every instance and overwritten by each non-empty load.
     */
    public static String lastCookie;

    static {
        // Cookies received for a key domain are also written for each of its target domains.
        Map<String, List<CookieTarget>> map = new HashMap<>();
        // Keys must equal a cookie's domain() value exactly; the leading-dot key maps to leading-dot
        // targets.
        map.put("primary.example", Collections.unmodifiableList(Arrays.asList(
                new CookieTarget("partner-a.example"),
                new CookieTarget("partner-b.example"),
                new CookieTarget("partner-c.example")
        )));
        map.put(".primary.example", Collections.unmodifiableList(Arrays.asList(
                new CookieTarget(".partner-a.example"),
                new CookieTarget(".partner-b.example"),
                new CookieTarget(".partner-c.example")
        )));
        domainCookies = Collections.unmodifiableMap(map);
        setCookieHeaders = new String[]{"Set-Cookie", "set-cookie"};
    }

    public AndroidCookieHandler(android.webkit.CookieManager cookieManager) {
        this.cookieManager = cookieManager;
    }

    /**
     * Returns true only when some value of X-SS-No-Cookie equals true, ignoring case. A null map,
     * an absent header or any other values give false. The header name itself must match with
     * exact capitalization.
     */
    public static boolean hasNoCookieHeader(Map<String, List<String>> headers) {
        if (headers == null) {
            return false;
        } else {
            List<String> list = headers.get("X-SS-No-Cookie");
            if (list == null) {
                return false;
            } else {
                Iterator<String> iterator = list.iterator();
                String value;
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                    value = iterator.next();
                } while (!"true".equalsIgnoreCase(value));

                return true;
            }
        }
    }

    /**
     * Copies every attribute so replaceCookie can rebuild the cookie once per target, passing each
     * target's domain to domain().
     */
    public static Cookie.Builder toBuilder(Cookie cookie) {
        Cookie.Builder builder = new Cookie.Builder();
        builder.name(cookie.name());
        builder.value(cookie.value());
        if (cookie.persistent()) {
            // Session cookies get no expiry, so the rebuilt copy also stays a session cookie.
            builder.expiresAt(cookie.expiresAt());
        }
        builder.path(cookie.path());
        if (cookie.hostOnly()) {
            // replaceCookie later calls domain() with each target, replacing whatever domain is
            // set here.
            builder.hostOnlyDomain(cookie.domain());
        } else {
            builder.domain(cookie.domain());
        }

        if (cookie.secure()) {
            builder.secure();
        }

        if (cookie.httpOnly()) {
            builder.httpOnly();
        }

        return builder;
    }


    public final void replaceCookie(Cookie cookie) {
        log("replaceCookie :" + cookie.name());
        // Cookies whose domain() is not a key stay stored only under the response URL.
        List<CookieTarget> urls = domainCookies.get(cookie.domain());
        // An empty target list is treated the same as a missing one.
        if (urls == null || urls.size() <= 0) {
            log("replaceCookie urls == null || urls.size() <= 0");
            return;
        }

        Cookie.Builder builder = toBuilder(cookie);
        for (CookieTarget url : urls) {
            log("replaceCookie for url set cookie:" + url);
            builder.domain(CookieTarget.getDomain(url));
            cookieManager.setCookie(CookieTarget.getUrl(url), builder.build().toString());
        }

    }

    public final Map<String, List<String>> loadCookieHeaders(URI uri) {
        // WebView returns all cookies for the URL as one string; null or empty yields an empty
        // header map.
        String cookie = cookieManager.getCookie(uri.toString());
        if (cookie != null && cookie.length() > 0) {
            List<String> lst = Collections.singletonList(cookie);
            AndroidCookieHandler.lastCookie = String.valueOf(lst.get(0));
            return Collections.singletonMap("Cookie", lst);
        } else {
            return Collections.emptyMap();
        }
    }

    @Override
    public Map<String, List<String>> get(URI uri, Map<String, List<String>> requestHeaders) {
        if (uri != null && cookieManager != null) {
            // A request marked with X-SS-No-Cookie gets no cookies and leaves lastCookie
            // unchanged.
            return hasNoCookieHeader(requestHeaders) ? Collections.emptyMap() : loadCookieHeaders(uri);
        } else {
            log("get cookie uri == null || mCookieMgr == null");
            return Collections.emptyMap();
        }

    }

    public final void log(String message) {
        AppLogger.debug("AndroidOSSCookieHandler", message);
    }

    @Override
    public void put(URI uri, Map<String, List<String>> responseHeaders) {
        if (uri != null && responseHeaders != null && cookieManager != null) {
            // The URI is normalised through OkHttp's HttpUrl, which serves both as the store key
            // and as the base for parsing each cookie.
            HttpUrl httpUrl = HttpUrl.get(uri);
            String url = httpUrl.toString();
            String[] headers = setCookieHeaders;

            for (String header : headers) {
                List<String> cookies = responseHeaders.get(header);
                if (cookies != null) {
                    if (cookies.isEmpty()) {
                        continue;
                    }

                    for (String cookie : cookies) {
                        if (TextUtils.isEmpty(cookie)) {
                            continue;
                        }

                        log("put cookie match url: " + httpUrl);
                        // Cookie.parse returns null for a value it rejects, such as one whose
                        // domain does not match the URL; those values are skipped.
                        Cookie cookieObj = Cookie.parse(httpUrl, cookie);
                        if (cookieObj == null) {
                            continue;
                        }
                        // Each parsed cookie is stored under the response URL first; replaceCookie
                        // then adds copies for mapped domains.
                        cookieManager.setCookie(url, cookieObj.toString());
                        replaceCookie(cookieObj);
                    }
                }
            }
        } else {
            log("put cookie uri == null || responseHeaders == null || mCookieMgr == null");
        }
    }

    /**
     * Pairs a target domain with the URL the WebView store uses as its key.
     */
    private static class CookieTarget {
        public final String domain;
        public final String url;

        public CookieTarget(String domain) {
            this(domain, -1);
        }

        public CookieTarget(String domain, int port) {
            this.domain = domain;
            this.url = "http://" + domain + (port < 0 ? "" : ":" + port);
        }

        public static String getDomain(CookieTarget cookie) {
            return cookie.domain;
        }

        public static String getUrl(CookieTarget cookie) {
            return cookie.url;
        }

        @Override
        public String toString() {
            return "domain:" + domain + "   url:" + url;
        }
    }
}
