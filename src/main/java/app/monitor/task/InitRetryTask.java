package app.monitor.task;

import android.os.RemoteException;

import com.alibaba.mtl.appmonitor.AppMonitor;

public final class InitRetryTask implements Runnable {

	@Override
	public void run() {
		// Only a RemoteException leads to AppMonitor.c() and one retry; any failure of the retry
		// is ignored.
		try {
			AppMonitor.a_6.init();
		} catch (RemoteException e) {
			AppMonitor.c();

			try {
				AppMonitor.a_6.init();
			} catch (Throwable ignored) {
				;
			}
		}

	}
}
