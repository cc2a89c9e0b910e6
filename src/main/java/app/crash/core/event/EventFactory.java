package app.crash.core.event;

import com.bytedance.crash.CrashType;
import com.bytedance.crash.event.Event;

import org.json.JSONObject;

/**
 * Builds the Event that tracks one crash report.
 */
public final class EventFactory {

    private EventFactory() {
    }

    /**
     * A new event of the given crash and event type; the crash time is taken from the report's
     * "crash_time" when it has one.
     */
    public static Event createEvent(CrashType crashType, String eventType, JSONObject crash) {
        Event event = new Event(crashType, eventType);
        if (crash != null && crash.has("crash_time")) {
            event.crashTime(crash.optLong("crash_time"));
        }
        return event;
    }
}
