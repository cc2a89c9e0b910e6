package app.platform.throttle.model;

import net.torsara.headers.RequestHeader;

import java.util.List;

/**
 * The raw exchange behind a response: the URL asked for, the status reason and headers the server
 * sent, and any extra information the transport recorded for it (null when none).
 */
public class Request {
    private final String url;
    private final String reason;
    private final List<RequestHeader> headers;
    private final Object extraInfo;

    public Request(String url, String reason, List<RequestHeader> headers, Object extraInfo) {
        this.url = url;
        this.reason = reason;
        this.headers = headers;
        this.extraInfo = extraInfo;
    }

    public String getUrl() {
        return url;
    }

    public String getReason() {
        return reason;
    }

    public List<RequestHeader> getHeaders() {
        return headers;
    }

    public Object getExtraInfo() {
        return extraInfo;
    }
}
