package app.crash.core;

/**
 * Event type names of a crash report's steps, as written into its Event.
 */
public final class EventTypes {

    /** The crash was caught and its report built. */
    public static final String TYPE_CRASH = "crash";
    /** The report was uploaded (or the upload failed). */
    public static final String TYPE_UPLOAD = "upload";

    private EventTypes() {
    }
}
