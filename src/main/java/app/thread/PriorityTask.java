/*
 * Base for runnable tasks ordered by TTPriority, so priority queues such as those in ThreadPools
 * hand out higher-value tasks first. Priority defaults to NORMAL and each task gets an id of a
 * random UUID joined to nanoTime.
 */
package app.thread;

import com.bytedance.frameworks.core.thread.TTPriority;

import java.util.UUID;

public abstract class PriorityTask implements Runnable, Comparable<PriorityTask>, TTPriority {
    public TTPriority.Priority mPriority = TTPriority.Priority.NORMAL;
    public String taskId = UUID.randomUUID().toString() + "-" + String.valueOf(System.nanoTime());

    // Higher priority values sort first
    @Override
    public int compareTo(PriorityTask other) {
        // A lower value returns 1 and sorts this task after the other; equal values return 0, so
        // their order is not fixed.
        if (getPriority().getValue() < other.getPriority().getValue()) {
            return 1;
        } else {
            return getPriority().getValue() > other.getPriority().getValue() ? -1 : 0;
        }
    }

    @Override
    public Priority getPriority() {
        return mPriority;
    }
}
