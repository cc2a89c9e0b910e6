package net.ixredor.local.client;

import android.content.Context;

import net.ixredor.MetricsSink;
import net.ixredor.util.HostSetting;
import net.torsara.api.Canceller;
import net.torsara.body.PartBody;
import net.torsara.headers.RequestHeader;
import net.torsara.http.ClientRequest;
import net.valvodex.http.HttpResponse;
import net.valvodex.http.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import melveren.init.config.NetworkConfig;
import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;
import okio.BufferedSink;

/**
 * The default client: sends requests with OkHttp. Each URL first goes through HostSetting, so a
 * configured host receives every request. Cookies go through java.net's default CookieHandler (set
 * at start by CookieSetupRunnable, backed by the WebView CookieManager), so the session cookie a
 * sign-in sets is sent with every later request.
 */
public class CookieStore implements MetricsSink {
    public static volatile CookieStore instance;

    public final Context context;
    public volatile NetworkConfig networkConfig;
    public final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .cookieJar(new HandlerCookieJar())
            .build();

    public CookieStore(Context context) {
        this.context = context;
    }

    public static CookieStore inst(Context context) {
        if (instance == null) {
            synchronized (CookieStore.class) {
                if (instance == null) {
                    instance = new CookieStore(context == null ? null : context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void setNetworkConfig(NetworkConfig networkConfig) {
        this.networkConfig = networkConfig;
    }

    @Override
    public Canceller execute(ClientRequest request) throws IOException {
        Request.Builder builder = new Request.Builder().url(HostSetting.rewrite(request.getUrl()));
        for (RequestHeader header : request.getHeaders()) {
            if (header.getName() != null && header.getValue() != null) {
                builder.addHeader(header.getName(), header.getValue());
            }
        }
        String method = request.getMethod() == null ? "GET" : request.getMethod().toUpperCase();
        RequestBody body = null;
        if (request.getBody() != null) {
            body = new PartRequestBody(request.getBody());
        } else if (HttpMethod.requiresRequestBody(method)) {
            body = RequestBody.create(null, new byte[0]);
        }
        builder.method(method, HttpMethod.permitsRequestBody(method) ? body : null);
        final Call call = client.newCall(builder.build());
        return new Canceller() {
            @Override
            public HttpResponse execute() throws IOException {
                return toHttpResponse(call.execute());
            }

            @Override
            public void cancel() {
                call.cancel();
            }
        };
    }

    public static HttpResponse toHttpResponse(final Response response) {
        Map<String, String> headers = new LinkedHashMap<String, String>();
        for (String name : response.headers().names()) {
            headers.put(name, response.header(name));
        }
        final okhttp3.ResponseBody okBody = response.body();
        ResponseBody body = okBody == null ? null : new ResponseBody() {
            @Override
            public InputStream openStream() {
                return okBody.byteStream();
            }

            @Override
            public long contentLength() {
                return okBody.contentLength();
            }

            @Override
            public String contentType() {
                MediaType type = okBody.contentType();
                return type == null ? null : type.toString();
            }
        };
        return HttpResponse.newBuilder(response.code())
                .setStatusMessage(response.message())
                .setHeaders(headers)
                .setBody(body)
                .build();
    }

    /**
     * Writes a PartBody as an OkHttp request body.
     */
    public static class PartRequestBody extends RequestBody {
        public final PartBody part;

        public PartRequestBody(PartBody part) {
            this.part = part;
        }

        @Override
        public MediaType contentType() {
            return part.mimeType() == null ? null : MediaType.parse(part.mimeType());
        }

        @Override
        public long contentLength() {
            return part.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            part.writeTo(sink.outputStream());
        }
    }

    /**
     * Reads and stores cookies through CookieHandler.getDefault() at each call; none while no
     * handler is set.
     */
    public static class HandlerCookieJar implements CookieJar {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            CookieHandler handler = CookieHandler.getDefault();
            if (handler == null || cookies.isEmpty()) return;
            List<String> values = new ArrayList<String>();
            for (Cookie cookie : cookies) {
                values.add(cookie.toString());
            }
            try {
                handler.put(url.uri(), Collections.singletonMap("Set-Cookie", values));
            } catch (IOException ignored) {
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            CookieHandler handler = CookieHandler.getDefault();
            List<Cookie> cookies = new ArrayList<Cookie>();
            if (handler == null) return cookies;
            Map<String, List<String>> headers;
            try {
                headers = handler.get(url.uri(), Collections.<String, List<String>>emptyMap());
            } catch (IOException e) {
                return cookies;
            }
            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                if (!"Cookie".equalsIgnoreCase(entry.getKey()) || entry.getValue() == null) continue;
                for (String header : entry.getValue()) {
                    for (String pair : header.split(";")) {
                        int eq = pair.indexOf('=');
                        if (eq <= 0) continue;
                        cookies.add(new Cookie.Builder().name(pair.substring(0, eq).trim())
                                .value(pair.substring(eq + 1).trim()).domain(url.host()).build());
                    }
                }
            }
            return cookies;
        }
    }
}
