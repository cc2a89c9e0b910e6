package app.executor;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds the named thread pools: threads are called "<name>-<n>", idle threads (the core ones
 * too) end after the keep-alive time.
 */
public final class NamedThreadPools {

    private NamedThreadPools() {
    }

    /** A pool of up to {@code size} threads. */
    public static NamedExecutor create(int size, long keepAlive, TimeUnit unit, String name) {
        return create(size, size, keepAlive, unit, name);
    }

    /** A pool that keeps {@code core} threads busy and queues the rest; max bounds the pool. */
    public static NamedExecutor create(int core, int max, long keepAlive, TimeUnit unit, String name) {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(core, Math.max(core, max), keepAlive, unit,
                new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory(name));
        pool.allowCoreThreadTimeOut(true);
        return new PoolExecutor(pool);
    }

    static final class NamedThreadFactory implements ThreadFactory {
        private final String name;
        private final AtomicInteger count = new AtomicInteger();

        NamedThreadFactory(String name) {
            this.name = name;
        }

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, name + "-" + count.incrementAndGet());
        }
    }

    static final class PoolExecutor implements NamedExecutor {
        private final ThreadPoolExecutor pool;

        PoolExecutor(ThreadPoolExecutor pool) {
            this.pool = pool;
        }

        @Override
        public Future<?> createExecutor(String name, Runnable runnable) {
            return pool.submit(runnable);
        }

        @Override
        public void execute(String name, Runnable runnable) {
            pool.execute(runnable);
        }
    }
}
