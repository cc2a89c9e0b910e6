package effect.core.net;

import app.client.base.effect.core.net.NetRequestParams;
import effect.core.common.service.JsonConverter;
import effect.core.common.service.NetWorker;

import java.io.IOException;
import java.io.InputStream;

/**
 * Runs effect requests through the app's NetWorker.
 */
public class HttpClient {
    public final NetWorker netWorker;

    public HttpClient(NetWorker netWorker) {
        this.netWorker = netWorker;
    }

    /**
     * The response body; the caller closes it.
     */
    public InputStream execute(NetRequestParams params) throws Exception {
        if (netWorker == null) {
            throw new IOException("no NetWorker configured");
        }
        InputStream stream = netWorker.execute(params);
        if (stream == null) {
            throw new IOException("empty response: " + params.getUrl());
        }
        return stream;
    }

    /**
     * The response body read as an object of the given class.
     */
    public <T> T execute(NetRequestParams params, JsonConverter converter, Class<T> clazz) throws Exception {
        try (InputStream stream = execute(params)) {
            return converter.fromJson(stream, clazz);
        }
    }
}
