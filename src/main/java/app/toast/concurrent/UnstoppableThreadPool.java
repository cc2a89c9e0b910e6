package app.toast.concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池解决方案（2）
 * <p>
 * shutdown() 与 shutdownNow() 不做任何操作，线程池不会被关闭
 */

public class UnstoppableThreadPool extends ThreadPoolExecutor {

    /**
     * 异常处理 (AbortPolicy)
     */
    public static final RejectedExecutionHandler abortPolicy = new AbortPolicy();


    /**
     * <p>
     *
     * @param corePoolSize   常驻线程数
     * @param maximumPoolSize    最大线程数
     * @param keepAliveTime timeout
     * @param unit      TimeUnit
     * @param workQueue 任务队列
     * @param threadFactory ThreadFactory（不使用，改用默认线程工厂）
     * @param handler       RejectedExecutionHandler，选择异常处理方式
     */
    public UnstoppableThreadPool(final int corePoolSize, final int maximumPoolSize,
                                 final long keepAliveTime, final TimeUnit unit,
                  final BlockingQueue<Runnable> workQueue, final ThreadFactory threadFactory,
                  final RejectedExecutionHandler handler) {
        // The threadFactory argument is never used.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit,
                workQueue, Executors.defaultThreadFactory(), handler);
    }


    /**
     * Left empty: isShutdown() stays false and new tasks are still accepted.
     */
    @Override
    public void shutdown() {
    }

    /**
     * awaitTermination therefore waits out its full timeout and returns false.
     */
    @Override
    public List<Runnable> shutdownNow() {
        // A fresh empty list; queued tasks are not removed and still run.
        return new ArrayList<>();
    }
}
