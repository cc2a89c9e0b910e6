/*
 * Transport called by MonitorSender; a null result or a statusCode of zero or less counts as a
 * failed attempt.
 */
package app.monitor.report;

public interface Sender {
    SendResult send(long autoKey, String url, byte[] blockData, int serviceId, String mimeType);
}
