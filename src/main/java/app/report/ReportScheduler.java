package app.report;

/**
 * Whether report uploads run now, and when they may run next: a backed-off channel stops them for
 * its back-off time; a successful send resumes them at once.
 */
public final class ReportScheduler {

    private static final ReportScheduler sInstance = new ReportScheduler();

    private volatile boolean mActive = true;
    private volatile long mNextUploadTime;

    private ReportScheduler() {
    }

    public static ReportScheduler getInstance() {
        return sInstance;
    }

    public void updateUploadState(boolean active, long delayMillis) {
        mActive = active;
        mNextUploadTime = System.currentTimeMillis() + Math.max(0, delayMillis);
    }

    /** True when uploads are active, or their back-off time has passed. */
    public boolean canUpload() {
        return mActive || System.currentTimeMillis() >= mNextUploadTime;
    }

    public long getNextUploadTime() {
        return mNextUploadTime;
    }
}
