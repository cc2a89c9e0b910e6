package app.monitor.task;

import android.os.RemoteException;

import com.alibaba.mtl.appmonitor.AppMonitor;

public final class MonitorTask implements Runnable {
	public final String module;
	public final String monitorPoint;
	public final String measure;

	public MonitorTask(String module, String monitorPoint, String measure) {
		this.module = module;
		this.monitorPoint = monitorPoint;
		this.measure = measure;
	}

	@Override
	public void run() {
		// Only a RemoteException goes to AppMonitor.b; other exceptions, such as a null a_6,
		// propagate.
		try {
			AppMonitor.a_6.commit(this.module, this.monitorPoint, this.measure, null);
		} catch (RemoteException e) {
			AppMonitor.b(e);
		}
	}
}
