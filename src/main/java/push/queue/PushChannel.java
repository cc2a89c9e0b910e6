package push.queue;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

/**
 * <p>
 * This class presents a message pushing channel. Messages handed to this channel
 * are stored in the send queue until they are pushed.
 * </p>
 *
 * <p>
 * This class should be extended by a concrete implementation in specific message
 * pushing protocol.
 * </p>
 */
public abstract class PushChannel {
    public String token;
    public long sentTime;
    public long retryTime;
    public String mType;

    public ChannelConfig mConfig;
    public ResponseConfig responseConfig;
    public ChannelManager channelManager;

    /**
     * Instantiates a new PushChannel and registers it under the type of its config.
     *
     * @param context The Android context.
     * @param config The configuration of this channel.
     * @param responseConfig The response configuration of this channel.
     */
    public PushChannel(Context context, ChannelConfig config, ResponseConfig responseConfig) {
        // Both configs are stored before being checked, but a null either one throws before
        // registration, so a rejected channel is never registered.
        this.mConfig = config;
        this.responseConfig = responseConfig;
        if (this.mConfig == null) {
            throw new IllegalArgumentException("config is null.");
        }
        if (this.responseConfig == null) {
            throw new IllegalArgumentException("responseConfig is null");
        }
        // The type is the registry key, so it must be non-empty; a later channel with the same
        // type replaces this one in the manager.
        this.mType = this.mConfig.getType();
        if (TextUtils.isEmpty(this.mType)) {
            throw new IllegalArgumentException("type is empty.");
        }
        // The first call anywhere in the process creates the manager and starts its send worker.
        this.channelManager = ChannelManager.getInstance(context);
        // If the manager is already shut down, registration is skipped without error, and every
        // later send on this channel returns false.
        this.channelManager.registerChannel(mType, this);
    }

    /**
     * Called with a raw result; does nothing by default.
     *
     * @param result the raw result.
     * @param success whether the result was successful.
     */
    public void onReceive(byte[] result, boolean success) {

    }

    /**
     * Delivers a message using the protocol of this kind of pushing channel.
     *
     * @param type The message type.
     * @param message The message binary data.
     * @return Returns true if message pushed by this channel was success, otherwise
     * returns false.
     */
    public abstract boolean deliver(String type, byte[] message);

    /**
     * Gets the token of this channel.
     *
     * @return Returns the token string.
     */
    public String getToken() {
        return token;
    }

    /**
     * Sets the token of this channel.
     *
     * @param token The token string.
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns the last sent time of the message.
     *
     * @return The last sent time of the message.
     */
    public long getSentTime() {
        return sentTime;
    }

    /**
     * Sets the last sent time of message.
     *
     * @param sentTime The last sent time of message.
     */
    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    /**
     * Gets the retry time.
     * @return The retry time.
     */
    public long getRetryTime() {
        return this.retryTime;
    }

    /**
     * Sets the retry time.
     */
    public void setRetryTime(long retryTime) {
        this.retryTime = retryTime;
    }

    /**
     * Gets the configuration of this channel.
     * @return The configuration of this channel.
     */
    public ChannelConfig getConfig() {
        return mConfig;
    }

    /**
     * Gets the response config of this channel.
     * @return The response config of this channel.
     */
    public ResponseConfig getResponseConfig() {
        return responseConfig;
    }

    /**
     * Enqueues the UTF-8 bytes of the given text on this channel's type.
     *
     * @param text The text to send.
     * @return Returns true if the message was queued.
     */
    public boolean sendText(String text) {
        // Null or empty text converts to null, which enqueue rejects, so this returns false for
        // "".
        return send(ChannelHolder.toBytes(text));
    }

    /**
     * Enqueues the given message on this channel's type.
     *
     * @param message The message binary data.
     * @return Returns true if the message was queued.
     */
    public boolean send(byte[] message) {
        // True only means the message was queued, not delivered. False means shut down, an empty
        // or null message, or no channel registered under this type.
        return channelManager.enqueue(mType, message);
    }

    /**
     * <p>
     * This interface was used to present the configuration of a specific pushing channel.
     * </p>
     */
    public interface ChannelConfig {
        /**
         * Returns the type of this channel, under which the channel is registered.
         * @return The channel type string.
         */
        String getType();
        /**
         * Returns the channel list of channels to use.
         * @return A channel list.
         */
        List<String> getChannels();
        /**
         * Returns the max count of retrying to send if the message is failed to send.
         * @return The max count of retrying to send if is failed to send.
         */
        int getRetryCount();
        /**
         * Returns the retry interval between two times of message delivery in milliseconds.
         * @return The interval between two times of message delivery.
         */
        long getRetryInterval();

        /**
         * Returns the interval after which a queued message expires, in milliseconds.
         *
         * @return The expire interval of a queued message.
         */
        long getExpireInterval();
    }

    /**
     * A default implementation that uses 7 days as the expire interval.
     */
    public abstract static class DefaultConfig implements ChannelConfig {
        @Override
        public long getExpireInterval() {
            // 7 days = 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms.
            return 7 * 24 * 60 * 60 * 1000L;
        }
    }

    /**
     * Response config interface.
     */
    public interface ResponseConfig {

        /**
         * Checks if the response was success.
         * @return Returns true if the response was success, otherwise returns false.
         */
        boolean isSuccess();

        /**
         * Checks if the response was retryable.
         *
         * @return Returns the retryable flag of this response.
         */
        boolean isRetryable();

        /**
         * Returns the retry time in milliseconds.
         *
         * @return The retry time in milliseconds.
         */
        long getRetryTime();

        /**
         * Returns the timestamp.
         * @return The timestamp.
         */
        long getTimestamp();
    }
}
