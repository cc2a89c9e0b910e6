/*
 * Builds the shared thread pools: two fixed-size pools whose waiting tasks are ordered by priority
 * queues, and a single-thread scheduler on low-priority threads.
 */
package app.thread;

import com.bytedance.frameworks.core.thread.TTPriority;

import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPools {
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();

    /**
     * Half the cores plus one, at least 4: 8 cores gives 5, 2 cores gives 4.
     */
    public static final int apiPoolSize = cpuCount / 2 + 1 < 4 ? 4 : cpuCount / 2 + 1;
    public static final int defaultPoolSize = cpuCount / 2 + 1 < 4 ? 4 : cpuCount / 2 + 1;

    /**
     * Queues are static, so pools built by repeated create calls share one queue; tasks that wait
     * in it must be Comparable, as PriorityTask is.
     */
    public static final PriorityBlockingQueue<Runnable> apiQueue = new PriorityBlockingQueue<>();
    public static final PriorityBlockingQueue<Runnable> defaultQueue = new PriorityBlockingQueue<>();

    public static ThreadPoolExecutor createApiPool() {
        // Core equals max, so the pool never exceeds apiPoolSize threads and extra tasks wait in
        // the unbounded queue in priority order.
        return new ThreadPoolExecutor(apiPoolSize, apiPoolSize, 1L, TimeUnit.SECONDS, apiQueue, new PriorityThreadFactory(TTPriority.Priority.NORMAL, "tt-api-thread-"));
    }

    public static ThreadPoolExecutor createDefaultPool() {
        return new ThreadPoolExecutor(defaultPoolSize, defaultPoolSize, 1L, TimeUnit.SECONDS, defaultQueue, new PriorityThreadFactory(TTPriority.Priority.NORMAL, "tt-default-thread-"));
    }

    public static ScheduledExecutorService createDelayPool() {
        return Executors.newSingleThreadScheduledExecutor(new PriorityThreadFactory(TTPriority.Priority.LOW, "tt-delay-thread-"));
    }
}
