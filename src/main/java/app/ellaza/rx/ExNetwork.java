package app.ellaza.rx;

import net.ixredor.local.client.CookieStore;
import net.torsara.CallConfig;
import net.torsara.Response;
import net.torsara.ThrottledRequest;
import net.torsara.body.BytesBody;
import net.torsara.body.MultipartBody;
import net.torsara.body.PartBody;
import net.torsara.body.TextPart;
import net.valvodex.core.util.Constants;
import net.valvodex.http.HttpResponse;
import net.valvodex.http.ResponseBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import rpc.client.RpcClient;
import rpc.client.ServiceContext;
import rpc.codec.MimeUtils;

/**
 * Plain HTTP calls by URL (ExApi.network): GET, form POST and multipart POST, answered as text,
 * plus the API client for calls outside a lifecycle. Requests go out on the default client
 * (CookieStore), so HostSetting applies to them. With addCommonParams the RPC config's common
 * query parameters are added to the URL. A body longer than maxLength bytes fails the call.
 */
public class ExNetwork {
    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;

    public Response<String> get(String url, boolean addCommonParams) throws IOException {
        return get(url, addCommonParams, -1, null);
    }

    public Response<String> get(String url, boolean addCommonParams, int maxLength) throws IOException {
        return get(url, addCommonParams, maxLength, null);
    }

    public Response<String> get(String url, boolean addCommonParams, int maxLength, Map<String, String> headers)
            throws IOException {
        return send("GET", withCommonParams(url, addCommonParams, null), headers, null, maxLength);
    }

    public Response<String> post(String url, boolean addCommonParams, Map<String, String> params, int maxLength)
            throws IOException {
        return post(url, addCommonParams, params, maxLength, null);
    }

    public Response<String> post(String url, boolean addCommonParams, Map<String, String> params, int maxLength,
                                 Map<String, String> headers) throws IOException {
        return send("POST", withCommonParams(url, addCommonParams, null), headers, formBody(params), maxLength);
    }

    /**
     * Sends the parts as multipart/form-data; PartBody values as they are, anything else as text.
     * Returns the response text, or null when the call fails.
     */
    public String postMultipart(String url, Map<String, ?> parts, int maxLength) {
        MultipartBody body = new MultipartBody();
        if (parts != null) {
            for (Map.Entry<String, ?> e : parts.entrySet()) {
                Object value = e.getValue();
                if (e.getKey() == null || value == null) continue;
                body.add(e.getKey(), value instanceof PartBody ? (PartBody) value : new TextPart(String.valueOf(value)));
            }
        }
        try {
            return send("POST", url, null, body, maxLength).body();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * METHOD_POST sends the params as a form; any other method sends them as the query.
     */
    public Response<String> executeSync(String url, boolean addCommonParams, Map<String, String> params, int method)
            throws IOException {
        if (method == METHOD_POST) {
            return post(url, addCommonParams, params, -1);
        }
        return send("GET", withCommonParams(url, addCommonParams, params), null, null, -1);
    }

    public Response<String> executeSync(String url, boolean addCommonParams, int method) throws IOException {
        return executeSync(url, addCommonParams, null, method);
    }

    /**
     * Posts raw bytes; the OkHttp response is handed back as it is.
     */
    public okhttp3.Response postBytes(String url, Map<String, String> headers, byte[] data) throws IOException {
        Request.Builder builder = new Request.Builder()
                .url(net.ixredor.util.HostSetting.rewrite(url))
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), data == null ? new byte[0] : data));
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) builder.addHeader(e.getKey(), e.getValue());
            }
        }
        OkHttpClient client = CookieStore.inst(null).client;
        return client.newCall(builder.build()).execute();
    }

    /**
     * An API client without a lifecycle owner.
     */
    public RxApiClient createProxy() {
        return ExApi.createEmptyCall();
    }

    public Response<String> send(String method, String url, Map<String, String> headers, PartBody body,
                                 final int maxLength) throws IOException {
        CallConfig<String> config = new CallConfig<String>(method, url, headers, body, CookieStore.inst(null),
                new CallConfig.BodyConverter<String>() {
                    @Override
                    public String convert(HttpResponse response) throws IOException {
                        return readText(response.getBody(), maxLength);
                    }
                });
        try {
            return new ThrottledRequest<String>(config, null).execute();
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    public static String readText(ResponseBody body, int maxLength) throws IOException {
        if (body == null) return null;
        InputStream in = body.openStream();
        if (in == null) return null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                if (maxLength > 0 && out.size() > maxLength) {
                    throw new IOException("response longer than " + maxLength + " bytes");
                }
            }
            return new String(out.toByteArray(), MimeUtils.getCharset(body.contentType(), "UTF-8"));
        } finally {
            Constants.closeQuietly(in);
        }
    }

    public static String withCommonParams(String url, boolean addCommonParams, Map<String, String> params) {
        Map<String, String> queries = new LinkedHashMap<String, String>();
        if (addCommonParams) {
            ServiceContext context = RpcClient.getServiceContext();
            if (context != null) {
                queries.putAll(context.getConfig().getQueries());
            }
        }
        if (params != null) {
            queries.putAll(params);
        }
        return Constants.appendQueries(url, queries, true);
    }

    public static PartBody formBody(Map<String, String> params) throws IOException {
        String form = Constants.appendQueries("", params, true);
        if (form.startsWith("?")) form = form.substring(1);
        return new BytesBody("application/x-www-form-urlencoded; charset=utf-8", form.getBytes("UTF-8"));
    }
}
