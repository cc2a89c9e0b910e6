package app.executor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * A named task executor: createExecutor() submits a task and hands back its Future, execute()
 * runs a task without one. The name labels the task for logs.
 */
public interface NamedExecutor {

    Future<?> createExecutor(String name, Runnable runnable);

    void execute(String name, Runnable runnable);

    /** Like createExecutor(), and remembers the task under its name for runAfter(). */
    default Future<?> submit(String name, Runnable runnable) {
        Future<?> future = createExecutor(name, runnable);
        Submitted.LAST.put(name, future);
        return future;
    }

    /**
     * Runs the task once the last task submitted under the same name has finished (at once when
     * there is none).
     */
    default void runAfter(String name, final Runnable runnable) {
        final Future<?> last = Submitted.LAST.get(name);
        execute(name, new Runnable() {
            @Override
            public void run() {
                if (last != null) {
                    try {
                        last.get();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    } catch (ExecutionException ignored) {
                        // The earlier task failed; this one still runs.
                    }
                }
                runnable.run();
            }
        });
    }

    /** The last task submitted under each name. */
    final class Submitted {
        static final Map<String, Future<?>> LAST = new ConcurrentHashMap<>();

        private Submitted() {
        }
    }
}
