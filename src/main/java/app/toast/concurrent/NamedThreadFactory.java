/*
 * Creates threads named "prefix-N", with N counted per factory instance, and, unless daemon is
 * true, resets each new thread to non-daemon and normal priority.
 */
package app.toast.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p> Thread Factory
 */
public class NamedThreadFactory implements ThreadFactory {

    /**
     * 计数
     */
    public AtomicInteger threadNumber = new AtomicInteger();

    /**
     * 前缀
     */
    public String namePrefix;

    /**
     * 为 false 时强制非守护线程、普通优先级
     */
    public boolean daemon;

    /**
     * <p>
     *
     * @param name namePrefix
     */
    public NamedThreadFactory(final String name) {
        this(name, false);
    }

    /**
     * <p>
     *
     * @param name namePrefix
     * @param daemon 为 false 时强制非守护线程、普通优先级
     */
    public NamedThreadFactory(final String name, final boolean daemon) {
        namePrefix = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(final Runnable r) {
        // incrementAndGet keeps numbering unique across threads; the first thread is "prefix-1",
        // the second "prefix-2".
        int i = threadNumber.incrementAndGet();
        String name = namePrefix + "-" + i;

        Thread thread = new Thread(r, name);

        // A new Thread inherits daemon status and priority from the creating thread, so these
        // checks undo that; with daemon true the inherited values are kept.
        if (!daemon) {
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
        }

        return thread;
    }
}
