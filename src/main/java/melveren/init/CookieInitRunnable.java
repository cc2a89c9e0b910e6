/*
 * Runnable that passes its stored Context and cookie-sync flag to TTNetInit.tryInitCookieManager
 * on whichever thread runs it.
 */
package melveren.init;

import android.content.Context;

import com.bytedance.ttnet.TTNetInit;

public final class CookieInitRunnable implements Runnable {

	public final Context context;
	public final boolean cookieSync;

	public CookieInitRunnable(Context context, boolean cookieSync) {
		this.context = context;
		this.cookieSync = cookieSync;
	}

	@Override public void run() {
		TTNetInit.tryInitCookieManager(context, cookieSync);
	}
}
