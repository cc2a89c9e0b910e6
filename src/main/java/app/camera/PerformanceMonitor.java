/*
 * A static holder for a single metrics listener. Each record overload chooses recordDouble,
 * recordLong or recordString from the value's type. While no monitor is set, every record call is
 * a no-op.
 */
package app.camera;

public class PerformanceMonitor {
    public static MonitorListener mMonitor;

    public static void record(String key, double value) {
        if (mMonitor != null) {
            mMonitor.recordDouble(key, value);
        }
    }

    /**
     * Unlike ErrorReporter, this keeps a strong reference. Passing null turns recording off.
     */
    public static void setMonitor(MonitorListener monitor) {
        mMonitor = monitor;
    }

    public static void record(String key, long value) {
        if (mMonitor != null) {
            mMonitor.recordLong(key, value);
        }
    }

    public static void record(String key, String value) {
        if (mMonitor != null) {
            mMonitor.recordString(key, value);
        }
    }

    public interface MonitorListener {

        void recordDouble(String key, double value);

        void recordLong(String key, long value);

        void recordString(String key, String value);
    }
}
