/*
 * Handles tasks a ThreadPoolExecutor rejects by running each one on a newly created cached thread
 * pool instead of dropping it or throwing.
 */
package app.toast.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 线程池的解决方案（1）
 * <p>
 * 就是在无法添加任务时，使用线程（启动）去执行任务
 */
public final class CachedPoolRejectionHandler implements RejectedExecutionHandler {

    @Override
    public void rejectedExecution(final Runnable runnable,
                                  final ThreadPoolExecutor threadPoolExecutor) {
        // Each rejection creates its own pool; the rejecting executor passed in is not used.
        ExecutorService executor = Executors.newCachedThreadPool();
        executor.execute(runnable);
    }

}
