package tracker.sender;

import android.util.Log;

/**
 * Sends event-log events to a log-view host for checking them while testing. Holds the host and
 * the switch; events are only forwarded while enabled and a host is set.
 */
public final class EventsSender {

    private static final EventsSender sInstance = new EventsSender();

    private volatile String mHost;
    private volatile boolean mEnable;

    private EventsSender() {
    }

    public static EventsSender inst() {
        return sInstance;
    }

    public void setHost(String host) {
        mHost = host;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
        Log.i("EventsSender", "enable=" + enable + " host=" + mHost);
    }

    public boolean isEnabled() {
        return mEnable && mHost != null && !mHost.isEmpty();
    }

    public String getHost() {
        return mHost;
    }
}
