/*
 * Runs RPC HTTP requests through MelveRen, either blocking through execute or with a callback
 * through enqueue. Both paths go through createCall. It turns the request's headers, queries,
 * fields, files and serialized data into a call on a Retrofit API cached by base URL, and records
 * that call by request id in pendingCalls so cancel can reach it. That entry is dropped when
 * execute returns or throws, when ResponseCallback receives either outcome, or on cancel.
 * buildResponse attaches a RequestTimer whose release runs when the body's stream is first closed.
 * Interceptors are static, shared by all executors, and read whenever an API is built.
 */
package app.network.melveren;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import net.ixredor.BaseMetrics;
import net.ixredor.util.UrlParser;
import net.valvodex.http.HttpClient;
import net.valvodex.http.RpcHttpRequest;
import net.valvodex.http.HttpResponse;
import net.valvodex.http.Releasable;
import net.valvodex.http.ResponseBody;
import net.valvodex.http.ResponseListener;
import net.torsara.Call;
import net.torsara.Response;
import net.torsara.body.BytesBody;
import net.torsara.body.FilePart;
import net.torsara.body.MultipartBody;
import net.torsara.body.PartBody;
import net.torsara.body.TextPart;
import net.torsara.body.TypedBody;
import app.platform.throttle.interceptor.Interceptor;
import net.torsara.headers.RequestHeader;
import app.platform.throttle.model.Request;
import rpc.client.RequestBuilder.BuiltRequest;
import rpc.client.ServiceContext;
import rpc.codec.SerializedData;
import net.valvodex.core.util.Constants;
import app.platform.melveren.record.MetricsRecord;
import app.platform.melveren.util.NetUtils;

import com.bytedance.rpc.transport.melveren.RetrofitApi;
import com.bytedance.ttnet.TTNetInit;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * HttpClient backed by MelveRen. Each request id maps to a weakly held call until it completes, fails
 * or is cancelled. Retrofit APIs are cached per base URL.
 */
public class MelverenHttpExecutor implements HttpClient {
    /**
     * Stays null until the first addInterceptor. It is volatile so that the double-checked
     * creation below publishes the new list to other threads.
     */
    private static volatile List<Interceptor> interceptors;

    /**
     * Values are weak, so an API no longer held elsewhere can be collected, and it is rebuilt on
     * the next lookup.
     */
    private Map<String, WeakReference<RetrofitApi>> apiCache = new ConcurrentHashMap<>(4);
    /**
     * Weak values keep an entry from holding a finished call alive; once the call is collected,
     * cancel finds nothing to cancel.
     */
    private Map<Integer, WeakReference<Call<TypedBody>>> pendingCalls = new ConcurrentHashMap<>(4);

    public MelverenHttpExecutor(ServiceContext context) {
        boolean enableMelveren = false;
        // Any throwable here counts as MelveRen not being set up, and the default dependency is
        // installed.
        try {
            enableMelveren = TTNetInit.getMelveRenDepend() != null;
        } catch (Throwable ignored) {
        }

        // MelveRen not set up by the host app yet: initialise it with the default dependency
        if (!enableMelveren) {
            Application app = context.getApplicationContext();
            TTNetInit.setMelveRenDepend(new MelverenDependency());
            TTNetInit.tryInitMelveRen(app, app, null, null, null, false);
        }
    }

    public static void addInterceptor(Interceptor interceptor) {
        if (interceptor != null) {
            // List creation and adding are locked. The list is copy-on-write, so readers see a snapshot.
            if (interceptors == null) {
                synchronized (MelverenHttpExecutor.class) {
                    if (interceptors == null) {
                        interceptors = new CopyOnWriteArrayList<>();
                    }
                }
            }

            // The contains check and the add share one lock, so two threads cannot add the same
            // interceptor twice.
            synchronized (MelverenHttpExecutor.class) {
                if (!interceptors.contains(interceptor)) {
                    interceptors.add(interceptor);
                }
            }
        }
    }

    public static void removeInterceptor(Interceptor interceptor) {
        if (interceptor != null && interceptors != null) {
            // No lock is taken here; the copy-on-write list tolerates removal while other threads
            // iterate it.
            interceptors.remove(interceptor);
        }
    }

    private RetrofitApi getRetrofitApi(String url) {
        WeakReference<RetrofitApi> item = apiCache.get(url);
        RetrofitApi api = item == null ? null : item.get();
        if (api == null) {
            // If no interceptor has been added yet, null is passed. Two threads that both miss the
            // cache each build an API, and the later put replaces the earlier entry.
            api = NetUtils.createApi(url, interceptors, null).create(RetrofitApi.class);
            apiCache.put(url, new WeakReference<>(api));
        }
        return api;
    }

    @Override
    public void cancel(int requestId) {
        WeakReference<Call<TypedBody>> item = pendingCalls.get(requestId);
        if (item != null && item.get() != null && !item.get().isCanceled()) {
            item.get().cancel();
        }
        // The entry is removed even when the call was already cancelled or collected.
        pendingCalls.remove(requestId);
    }

