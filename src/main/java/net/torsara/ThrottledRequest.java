package net.torsara;

import net.torsara.api.Canceller;
import net.torsara.http.ClientRequest;
import net.valvodex.http.HttpResponse;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A Call run on its config's client. Enqueued calls run on a shared pool through CallbackTask,
 * delayed first when a throttler is set and the call allows it.
 */
public class ThrottledRequest<T> implements Call<T> {

    /**
     * Decides which paths are delayed, and by how many milliseconds.
     */
    public interface Throttler {
        boolean shouldDelay(String path);

        int getDelayTime();
    }

    public static volatile Throttler throttler;
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final CallConfig<T> config;
    public final Object[] params;
    public volatile ClientRequest httpRequest;
    public volatile Throwable error;
    public volatile boolean prepared;
    public volatile boolean canceled;
    public volatile Canceller canceller;

    public ThrottledRequest(CallConfig<T> config, Object[] params) {
        this.config = config;
        this.params = params;
    }

    public static CallConfig getConfig(ThrottledRequest request) {
        return request.config;
    }

    public static Object[] getParams(ThrottledRequest request) {
        return request.params;
    }

    public static ClientRequest getHttpRequest(ThrottledRequest request) {
        return request.httpRequest;
    }

    public static void setHttpRequest(ThrottledRequest request, ClientRequest httpRequest) {
        request.httpRequest = httpRequest;
    }

    public static Throwable getError(ThrottledRequest request) {
        return request.error;
    }

    public static void setError(ThrottledRequest request, Throwable error) {
        request.error = error;
    }

    public static void setPrepared(ThrottledRequest request, boolean prepared) {
        request.prepared = prepared;
    }

    public static boolean isThrottleEnabled(ThrottledRequest request) {
        return request.config.throttle;
    }

    @Override
    public Response<T> execute() throws Exception {
        if (canceled) {
            throw new java.io.IOException("Canceled");
        }
        if (httpRequest == null) {
            httpRequest = config.send(null, params);
        }
        canceller = config.client.execute(httpRequest);
        HttpResponse raw = canceller.execute();
        return config.toResponse(raw);
    }

    @Override
    public void enqueue(final RequestCallback<T> callback) {
        final CallbackTask task = new CallbackTask(this, null, callback);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                int delay = task.getDelayTime();
                if (delay > 0) {
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException ignored) {
                    }
                }
                task.run();
            }
        });
    }

    @Override
    public void cancel() {
        canceled = true;
        Canceller current = canceller;
        if (current != null) {
            current.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }
}
