package app.filter;

import app.result.BridgeRequest;

/**
 * Checks a cloud command against the queued filters before it is handled.
 */
public interface Interceptor {

    boolean matches(BridgeRequest request);
}
