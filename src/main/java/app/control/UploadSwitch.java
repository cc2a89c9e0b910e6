package app.control;

/**
 * The switch that pauses report uploads while a channel is backed off.
 */
public final class UploadSwitch {

    private static final UploadSwitch sInstance = new UploadSwitch();

    private volatile boolean mPaused;

    private UploadSwitch() {
    }

    public static UploadSwitch getInstance() {
        return sInstance;
    }

    public void setPaused(boolean paused) {
        mPaused = paused;
    }

    public boolean isPaused() {
        return mPaused;
    }
}
