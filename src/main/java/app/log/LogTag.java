package app.log;

/**
 * Log tags shared by several classes.
 */
public final class LogTag {

    public static final String REPORT_UPLOAD = "ReportUpload";

    private LogTag() {
    }
}
