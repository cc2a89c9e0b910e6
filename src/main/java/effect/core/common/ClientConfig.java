package effect.core.common;

import app.media.sdk.effects.platform.common.base.NetworkEvent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where the effect tasks run: the executor given in the config, or one background thread.
 */
public class ClientConfig {
    public final ExecutorService executor;
    public final boolean ownExecutor;

    public ClientConfig(ExecutorService executor) {
        this.ownExecutor = executor == null;
        this.executor = executor != null ? executor : Executors.newSingleThreadExecutor();
    }

    public void execute(NetworkEvent event) {
        if (event != null && !executor.isShutdown()) {
            executor.execute(event);
        }
    }

    /**
     * Stops the executor only when this config created it.
     */
    public void shutdown() {
        if (ownExecutor) {
            executor.shutdownNow();
        }
    }
}
