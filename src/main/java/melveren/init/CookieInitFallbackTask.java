/*
 * Runnable that marks MetricsHub as initialized and, with debug logging on, logs how long that
 * took. Any throwable is caught and printed, so it never escapes run.
 */
package melveren.init;

import com.bytedance.common.utility.Logger;

import net.ixredor.MetricsHub;

public final class CookieInitFallbackTask implements Runnable {

	@Override public void run() {
		try {
			long now = System.currentTimeMillis();
            MetricsHub.setInitialized(true);
			if (Logger.debug()) {
				Logger.d("CookieInited", "timer execute end execute cost = " + (
						System.currentTimeMillis() - now) + " " + Thread.currentThread()
						.toString());
			}
			return;
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}
}
