/*
 * Delivers one tick to every listener of its EventManager, then reposts itself after
 * intervalMillis while running is true.
 */
package app.event;

class TickTask implements Runnable {

    private final EventManager eventManager;

    /*package*/ TickTask(EventManager eventManager) {
        this.eventManager=eventManager;
    }

    @Override
    public void run() {
        for (EventManager.Listener listener : eventManager.listeners) {
            // The time is read once per listener, so listeners in one pass may get slightly
            // different values.
            listener.onTick(System.currentTimeMillis());
        }
        // 运行中则按间隔继续调度下一次心跳
        if (eventManager.running) {
            eventManager.handler.postDelayed(this, EventManager.intervalMillis);
        }
    }
}
