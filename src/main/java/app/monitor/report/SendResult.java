/*
 * Reply from a Sender: a positive statusCode means a response arrived, and body may be null.
 */
package app.monitor.report;

import org.json.JSONObject;

public class SendResult {
    public int statusCode;
    public JSONObject body;
}
