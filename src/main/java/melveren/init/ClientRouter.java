/*
 * Chooses which MetricsSink client serves requests. shouldUseFallback combines a caller-installed
 * GuardCheck, the MelveRen dependency's enable switch and the static degraded flag. When all of
 * these permit it, requests go through a wrapper around NetworkClient; otherwise they go through
 * the CookieStore client. Any exception from the wrapped NetworkClient sets degraded, after which
 * getClient returns the CookieStore-backed client.
 */
package melveren.init;

import android.content.Context;

import com.bytedance.ttnet.TTNetInit;

import net.ixredor.MetricsSink;
import net.ixredor.local.client.CookieStore;
import net.ixredor.melveren.client.NetworkClient;
import net.ixredor.util.ProcessUtils;
import net.torsara.api.Canceller;
import net.torsara.http.ClientRequest;
import melveren.init.config.NetworkConfig;
import melveren.init.helper.ThrowableFormatter;

import java.io.IOException;

public class ClientRouter {

	public static GuardCheck guard;
	public static boolean degraded;
	/**
	 * Holds the formatted throwable that last set degraded; each later failure overwrites it.
	 */
	public static String degradeReason;
	public static final DefaultFactory defaultFactory = new DefaultFactory();
	public static final MelveRenFactory melverenFactory = new MelveRenFactory();

	public static void setGuard(GuardCheck check) {
		guard = check;
	}

    public static MetricsSink getClient(String url) {
		// Example: guard enabled, MelveRen enabled and not degraded gives the NetworkClient
		// wrapper; any one of these failing gives CookieStore.
		if (shouldUseFallback()) {
			return melverenFactory.getDefaultClient();
		}
		return defaultFactory.getDefaultClient();
    }

	public static boolean shouldUseFallback() {
		// A null guard short-circuits to false before the dependency is queried; degraded is
		// checked last.
		return guard != null && guard.isEnabled() && TTNetInit.getMelveRenDepend().isMelveRenEnabled()
			   && !degraded;
	}

	private static class DefaultFactory {

		public MetricsSink getDefaultClient() {
			Context context = TTNetInit.getMelveRenDepend().getContext();
			CookieStore net = CookieStore.inst(context);
			// Only the main process has NetworkConfig applied to the CookieStore instance here;
			// other processes skip this step.
			if (ProcessUtils.isMainProcess(context)) {
				net.setNetworkConfig(NetworkConfig.getInstance());
			}
			return net;
		}
	}


	private static class MelveRenFactory extends DefaultFactory {

		@Override
		public MetricsSink getDefaultClient() {
			NetworkClient netWork = NetworkClient.inst(
					TTNetInit.getMelveRenDepend().getContext());
			return MelveRenClientWrapper.create(netWork);
		}
	}

	public interface GuardCheck {

		boolean isEnabled();
	}

	private static class MelveRenClientWrapper implements MetricsSink {

		public static volatile MelveRenClientWrapper sInstance = null;
		public NetworkClient client;

		public static MelveRenClientWrapper create(NetworkClient client) {
			// Double-checked locking on the volatile field builds one wrapper per process; later
			// calls return that first instance and ignore their client argument.
			if (sInstance == null) {
				synchronized (MelveRenClientWrapper.class) {
					if (sInstance == null) {
						sInstance = new MelveRenClientWrapper(client);
					}
				}
			}
			return sInstance;
		}

		public MelveRenClientWrapper(NetworkClient client) {
			this.client = client;
		}

		@Override
		public Canceller execute(ClientRequest request) throws IOException {
			try {
				return client.execute(request);
			} catch (Throwable e) {
				// MelveRen failed: remember why and fall back to the default client
				degraded = true;
				degradeReason = ThrowableFormatter.format(e);
				// The same request is retried once on the CookieStore client; an exception from
				// that retry propagates to the caller.
				return defaultFactory.getDefaultClient().execute(request);
			}
		}
	}
}
