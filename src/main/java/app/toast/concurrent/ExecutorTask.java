/*
 * Wraps a Runnable and runs it on one of two static executor services, both initialised from
 * MainHandler.getExecutor(), chosen by the background flag; start wraps the task for debugging
 * when Logger.debug() is true, while submitTask sends a bare Runnable to the foreground executor.
 */
package app.toast.concurrent;

import com.bytedance.common.utility.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * AppTask
 */
public class ExecutorTask implements Runnable {

    /**
     * 线程池
     */
    public static ExecutorService executor = MainHandler.getExecutor();

    /**
     * 后台线程池
     */
    public static ExecutorService backgroundExecutor = MainHandler.getExecutor();

    public Runnable runnable;
    /**
     * 序号
     */
    public static final AtomicInteger taskCounter = new AtomicInteger();

    /**
     * 前台线程池/后台线程池
     */
    public final boolean mBackground;

    /**
     * 直接运行
     * 使用前台线程池
     *
     * @param r Runnable
     */
    public static void submitTask(final Runnable r) {
        // A null runnable is ignored; submit returns a Future that is discarded, so an exception
        // thrown by r stays inside that Future and is not rethrown here.
        if (r != null) {
            executor.submit(r);
        }
    }

    /**
     * <p>
     *
     * @param r            Runnable
     * @param name         String
     * @param mBackground boolean
     */
    public ExecutorTask(final Runnable r, final String name,
                        final boolean mBackground) {
        this.runnable = r;
        this.mBackground = mBackground;
    }

    @Override
    public void run() {
        // The constructors without a Runnable leave runnable null, so run does nothing unless
        // runnable is assigned or run is overridden.
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * 提交到前台或后台线程池
     */
    public void start() {
        Runnable r;
        if (Logger.debug()) {
            // 调试模式下包装任务
            r = new DebugTaskWrapper(this);
        } else {
            r = this;
        }
        if (mBackground) {
            backgroundExecutor.execute(r);
        } else {
            executor.execute(r);
        }
    }

    public ExecutorTask(final String name) {
        this(false);
    }

    public ExecutorTask() {
        this(false);
    }

    /**
     * <p>
     *
     * @param background T:后台线程 F:前台线程
     */
    public ExecutorTask(final boolean background) {
        this.mBackground = background;
    }


}
