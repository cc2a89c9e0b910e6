/*
 * Mutable result record on top of ErrorInfo, holding result type, network type, timing, status
 * (default -1), operator, extra JSON and subscriber fields.
 */
package app.auth.request.result;

import org.json.JSONObject;

public class AuthResult extends ErrorInfo{
    public int resultType;
    public String netType = "";
    public long requestMs;
    public long elapsedMs;
    public int status = -1;
    public String operator;
    public JSONObject extra;
    public String subscriberId;
    public String imsi;
}
