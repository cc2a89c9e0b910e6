package push.queue;

import android.content.Context;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Background thread that hands the queued messages to their channels, oldest first. It sleeps
 * until a message is queued, sends only while ChannelHolder reports the channels available, keeps
 * to the channel's backoff after a failed send, retries a failed message up to the channel's retry
 * count, and drops messages older than the channel's expire interval. It ends once the manager is
 * shut down.
 */
final class SendWorker extends Thread {

    private final Context mContext;
    private final ChannelManager manager;
    private final LinkedList<QueuedMessage> pending;
    private final AtomicBoolean shutdown;

    SendWorker(Context context, ChannelManager manager, LinkedList<QueuedMessage> pending,
            AtomicBoolean shutdown) {
        super("push_send_worker");
        this.mContext = context;
        this.manager = manager;
        this.pending = pending;
        this.shutdown = shutdown;
        setDaemon(true);
    }

    /**
     * Wakes the worker after a message was queued. The caller holds the pending lock.
     */
    void notifyEnqueued() {
        pending.notifyAll();
    }

    @Override
    public void run() {
        while (!shutdown.get()) {
            QueuedMessage message;
            long waitMs = 0;
            synchronized (pending) {
                try {
                    while (pending.isEmpty() && !shutdown.get()) {
                        pending.wait();
                    }
                } catch (InterruptedException e) {
                    return;
                }
                if (shutdown.get()) {
                    return;
                }
                message = pending.peek();
                long now = System.currentTimeMillis();
                if (message.timestamp == 0) {
                    message.timestamp = now;
                }
                if (message.retryTime > now) {
                    waitMs = message.retryTime - now;
                } else {
                    pending.poll();
                }
            }
            if (waitMs > 0) {
                sleepQuietly(waitMs);
                continue;
            }
            send(message);
        }
    }

    private void send(QueuedMessage message) {
        PushChannel channel = manager.getChannel(message.type);
        if (channel == null) {
            return;
        }
        PushChannel.ChannelConfig config = channel.getConfig();
        long now = System.currentTimeMillis();
        if (now - message.timestamp > config.getExpireInterval()) {
            ChannelManager.log("drop expired message of type %s", message.type);
            return;
        }
        PushChannel.ResponseConfig state = channel.getResponseConfig();
        boolean delivered = false;
        if (ChannelHolder.isAvailable(mContext) && state.isSuccess()) {
            long backoff = state.getTimestamp();
            if (backoff > 0 && now - channel.getSentTime() < backoff) {
                // Still backing off after a failure: the message waits for the end of the backoff.
                message.retryTime = channel.getSentTime() + backoff;
                requeue(message);
                return;
            }
            delivered = channel.deliver(message.type, message.value);
            channel.setSentTime(System.currentTimeMillis());
        }
        if (!delivered) {
            message.retryCount++;
            if (message.retryCount <= config.getRetryCount()) {
                message.retryTime = System.currentTimeMillis() + config.getRetryInterval();
                channel.setRetryTime(message.retryTime);
                requeue(message);
            }
        }
    }

    private void requeue(QueuedMessage message) {
        synchronized (pending) {
            if (!shutdown.get()) {
                pending.addFirst(message);
            }
        }
    }

    private static void sleepQuietly(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ignored) {
        }
    }
}
