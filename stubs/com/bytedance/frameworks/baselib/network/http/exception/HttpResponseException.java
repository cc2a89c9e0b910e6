// Stand-in for the network library's HttpResponseException (com.bytedance.frameworks.baselib.network,
// not served by any registry): an HTTP answer with a failing status code.
package com.bytedance.frameworks.baselib.network.http.exception;

import java.io.IOException;

public class HttpResponseException extends IOException {
    private final int mStatusCode;

    public HttpResponseException(int statusCode, String message) {
        super(message);
        mStatusCode = statusCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
