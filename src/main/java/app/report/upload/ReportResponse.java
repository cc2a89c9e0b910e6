package app.report.upload;

import org.json.JSONObject;

/**
 * ReportSender treats a statusCode of zero or less as no response.
 */
public class ReportResponse {
	/**
	 * The statusCode transfer from HTTP response.
	 */
	public int statusCode;
	/**
	 * The body transfer form HTTP response.
	 */
	public JSONObject body;
}
