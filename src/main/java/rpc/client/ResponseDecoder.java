package rpc.client;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.rpc.RpcException;
import com.bytedance.rpc.serialize.SerializeType;

import net.valvodex.http.ClientFactory;
import net.valvodex.http.HttpClient;
import net.valvodex.http.RpcHttpRequest;
import net.valvodex.http.HttpResponse;
import net.valvodex.http.HttpResult;
import net.valvodex.http.RequestInterceptor;
import net.valvodex.http.ResultCallback;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rpc.codec.Deserializer;
import rpc.codec.MimeUtils;
import rpc.codec.SerializedData;
import rpc.codec.Serializer;
import rpc.codec.SerializerFactory;

/**
 * Runs the calls of one service proxy. A call goes through the executor an InvokeInterceptor
 * picks for it (e.g. an Observable for Observable methods), then the context's interceptors,
 * then goes out on the HttpClient of the config's ClientFactory. Its response is decoded by the
 * SerializerFactory of the call's serialize type into the type the method declares.
 *
 * The request message travels as query parameters for GET calls; for POST calls as form fields
 * (FORM) or as the serialized body (JSON, PB). Calls with a Callback argument run asynchronously
 * and report on the main thread; all others run on the calling thread.
 */
public class ResponseDecoder {
    static final int MSG_RESPONSE = 4;
    static final int MSG_RESULT = 5;
    static final int MSG_FAILURE = 6;
    static final int MSG_TIMEOUT = 7;

    public static final OptionsThreadLocal OPTIONS = new OptionsThreadLocal();

    public final ServiceContext serviceContext;
    public final Map<Integer, CallRecord> calls = new ConcurrentHashMap<Integer, CallRecord>();
    public final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Raw responses that arrive on the main thread (code 4) are decoded off it.
     */
    public final Handler responseHandler;
    /**
     * Results (5), failures (6) and timeouts (7) of callback calls, on the main thread.
     */
    public final Handler resultHandler;
    public volatile HttpClient httpClient;

