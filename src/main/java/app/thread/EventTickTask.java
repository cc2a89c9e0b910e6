/*
 * Calls every tick listener with the current time, then schedules itself again one interval later
 * while the manager is still running.
 */
package app.thread;

/**
 * 系统tick服务的定时任务
 */
public class EventTickTask implements Runnable {

    private final EventManager eventManager;

    public EventTickTask(EventManager eventManager) {
        this.eventManager = eventManager;
    }

    @Override
    public void run() {
        for (EventManager.TickListener listener : eventManager.listeners) {
            listener.onTick(System.currentTimeMillis());
        }
        // Reached only if no listener threw.
        if (eventManager.running) {
            eventManager.thread.postDelayed(this, EventManager.tickIntervalMillis);
        }
    }
}
