package app.filter;

import app.result.BridgeRequest;

/**
 * Claims the cloud commands it handles.
 */
public interface MessageFilter {

    boolean accept(BridgeRequest request);
}
