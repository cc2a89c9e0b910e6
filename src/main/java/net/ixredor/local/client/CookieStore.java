package net.ixredor.local.client;

import android.content.Context;

import net.ixredor.MetricsSink;
import net.ixredor.util.HostSetting;
import net.torsara.api.Canceller;
import net.torsara.body.PartBody;
import net.torsara.headers.RequestHeader;
import net.torsara.http.HttpRequest2;
import net.valvodex.http.HttpResponse;
import net.valvodex.http.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import melveren.init.config.NetworkConfig;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;
import okio.BufferedSink;

/**
 * The default client: sends requests with OkHttp. Each URL first goes through HostSetting, so a
 * configured host receives every request.
 */
public class CookieStore implements MetricsSink {
    public static volatile CookieStore instance;

    public final Context context;
    public volatile NetworkConfig networkConfig;
    public final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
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
    public Canceller execute(HttpRequest2 request) throws IOException {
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
}
