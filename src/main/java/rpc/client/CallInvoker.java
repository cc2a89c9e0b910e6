package rpc.client;

import com.bytedance.rpc.internal.TypeUtils;

import net.torsara.Call;
import net.torsara.RequestCallback;
import net.torsara.Response;
import net.torsara.headers.RequestHeader;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rpc.client.rx.GenericRequest;

/**
 * For service methods that return a net.torsara.Call: the call is made when the Call is executed
 * (on that thread) or enqueued (on a shared pool), and its decoded result is the Response body.
 */
public class CallInvoker implements Invoker {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Picks this invoker for methods whose return type is a Call.
     */
    public static class Interceptor implements InvokeInterceptor {
        @Override
        public Invoker invoke(Class apiClass, RpcRequest request) {
            return TypeUtils.getRawType(request.getReturnType()) == Call.class ? new CallInvoker() : null;
        }
    }

    @Override
    public Object intercept(Next next, RpcRequest request) {
        return new RpcCall<Object>(next, new GenericRequest(request));
    }

    public static class RpcCall<T> implements Call<T> {
        public final Next next;
        public final RpcRequest request;
        public volatile boolean canceled;

        public RpcCall(Next next, RpcRequest request) {
            this.next = next;
            this.request = request;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Response<T> execute() throws Exception {
            if (canceled) {
                throw new java.io.IOException("Canceled");
            }
            T body = (T) next.proceed(request);
            return new Response<T>(200, "OK", new ArrayList<RequestHeader>(), body);
        }

        @Override
        public void enqueue(final RequestCallback<T> callback) {
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    Response<T> response;
                    try {
                        response = execute();
                    } catch (Throwable t) {
                        callback.onFailure(RpcCall.this, t);
                        return;
                    }
                    callback.onResponse(RpcCall.this, response);
                }
            });
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }
    }
}
