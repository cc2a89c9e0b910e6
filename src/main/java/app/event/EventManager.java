/*
 * Runs a periodic tick on a dedicated background looper and passes it to registered listeners. The
 * lazily created singleton starts a LooperQueue thread in its constructor. Adding a listener
 * cancels and re-posts the shared TickTask, which then reposts itself while running stays true.
 */
package app.event;

import java.util.concurrent.CopyOnWriteArraySet;

public class EventManager {

    public static long intervalMillis = 30000L;

    public interface Listener {
        void onTick(long tick);
    }

    public volatile boolean running = true;

    public final Runnable tickTask = new TickTask(this);

    public CopyOnWriteArraySet<Listener> listeners;

    public LooperQueue handler;

    public static EventManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void post(Runnable task) {
        if (task==null) {
            return;
        }
        handler.post(task);
    }

    private static final class InstanceHolder {
        static final EventManager INSTANCE = new EventManager();
    }

    public EventManager() {
        listeners = new CopyOnWriteArraySet<>();
        handler = new LooperQueue("AsyncEventManager-Thread");
        handler.start();
    }

    public void addListener(Listener listener) {
        try {
            if (listener == null) {
                return;
            }
            listeners.add(listener);
            // Removing before posting keeps quick successive additions from stacking ticks; with
            // the default 30000 ms, a listener added at time t moves the next tick to t + 30 s.
            if (running) {
                // 重新开始心跳计时
                handler.removeCallbacks(tickTask);
                handler.postDelayed(tickTask, intervalMillis);
            }
        } catch (Throwable t) {

        }

    }

}