    public ResponseDecoder(ServiceContext context) {
        this.serviceContext = context;
        Looper main = Looper.getMainLooper();
        responseHandler = main == null ? null : new Handler(main, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                onRawResponse(msg.arg1, (HttpResponse) msg.obj);
                return true;
            }
        });
        resultHandler = main == null ? null : new Handler(main, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                onResultMessage(msg);
                return true;
            }
        });
    }

    public GlobalConfig getConfig() {
        return serviceContext.getConfig();
    }

    /**
     * The proxy's return value for one call.
     */
    public Object execute(final RpcRequest request) {
        Invoker executorInvoker = null;
        for (InvokeInterceptor interceptor : getConfig().getInvokeInterceptors()) {
            executorInvoker = interceptor.invoke(request.getServiceClass(), request);
            if (executorInvoker != null) break;
        }
        final Invoker[] chain = request.getInvoker().getInterceptors();
        Invoker.Next start = new ChainNext(chain, 0);
        if (executorInvoker == null) {
            return start.proceed(request);
        }
        return executorInvoker.intercept(start, request);
    }

    /**
     * Passes the request along the context's interceptors, then sends it.
     */
    public class ChainNext implements Invoker.Next {
        public final Invoker[] chain;
        public final int index;

        public ChainNext(Invoker[] chain, int index) {
            this.chain = chain;
            this.index = index;
        }

        @Override
        public Object proceed(RpcRequest request) {
            if (index < chain.length) {
                return chain[index].intercept(new ChainNext(chain, index + 1), request);
            }
            return request.hasCallback() ? enqueue(request) : call(request);
        }
    }

    public HttpClient getClient() {
        if (httpClient == null) {
            synchronized (this) {
                if (httpClient == null) {
                    ClientFactory factory = getConfig().getClientFactory();
                    if (factory == null) {
                        throw new IllegalStateException("no ClientFactory in the GlobalConfig");
                    }
                    httpClient = factory.createClient(serviceContext, false);
                }
            }
        }
        return httpClient;
    }

    /**
     * Sends the call on this thread and returns its decoded response; failures throw
     * RpcException.
     */
    public Object call(RpcRequest request) {
        CallRecord record = new CallRecord(request);
        record.startTime = System.currentTimeMillis();
        RpcHttpRequest httpRequest = null;
        HttpResponse response = null;
        try {
            httpRequest = record.bindTransport(buildHttpRequest(request));
            response = getClient().execute(httpRequest);
            record.endTime = System.currentTimeMillis();
            Object result = deserialize(request, response);
            record.parseTime = System.currentTimeMillis();
            report(record, response, result);
            return result;
        } catch (Throwable t) {
            RpcException.Builder builder = RpcException.from(t);
            builder.setRequestId(request.getRequestId());
            if (builder.stage == null) {
                builder.setStage(response == null ? "execute" : "deserialize");
            }
            if (response != null) {
                builder.putExtra(HttpResponse.class, response);
            }
            RpcException e = builder.build();
            record.addException(e);
            if (httpRequest != null) {
                report(record, response, e);
            }
            throw e;
        }
    }

    /**
     * Sends a callback call; its result reaches the callback through resultHandler.
     */
    public Object enqueue(RpcRequest request) {
        int id = request.getRequestId();
        CallRecord record = new CallRecord(request);
        calls.put(id, record);
        record.execute(resultHandler, MSG_TIMEOUT);
        try {
            RpcHttpRequest httpRequest = record.bindTransport(buildHttpRequest(request));
            getClient().enqueue(httpRequest, new AsyncCallback(this, record, id));
        } catch (Throwable t) {
            RpcException.Builder builder = RpcException.from(t);
            builder.setRequestId(id);
            builder.setStage("execute");
            onFailure(builder.build(), false, true);
        }
        return null;
    }

    /**
     * Decodes a response into the call's result type. A status outside 200..299 is an HTTP
     * error carrying the status code.
     */
    public Object deserialize(RpcRequest request, HttpResponse response) throws Exception {
        if (!response.isSuccessful()) {
            throw new RpcException.Builder()
                    .setRequestId(request.getRequestId())
                    .setStage("response")
                    .setHttpError(true)
                    .setCode(response.getHttpCode(), "HTTP " + response.getHttpCode() + " " + response.getStatusMessage())
                    .putExtra(HttpResponse.class, response)
                    .build();
        }
        SerializerFactory factory = getConfig().getSerializerFactory(request.getSerializeType());
        Deserializer deserializer = factory.getDeserializer(response.getBody(), request.getCallbackType());
        return deserializer.parser();
    }

    /**
     * Ends a callback call with the failure; notify sends it to the callback.
     */
    public void onFailure(RpcException exception, boolean deserializing, boolean notify) {
        CallRecord record = calls.remove(exception.getRequestId());
        if (record == null) return;
        record.addException(exception);
        record.cancelTask();
        if (notify && resultHandler != null) {
            resultHandler.obtainMessage(MSG_FAILURE, exception.getRequestId(), 0, new Object[]{record, exception})
                    .sendToTarget();
        }
    }

    public final void onRawResponse(final int requestId, final HttpResponse response) {
        final CallRecord record = calls.get(requestId);
        if (record == null) return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                RpcRequest request = record.getRequest();
                try {
                    Object result = deserialize(request, response);
                    resultHandler.obtainMessage(MSG_RESULT, requestId, 0, result).sendToTarget();
                } catch (Exception t) {
                    RpcException.Builder builder = RpcException.from(t);
                    builder.setRequestId(requestId);
                    builder.setStage("deserialize");
                    builder.putExtra(HttpResponse.class, response);
                    onFailure(builder.build(), true, true);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    public final void onResultMessage(Message msg) {
        if (msg.what == MSG_RESULT) {
            CallRecord record = calls.remove(msg.arg1);
            if (record == null) return;
            record.cancelTask();
            record.parseTime = System.currentTimeMillis();
            rpc.client.callback.Callback callback = record.getRequest().getCallback();
            if (callback != null) {
                callback.onSuccess(msg.obj);
            }
            record.clear();
        } else if (msg.what == MSG_FAILURE) {
            Object[] pair = (Object[]) msg.obj;
            CallRecord record = (CallRecord) pair[0];
            RpcException e = (RpcException) pair[1];
            RpcRequest request = record.getRequest();
            if (request != null && request.getCallback() != null) {
                request.getCallback().onFailure(e);
            }
            record.clear();
        } else if (msg.what == MSG_TIMEOUT) {
            if (httpClient != null) {
                httpClient.cancel(msg.arg1);
            }
            onFailure(new RpcException.Builder().setRequestId(msg.arg1).setStage("timeout")
                    .setCode(-1, "request timed out").build(), false, true);
        }
    }

    /**
     * The HTTP request of a call: URL from the base URL and the Operation path, headers and
     * queries from the config and the Param arguments, the message as queries (GET) or as fields
     * or body (POST).
     */
    public RpcHttpRequest buildHttpRequest(RpcRequest request) throws Exception {
        RequestConfig config = new RequestConfig(null).loadFrom(request);
        RequestOptions options = OPTIONS.get();
        options.mergeFrom(config);

        Map<String, String> headers = new HashMap<String, String>();
        Map<String, String> queries = new HashMap<String, String>();
        Map<String, String> fields = new HashMap<String, String>();
        if (config.isCommonParams()) {
            request.checkFilters(headers, queries);
        }
        Annotation[][] annotations = request.getMetadata().getParameterAnnotations();
        Object[] args = config.filterArgs(request.getArguments().clone(), annotations, queries);

        RequestBuilder builder = new RequestBuilder();
        SerializeType type = config.getSerializeType();
        boolean post = request.isPost();
        Object message = args.length == 0 ? null : (args.length == 1 ? args[0] : args);
        if (message != null) {
            if (!post) {
                MimeUtils.parseParams(message, headers, queries, null);
            } else if (type == SerializeType.FORM) {
                MimeUtils.parseParams(message, headers, fields, builder.files);
            } else {
                SerializerFactory factory = getConfig().getSerializerFactory(type);
                Serializer serializer = factory.getSerializer(message, type);
                if (serializer == null) {
                    throw new IllegalStateException("no serializer for " + type);
                }
                SerializedData data = serializer.serialize();
                builder.setData(data);
            }
        }
        builder.addHeaders(config.mergeHeaders(headers));
        builder.addQueries(config.mergeQueryParams(queries));
        builder.addFields(config.mergeBodyParams(fields));

        RpcHttpRequest httpRequest = RpcHttpRequest.newBuilder(request.getRequestId())
                .setBaseUrl(config.getBaseUrl())
                .setPath(config.getPath())
                .setConnectTimeout(config.getConnectTimeout())
                .setReadTimeout(config.getReadTimeout())
                .setWriteTimeout(config.getReadTimeout())
                .setKeepAlive(config.isCommonParams())
                .setAutoRetry(post)
                .setData(builder.build())
                .build();
        for (RequestInterceptor processor : request.getInvoker().getProcessors()) {
            httpRequest = processor.intercept(httpRequest);
        }
        return httpRequest;
    }

    /**
     * Hands the outcome of a call to the context's result callbacks.
     */
    public void report(CallRecord record, HttpResponse response, Object data) {
        ResultCallback[] callbacks = record.getRequest().getInvoker().getCallbacks();
        if (callbacks.length == 0) return;
        HttpResult.HttpResultBuilder builder = new HttpResult.HttpResultBuilder()
                .setRequestId(record.getRequest().getRequestId())
                .setSendTime(record.getStartTime())
                .setReceiveTime(record.getEndTime());
        if (response != null) {
            builder.setStatusCode(response.getHttpCode())
                    .setStatusMessage(response.getStatusMessage())
                    .setContentType(response.getContentType())
                    .setContentLength(response.getContentLength())
                    .setHeaders(response.getHeaders());
        }
        builder.setData(data);
        HttpResult result = builder.build();
        for (ResultCallback callback : callbacks) {
            callback.onResult(result, record.getTransport());
        }
    }

    public List<InvokeInterceptor> getInvokeInterceptors() {
        return getConfig().getInvokeInterceptors();
    }
}
