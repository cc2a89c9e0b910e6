package app.executor;

import io.reactivex.Scheduler;

/**
 * Each scheduler is built once, at class load, from the matching ExecutorProvider executor.
 * COMPUTATION instead uses e.a.l.b_2.yP() directly.
 */
public class Schedulers {
    public static final Scheduler COMMON = e.a.l.b_2.d(ExecutorFactory.ExecutorProvider.commonExecutor());
    public static final Scheduler IO = e.a.l.b_2.d(ExecutorFactory.ExecutorProvider.ioExecutor());
    public static final Scheduler COMPUTATION = e.a.l.b_2.yP();
    public static final Scheduler NETWORK = e.a.l.b_2.d(ExecutorFactory.ExecutorProvider.networkExecutor());
    public static final Scheduler TRACE = e.a.l.b_2.d(ExecutorFactory.ExecutorProvider.traceExecutor());
    public static final Scheduler DB = e.a.l.b_2.d(ExecutorFactory.ExecutorProvider.dbExecutor());

    /**
     * getMain is an alias for this method. Both return whatever e.a.a.b.b_2.Haa() supplies on each
     * call.
     */
    public static Scheduler getMainThread() {
        return e.a.a.b.b_2.Haa();
    }

    public static Scheduler getIo() {
        return IO;
    }

    public static Scheduler getMain() {
        return getMainThread();
    }

    public static Scheduler getNetwork() {
        return NETWORK;
    }
}
