/*
 * Named ExecutorTask that first calls TTNetInit.tryInitCookieManager with the stored context and
 * sync flag, then executes the CookieInitTask singleton for that context.
 */
package melveren.init;

import android.content.Context;

import app.toast.concurrent.ExecutorTask;

import com.bytedance.ttnet.TTNetInit;

import melveren.init.helper.CookieInitTask;

public final class CookieInitThread extends ExecutorTask {

	public final Context context;
	public final boolean cookieSync;

	public CookieInitThread(String name, Context context, boolean cookieSync) {
		super(name);
		this.context = context;
		this.cookieSync = cookieSync;
	}

	@Override public void run() {
		TTNetInit.tryInitCookieManager(context, cookieSync);
		// Only the CookieInitTask step is guarded; an exception from tryInitCookieManager escapes
		// run and skips it.
		try {
			CookieInitTask.getInstance(context).execute();
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}
}
