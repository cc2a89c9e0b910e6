package push.queue;

import android.content.Context;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * <p>
 * Registry of push channels by type and the bounded queue of messages waiting
 * to be sent by the send worker.
 * </p>
 */
public final class ChannelManager {

    public static ChannelManager instance;

    public final Context mContext;
    public final AtomicBoolean shutdown = new AtomicBoolean(false);
    public final LinkedList<QueuedMessage> pending = new LinkedList<>();
    public final Map<String, PushChannel> channels;
    public final SendWorker worker;

    public ChannelManager(Context context) {
        // The application context is kept because this singleton lives for the whole process.
        mContext = context.getApplicationContext();
        channels = new ConcurrentHashMap<>();
        // The worker shares the pending list and the shutdown flag, and is started as soon as the
        // manager is built.
        worker = new SendWorker(mContext, this, pending, shutdown);
        worker.start();
    }

    public static ChannelManager getInstance(Context context) {
        // Only the first caller's context is used; contexts passed later are ignored.
        if (instance == null) {
            synchronized (ChannelManager.class) {
                if (instance == null) {
                    instance = new ChannelManager(context);
                }
            }
        }

        return instance;
    }

    /**
     * Returns the channel registered for the given type.
     *
     * @param type The channel type.
     * @return The registered channel, or null if none.
     */
    public PushChannel getChannel(String type) {
        return channels.get(type);
    }

    public Map<String, PushChannel> getChannels(){
        return channels;
    }

    /**
     * @return Returns true if this manager has been shut down.
     */
    public boolean isShutdown() {
        return shutdown.get();
    }

    /**
     * Registers a channel for the given type, unless shut down or the channel is null.
     *
     * @param type The channel type.
     * @param channel The channel to register.
     */
    public void registerChannel(String type, PushChannel channel) {
        if (isShutdown()) {
            return;
        }
        if (channel == null) {
            return;
        }

        // A second channel for the same type replaces the first.
        channels.put(type, channel);
    }

    /**
     * Adds a message to the pending queue, dropping the oldest one when the queue is full.
     *
     * @param type The channel type.
     * @param message The message binary data.
     * @return Returns true if the message was queued.
     */
    public boolean enqueue(String type, byte[] message) {
        if (isShutdown()) {
            return false;
        }

        if (message == null || message.length <= 0) {
            return false;
        }

        // No channel existed to handle the message type.
        if (getChannel(type) == null) {
            return false;
        }

        synchronized (pending) {
            // Shutdown is checked again under the lock, since it may be set between the first
            // check and acquiring it.
            if (shutdown.get()) {
                return false;
            }

            // The queue is capped at 2000 by dropping the oldest message, and the new one is still
            // added. For example, at 2000 entries the head is removed and the size stays 2000.
            if (pending.size() >= 2000) {
                pending.poll();
            }

            QueuedMessage pm = new QueuedMessage(type, message);
            boolean added = pending.add(pm);
            // The worker is notified while the pending lock is still held.
            worker.notifyEnqueued();
            return added;
        }
    }

    /**
     * Logging is a no-op.
     */
    public static void log(String message) {
    }

    public static void log(String formatter, String message) {
    }
}
