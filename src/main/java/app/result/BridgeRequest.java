package app.result;

/**
 * One cloud command: its id and its params (JSON text).
 */
public class BridgeRequest {

    private final String requestId;
    private final String params;

    public BridgeRequest(String requestId, String params) {
        this.requestId = requestId;
        this.params = params;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getParams() {
        return params;
    }
}