    private Call<TypedBody> createCall(RpcHttpRequest request) throws Exception {
        int requestId = request.getRequestId();
        String url = request.getUrl();
        boolean pack = request.isKeepAlive();
        BuiltRequest data = request.getData();
        List<RequestHeader> headers = new LinkedList<>();

        // Copied so that whatever parseUrl and the API do with this map leaves the request's own
        // query map untouched.
        Map<String, String> queries = new LinkedHashMap<>(data.getQueries());
        BaseMetrics metrics = new MetricsRecord();
        // The connect, read and write timeouts travel to the call in these three metric fields.
        metrics.queueTime = request.getConnectTimeout();
        metrics.connectTime = request.getReadTimeout();
        metrics.dnsTime = request.getWriteTimeout();

        for (Map.Entry<String, String> entry : data.getHeaders().entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();

            // Headers with a null name or value are skipped rather than sent.
            if (name != null && value != null) {
                headers.add(new RequestHeader(name, value));
            }
        }
        // The base part is the cache key for the API, and the path is resolved against it.
        Pair<String, String> paths = UrlParser.parseUrl(url, queries);
        String urlBase = paths.first;
        String urlPath = paths.second;

        RetrofitApi api = getRetrofitApi(urlBase);
        Call<TypedBody> call;
        // The auto-retry flag picks the call kind. When it is set, the call is a form call for
        // URL-encoded data or a post with a built body. Otherwise it is a get call that sends no
        // fields, files or body.
        if (request.isAutoRetry()) {
            if (data.isUrlEncoded()) {
                call = api.form(pack, urlPath, queries,
                        new LinkedHashMap<>(data.getFields()), headers, metrics);
            } else {
                call = api.post(pack, urlPath, queries,
                        buildRequestBody(data), headers, metrics);
            }
        } else {
            call = api.get(pack, urlPath, queries, headers, metrics);
        }
        // Registered before returning, so cancel can reach the call while it runs.
        pendingCalls.put(requestId, new WeakReference<>(call));
        return call;
    }

    private PartBody buildRequestBody(BuiltRequest data) {
        PartBody body = null;
        if (data.isMultipart()) {
            MultipartBody multi = new MultipartBody();

            for (Map.Entry<String, String> field : data.getFields().entrySet()) {
                String key = field.getKey();
                String value = field.getValue();

                // Fields whose key or value fails Constants.isValid are dropped.
                if (Constants.isValid(key) && Constants.isValid(value)) {
                    multi.add(key, new TextPart(value));
                }
            }

            for (Map.Entry<String, File> media : data.getFiles().entrySet()) {
                String key = media.getKey();
                File value = media.getValue();

                if (value != null) {
                    // For keys that isFileKey accepts, the file's own name becomes the part name,
                    // so a file at /tmp/a.png is sent under "a.png".
                    if (Constants.isFileKey(key)) {
                        key = value.getName();
                    }

                    multi.add(key, new FilePart(null, value));
                }
            }

            for (SerializedData object : data.getData()) {
                multi.add(object.getName(), new BytesBody(
                        object.getContentType(), object.getData()));
            }

            body = multi;
        } else {
            List<SerializedData> objects = data.getData();

            // Only the first serialized object is sent when the body is not multipart. With two
            // objects the second is dropped, and with none an empty byte body is sent.
            if (objects.size() == 0) {
                body = new BytesBody(null, Constants.EMPTY_BYTES);
            } else {
                body = new BytesBody(
                        objects.get(0).getContentType(), objects.get(0).getData());
            }
        }

        return body;
    }

    /**
     * Static accessors that let ResponseCallback reach the private response builder and the
     * pending-call map.
     */
    static HttpResponse convertResponse(
            MelverenHttpExecutor executor, Call<TypedBody> call, Response<TypedBody> response) {
        return executor.buildResponse(call, response);
    }

    static Map getPendingCalls(MelverenHttpExecutor executor) {
        return executor.pendingCalls;
    }

    @Override
    public void enqueue(RpcHttpRequest request, ResponseListener callback) throws Exception {
        int requestId = request.getRequestId();
        Call<TypedBody> call = createCall(request);
        // The callback removes the pending entry once either outcome arrives.
        call.enqueue(new ResponseCallback(this, callback, requestId));
    }

    private HttpResponse buildResponse(Call<TypedBody> call, Response<TypedBody> response) {
        // The timer stores this as connectStartTime, so it marks when the response was built, not
        // when the request was sent.
        long now = System.currentTimeMillis();
        Request request = response.getRequest();
        TypedBody resource = response.body();
        Map<String, String> headers = new LinkedHashMap<>();
        // Release is reached only through the body's stream, so when the response has no body,
        // nothing here releases this timer.
        Releasable releasable = new RequestTimer(this, call, request, now);

        ResponseBody body = resource == null ? null : new MelverenResponseBody(resource, releasable);
        if (request.getHeaders() != null) {
            // Headers are read from the Request object attached to the response; a repeated name
            // keeps its last value.
            for (RequestHeader header : request.getHeaders()) {
                headers.put(header.getName(), header.getValue());
            }
        }
        String message = request.getReason();
        // For a failed response with no reason text, the Reason-Phrase header is used instead. For
        // example, a 503 with an empty reason takes that header's value, or null if the header is
        // absent.
        if (TextUtils.isEmpty(message) && !response.isSuccessful()) {
            message = headers.get("Reason-Phrase");
        }

        HttpResponse.HttpResponseBuilder builder = HttpResponse.newBuilder(response.code());
        builder.setStatusMessage(message);
        builder.setHeaders(headers);
        builder.setBody(body);

        return builder.build();
    }

    @Override
    public HttpResponse execute(RpcHttpRequest request) throws Exception {
        Call<TypedBody> call = null;
        try {
            call = createCall(request);
            Response<TypedBody> response = call.execute();
            return buildResponse(call, response);
        } finally {
            // The entry is removed on success and on any exception from createCall or execute.
            pendingCalls.remove(request.getRequestId());
        }
    }
}
