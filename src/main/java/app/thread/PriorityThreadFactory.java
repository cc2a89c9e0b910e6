package app.thread;

import com.bytedance.frameworks.core.thread.TTPriority;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes pool threads named prefix + number, running at the given priority.
 */
public class PriorityThreadFactory implements ThreadFactory {

    private final TTPriority.Priority priority;
    private final String prefix;
    private final AtomicInteger count = new AtomicInteger(1);

    public PriorityThreadFactory(TTPriority.Priority priority, String prefix) {
        this.priority = priority;
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, prefix + count.getAndIncrement());
        int value = priority != null ? priority.getValue() : Thread.NORM_PRIORITY;
        thread.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, value)));
        return thread;
    }
}
