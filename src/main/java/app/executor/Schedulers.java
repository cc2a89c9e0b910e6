package app.executor;

import io.reactivex.Scheduler;

/**
 * Each scheduler is built once, at class load, from the matching ExecutorProvider executor.
 * COMPUTATION instead uses RxJava's computation scheduler directly.
 */
public class Schedulers {
    public static final Scheduler COMMON = io.reactivex.schedulers.Schedulers.from(ExecutorFactory.ExecutorProvider.commonExecutor());
    public static final Scheduler IO = io.reactivex.schedulers.Schedulers.from(ExecutorFactory.ExecutorProvider.ioExecutor());
    public static final Scheduler COMPUTATION = io.reactivex.schedulers.Schedulers.computation();
    public static final Scheduler NETWORK = io.reactivex.schedulers.Schedulers.from(ExecutorFactory.ExecutorProvider.networkExecutor());
    public static final Scheduler TRACE = io.reactivex.schedulers.Schedulers.from(ExecutorFactory.ExecutorProvider.traceExecutor());
    public static final Scheduler DB = io.reactivex.schedulers.Schedulers.from(ExecutorFactory.ExecutorProvider.dbExecutor());

    /**
     * getMain is an alias for this method. Both return whatever AndroidSchedulers.mainThread() supplies on each
     * call.
     */
    public static Scheduler getMainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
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
