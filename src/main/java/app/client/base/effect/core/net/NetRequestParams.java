package app.client.base.effect.core.net;

import java.util.HashMap;
import java.util.Map;

/**
 * One effect request as the NetWorker sends it.
 */
public class NetRequestParams {
    public String httpMethod = "GET";
    public String url;
    public String contentType = "application/json";
    public Map<String, String> headers = new HashMap<>();
    public Map<String, Object> params = new HashMap<>();

    public NetRequestParams(String httpMethod, String url) {
        this.httpMethod = httpMethod;
        this.url = url;
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public String getUrl() {
        return url;
    }

    public String getContentType() {
        return contentType;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
