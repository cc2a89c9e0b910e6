package net.ixredor.melveren.client;

import android.content.Context;

import net.ixredor.MetricsSink;
import net.torsara.api.Canceller;
import net.torsara.http.ClientRequest;

import java.io.IOException;

/**
 * The MelveRen (native network stack) client. That stack is not part of this build, so every
 * request fails with an IOException; ClientRouter then falls back to the default client.
 */
public class NetworkClient implements MetricsSink {
    public static volatile NetworkClient instance;

    public final Context context;

    public NetworkClient(Context context) {
        this.context = context;
    }

    public static NetworkClient inst(Context context) {
        if (instance == null) {
            synchronized (NetworkClient.class) {
                if (instance == null) {
                    instance = new NetworkClient(context);
                }
            }
        }
        return instance;
    }

    @Override
    public Canceller execute(ClientRequest request) throws IOException {
        throw new IOException("MelveRen is not available");
    }
}
