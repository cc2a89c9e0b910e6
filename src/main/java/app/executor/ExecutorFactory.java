package app.executor;

import io.reactivex.Scheduler;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Named pools shared by the app. Schedulers builds its RxJava schedulers from these through
 * ExecutorProvider.
 */
public class ExecutorFactory {

    /**
     * Names come out as "ex-common", "ex-io", "ex-network" and so on. The numeric arguments go to
     * NamedThreadPools.create unchanged.
     */
    public static final NamedExecutor COMMON = NamedThreadPools.create(10, 5L, TimeUnit.SECONDS, prefixedName("common"));
    public static final NamedExecutor IO = NamedThreadPools.create(2, 10, 2L, TimeUnit.SECONDS, prefixedName("io"));
    /**
     * This one runs the other way: it adapts RxJava's computation scheduler into an executor.
     * Schedulers.COMPUTATION does not go through it.
     */
    public static final NamedExecutor COMPUTATION = createExecutor(prefixedName("computation"), io.reactivex.schedulers.Schedulers.computation());
    public static final NamedExecutor NETWORK = NamedThreadPools.create(6, 5L, TimeUnit.SECONDS, prefixedName("network"));
    public static final NamedExecutor TRACE = NamedThreadPools.create(2, 5L, TimeUnit.SECONDS, prefixedName("trace"));
    public static final NamedExecutor DB = NamedThreadPools.create(1, 5L, TimeUnit.SECONDS, prefixedName("db"));

    public static NamedExecutor createExecutor(String name, Scheduler scheduler) {
        return new SchedulerExecutor(scheduler, name);
    }

    /**
     * For example, prefixedName("db") returns "ex-db".
     */
    public static String prefixedName(String name) {
        return "ex-" + name;
    }

    public static NamedExecutor getIo() {
        return IO;
    }

    public static NamedExecutor getNetwork() {
        return NETWORK;
    }

    public static NamedExecutor trace() {
        return TRACE;
    }

    public static NamedExecutor getCommon() {
        return COMMON;
    }

    public static NamedExecutor getComputation() {
        return COMPUTATION;
    }

    public static NamedExecutor getDb() {
        return DB;
    }

    /**
     * Each static factory builds a new provider. Every call therefore returns an Executor from a
     * fresh ExecutorAdapters.PlainExecutorAdapter around the same static pool. There is no computation variant.
     */
    public static class ExecutorProvider {
        public ExecutorAdapters.PlainExecutorAdapter mExecutor;

        public ExecutorProvider(NamedExecutor executor) {
            this.mExecutor = new ExecutorAdapters.PlainExecutorAdapter(executor);
        }

        public static Executor commonExecutor() {
            return (new ExecutorProvider(ExecutorFactory.getCommon())).getExecutor();
        }

        public static Executor dbExecutor() {
            return new ExecutorProvider(ExecutorFactory.getDb()).getExecutor();
        }

        public static Executor ioExecutor() {
            return (new ExecutorProvider(ExecutorFactory.getIo())).getExecutor();
        }

        public static Executor networkExecutor() {
            return (new ExecutorProvider(ExecutorFactory.getNetwork())).getExecutor();
        }

        public static Executor traceExecutor() {
            return (new ExecutorProvider(ExecutorFactory.trace())).getExecutor();
        }

        public Executor getExecutor() {
            return this.mExecutor.getExecutor();
        }
    }
}
