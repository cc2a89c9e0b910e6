/*
 * Lazily created singleton whose constructor builds the api, default and delay executors from
 * ThreadPools and publishes them in static fields. submit runs a PriorityTask on the api pool,
 * whose priority queue orders waiting tasks by compareTo. The two task registries are not used by
 * this class.
 */
package app.thread;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

public class ThreadManager {
    public static volatile ThreadManager instance;
    public static volatile ThreadPoolExecutor apiExecutor;
    public static volatile ThreadPoolExecutor defaultExecutor;
    public static volatile ScheduledExecutorService delayExecutor;

    public static final ConcurrentHashMap<String, PriorityTask> taskRegistry = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, PriorityTask> secondaryTaskRegistry = new ConcurrentHashMap<>();

    public static ThreadManager getInstance() {
        if (instance == null) {
            synchronized (ThreadManager.class) {
                if (instance == null) {
                    instance = new ThreadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each construction overwrites the static executors; getInstance makes sure this happens once.
     */
    public ThreadManager() {
        apiExecutor = ThreadPools.createApiPool();
        defaultExecutor = ThreadPools.createDefaultPool();
        delayExecutor = ThreadPools.createDelayPool();
    }

    public void submit(PriorityTask task) {
        if (task == null) {
            // A null task fails fast here rather than inside the executor.
            throw new IllegalArgumentException("param is not be null");
        }
        // If no pool was built, the task is silently dropped.
        if (apiExecutor != null) {
            apiExecutor.execute(task);
        }
    }
}
