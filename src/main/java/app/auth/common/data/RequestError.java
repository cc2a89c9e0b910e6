package app.auth.common.data;

import org.json.JSONObject;

/**
 * A failed one-click request as the request layer reports it: error code and message, extra data,
 * and, for carrier failures (code 1075), the carrier details and timings.
 */
public class RequestError {
    public int error;
    public String errorMsg;
    public JSONObject extra;
    public long elapsedMs;
    public long requestMs;
    public String subscriberId;
    public String operator;
    public String imsi;
}
