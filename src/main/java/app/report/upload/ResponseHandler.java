/*
 * Maps a channel name and payload to the status and JSON body that ReportSender acts on.
 */
package app.report.upload;

public interface ResponseHandler {

    ReportResponse handleResponse(String channelName, byte[] data);
}
