package app.executor;

import b.b.b.g_2;
import b.b.b.j_2;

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
     * j_2.a unchanged.
     */
    public static final b.b.b.b_2 COMMON = j_2.a(10, 5L, TimeUnit.SECONDS, prefixedName("common"));
    public static final b.b.b.b_2 IO = j_2.a(2, 10, 2L, TimeUnit.SECONDS, prefixedName("io"));
    /**
     * This one runs the other way: it adapts RxJava's computation scheduler into an executor.
     * Schedulers.COMPUTATION does not go through it.
     */
    public static final b.b.b.b_2 COMPUTATION = createExecutor(prefixedName("computation"), io.reactivex.schedulers.Schedulers.computation());
    public static final b.b.b.b_2 NETWORK = j_2.a(6, 5L, TimeUnit.SECONDS, prefixedName("network"));
    public static final b.b.b.b_2 TRACE = j_2.a(2, 5L, TimeUnit.SECONDS, prefixedName("trace"));
    public static final b.b.b.b_2 DB = j_2.a(1, 5L, TimeUnit.SECONDS, prefixedName("db"));

    public static b.b.b.b_2 createExecutor(String name, Scheduler scheduler) {
        return new SchedulerExecutor(scheduler, name);
    }

    /**
     * For example, prefixedName("db") returns "ex-db".
     */
    public static String prefixedName(String name) {
        return "ex-" + name;
    }

    public static b.b.b.b_2 getIo() {
        return IO;
    }

    public static b.b.b.b_2 getNetwork() {
        return NETWORK;
    }

    public static b.b.b.b_2 trace() {
        return TRACE;
    }

    public static b.b.b.b_2 getCommon() {
        return COMMON;
    }

    public static b.b.b.b_2 getComputation() {
        return COMPUTATION;
    }

    public static b.b.b.b_2 getDb() {
        return DB;
    }

    /**
     * Each static factory builds a new provider. Every call therefore returns an Executor from a
     * fresh g_2.a_2 around the same static pool. There is no computation variant.
     */
    public static class ExecutorProvider {
        public g_2.a_2 mExecutor;

        public ExecutorProvider(b.b.b.b_2 executor) {
            this.mExecutor = new g_2.a_2(executor);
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
