package app.monitor.task;

import android.os.RemoteException;

import com.alibaba.mtl.appmonitor.AppMonitor;

public final class RealTimeDebugOffTask implements Runnable {

	@Override
	public void run() {
		// A RemoteException goes to AppMonitor.b; other exceptions propagate.
		try {
			AppMonitor.a_6.turnOffRealTimeDebug();
		} catch (RemoteException e) {
			AppMonitor.b(e);
		}
	}
}
