package net.valvodex.http;

import androidx.annotation.NonNull;

import net.ixredor.local.client.CookieStore;
import net.torsara.api.Canceller;
import net.torsara.api.Listener;
import net.torsara.body.BytesBody;
import net.torsara.body.FilePart;
import net.torsara.body.MultipartBody;
import net.torsara.body.PartBody;
import net.torsara.body.TextPart;
import net.torsara.headers.RequestHeader;
import net.valvodex.core.util.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rpc.client.RequestBuilder;
import rpc.client.ServiceContext;
import rpc.codec.SerializedData;

/**
 * HttpClients that send the RPC requests on the default client (CookieStore). A request with
 * autoRetry set is a POST, carrying its form fields, its multipart parts or its serialized data
 * as the body; any other request is a GET with queries only.
 */
public class DefaultClientFactory implements ClientFactory {

    @Override
    public HttpClient createClient(@NonNull ServiceContext context, boolean serverStreaming) {
        return new DefaultHttpClient(CookieStore.inst(context.getApplicationContext()));
    }

    public static class DefaultHttpClient implements HttpClient {
        public final Listener client;
        public final Map<Integer, Canceller> running = new ConcurrentHashMap<Integer, Canceller>();
        public final ExecutorService executor = Executors.newCachedThreadPool();

        public DefaultHttpClient(Listener client) {
            this.client = client;
        }

        @Override
        public void enqueue(final RpcHttpRequest request, final ResponseListener listener) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    HttpResponse response;
                    try {
                        response = execute(request);
                    } catch (Throwable t) {
                        listener.onError(t);
                        return;
                    }
                    listener.onResponse(response);
                }
            });
        }

        @Override
        public HttpResponse execute(RpcHttpRequest request) throws Exception {
            Canceller call = client.execute(toClientRequest(request));
            running.put(request.getRequestId(), call);
            try {
                return call.execute();
            } finally {
                running.remove(request.getRequestId());
            }
        }

        @Override
        public void cancel(int requestId) {
            Canceller call = running.remove(requestId);
            if (call != null) {
                call.cancel();
            }
        }
    }

    public static net.torsara.http.ClientRequest toClientRequest(RpcHttpRequest request) throws Exception {
        RequestBuilder.BuiltRequest data = request.getData();
        List<RequestHeader> headers = new ArrayList<RequestHeader>();
        for (Map.Entry<String, String> e : data.getHeaders().entrySet()) {
            if (e.getKey() != null && e.getValue() != null) {
                headers.add(new RequestHeader(e.getKey(), e.getValue()));
            }
        }
        if (!request.isAutoRetry()) {
            return new net.torsara.http.ClientRequest("GET", request.getUrl(), headers, null);
        }
        return new net.torsara.http.ClientRequest("POST", request.getUrl(), headers, buildBody(data));
    }

    /**
     * Form fields url-encoded; several parts (fields, files, data) as multipart; otherwise the
     * first serialized data, or an empty body.
     */
    public static PartBody buildBody(RequestBuilder.BuiltRequest data) throws Exception {
        if (data.isUrlEncoded()) {
            String form = Constants.appendQueries("", data.getFields(), true);
            if (form.startsWith("?")) form = form.substring(1);
            return new BytesBody("application/x-www-form-urlencoded; charset=utf-8", form.getBytes("UTF-8"));
        }
        if (data.isMultipart()) {
            MultipartBody multi = new MultipartBody();
            for (Map.Entry<String, String> field : data.getFields().entrySet()) {
                if (field.getKey() != null && field.getValue() != null) {
                    multi.add(field.getKey(), new TextPart(field.getValue()));
                }
            }
            for (Map.Entry<String, File> file : data.getFiles().entrySet()) {
                if (file.getValue() != null) {
                    multi.add(file.getKey(), new FilePart(null, file.getValue()));
                }
            }
            for (SerializedData part : data.getData()) {
                multi.add(part.getName(), new BytesBody(part.getContentType(), part.getData()));
            }
            return multi;
        }
        List<SerializedData> parts = data.getData();
        if (parts.isEmpty()) {
            return new BytesBody(null, Constants.EMPTY_BYTES);
        }
        SerializedData first = parts.get(0);
        return new BytesBody(first.getContentType().length() == 0 ? null : first.getContentType(), first.getData());
    }
}
