package app.toast.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

/**
 * Holds the shared task pool: threads are made as tasks come and end after 60 s idle; the pool
 * cannot be shut down, and a task it cannot take runs on a pool of its own.
 */
public final class MainHandler {

    private static volatile ExecutorService executor;

    private MainHandler() {
    }

    public static ExecutorService getExecutor() {
        if (executor == null) {
            synchronized (MainHandler.class) {
                if (executor == null) {
                    executor = new UnstoppableThreadPool(0, 128, 60L, TimeUnit.SECONDS,
                            new SynchronousQueue<Runnable>(), new NamedThreadFactory("ExecutorTask"),
                            new CachedPoolRejectionHandler());
                }
            }
        }
        return executor;
    }
}
