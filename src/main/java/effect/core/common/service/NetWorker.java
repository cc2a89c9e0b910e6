package effect.core.common.service;

import app.client.base.effect.core.net.NetRequestParams;

import java.io.InputStream;

/**
 * Sends one effect request and returns the response body, or null when there is nothing to send.
 */
public interface NetWorker {
    InputStream execute(NetRequestParams requestParams) throws Exception;
}
