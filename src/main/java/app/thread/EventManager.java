/*
 * Runs one background thread that serves as a tick service and a task poster. Listeners added here
 * are called every 30 seconds by EventTickTask, which re-posts itself while running is true. post
 * and postDelayed hand work to the same queued thread.
 */
package app.thread;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 统一tick服务
 */
public class EventManager{
    //  AsyncEventManager 线程
    public QueuedHandler thread;
    // 是否继续周期性 tick
    public volatile boolean running = true;
    // 定时任务
    public final Runnable tickTask = new EventTickTask(this);
    // <时钟监听器>
    public CopyOnWriteArraySet<TickListener> listeners = new CopyOnWriteArraySet<>();
    // 轮询时间间隔 30秒
    public static long tickIntervalMillis = 30 * 1000;

    /**
     * 获取单例
     */
    public static EventManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder class defers creating the manager and starting its thread until first use.
     */
    private static final class InstanceHolder {
        private static final EventManager INSTANCE = new EventManager();
    }

    private EventManager() {
        // Posts made before the looper is ready are buffered by QueuedHandler, so callers need not
        // wait.
        this.thread = new QueuedHandler("AsyncEventManager-Thread");
        this.thread.start();
    }

    /**
     * 向tick服务加一个监听
     */
    public void addListener(TickListener tickListener) {
        if (tickListener == null) {
            return;
        }
        try {
            this.listeners.add(tickListener);
            // 重新安排定时任务
            if (running) {
                // Removing the pending tick first keeps a single tick queued; each added listener
                // restarts the 30-second countdown.
                this.thread.removeCallbacks(tickTask);
                this.thread.postDelayed(tickTask, tickIntervalMillis);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * 移除一个在tick服务上的监听器
     */
    public void removeListener(TickListener tickListener) {
        if (tickListener == null) {
            return;
        }
        try {
            // The scheduled tick keeps running even when no listeners are left.
            this.listeners.remove(tickListener);
        } catch (Throwable ignored) {
        }
    }

    /**
     * 投递一个任务
     */
    public void post(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        thread.post(runnable);
    }

    /**
     * 投递一个延时任务
     */
    public void postDelayed(Runnable runnable, long delay) {
        if (runnable == null) {
            return;
        }
        thread.postDelayed(runnable, delay);
    }

    /**
     * 时钟监听器
     */
    public interface TickListener {
        void onTick(long nowTime);
    }
}
