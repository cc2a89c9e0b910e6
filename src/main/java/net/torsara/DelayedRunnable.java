package net.torsara;

/**
 * Runnable 1) has delay time to execute,
 * 2) has priority to execute.
 */
public interface DelayedRunnable extends Runnable {
    /**
     * @return the time in milliseconds to sleep before running.
     */
    int getDelayTime();

    /**
     * @return true if the request is streaming.
     */
    boolean isStreaming();

    /**
     * @return the priority of the request.
     */
    int priority();
}
