package app.monitor.task;

import android.os.RemoteException;

import com.alibaba.mtl.appmonitor.AppMonitor;

import java.util.Map;

public final class RealTimeDebugOnTask implements Runnable {
	public final Map config;

	/**
	 * The map is kept and passed on as given, without a copy.
	 */
	public RealTimeDebugOnTask(Map config) {
		this.config = config;
	}

	@Override
	public void run() {
		// A RemoteException goes to AppMonitor.b; other exceptions reach the thread running this
		// task.
		try {
			AppMonitor.a_6.turnOnRealTimeDebug(this.config);
		} catch (RemoteException e) {
			AppMonitor.b(e);
		}
	}
}
