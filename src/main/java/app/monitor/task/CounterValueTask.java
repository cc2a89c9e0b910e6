package app.monitor.task;

import android.os.RemoteException;

import com.alibaba.mtl.appmonitor.AppMonitor;

public final class CounterValueTask implements Runnable {
	public final String module;
	public final String monitorPoint;
	public final String measure;
	public final double value;

	public CounterValueTask(String module, String monitorPoint, String measure, double value) {
		this.module = module;
		this.monitorPoint = monitorPoint;
		this.measure = measure;
		this.value = value;
	}

	@Override
	public void run() {
		// Only a RemoteException goes to AppMonitor.b; other exceptions, such as a null a_6,
		// propagate.
		try {
			AppMonitor.a_6.commitCounterValue(this.module, this.monitorPoint, this.measure, this.value,
					null);
		} catch (RemoteException e) {
			AppMonitor.b(e);
		}
	}
}
