package app.media.sdk.effects.platform.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-thread handler that passes each message on to one callback.
 */
public class ForwardingHandler extends Handler {
    public final HandlerCallback callback;

    public ForwardingHandler(HandlerCallback callback) {
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null) {
            callback.handleMsg(msg);
        }
    }

    public interface HandlerCallback {
        void handleMsg(Message message);
    }
}
