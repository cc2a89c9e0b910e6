/*
 * Channel uploader contract: accept a report and tell whether sending is backed off.
 */
package app.report.upload;

public interface ReportGate {
    boolean enqueueReport(String data);

    boolean isBackedOff();
}
