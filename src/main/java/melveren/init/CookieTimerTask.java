/*
 * Runnable that marks MetricsHub as initialized. With debug logging on, it logs the delay since
 * the startTime given at construction and how long the call took.
 */
package melveren.init;

import com.bytedance.common.utility.Logger;

import net.ixredor.MetricsHub;

public final class CookieTimerTask implements Runnable {

	public final long startTime;

	public CookieTimerTask(long startTime) {
		this.startTime = startTime;
	}

	@Override public void run() {
		if (Logger.debug()) {
			// Example: a startTime of 1000 and a run at 2200 logs a schedule cost of 1200 ms.
			Logger.d("CookieInited", "cost < 1500l timer execute start schedule cost = "
					+ (System.currentTimeMillis() - startTime) + " " + Thread.currentThread()
					.toString());
		}
		long now = System.currentTimeMillis();
		MetricsHub.setInitialized(true);

		if (Logger.debug()) {
			Logger.d("CookieInited", "cost < 1500l timer execute end execute cost = " + (
					System.currentTimeMillis() - now) + " " + Thread.currentThread().toString());
		}
		return;
	}
}
