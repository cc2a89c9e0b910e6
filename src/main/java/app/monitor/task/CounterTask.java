package app.monitor.task;

import android.os.RemoteException;

import com.alibaba.mtl.appmonitor.AppMonitor;

public final class CounterTask implements Runnable {
	public final String module;
	public final String monitorPoint;
	public final String argumentA;
	public final String argumentB;
	public final String argumentC;

	/**
	 * The three arguments are passed on in this order, unchanged.
	 */
	public CounterTask(String module, String monitorPoint, String argumentA, String argumentB, String argumentC) {
		this.module = module;
		this.monitorPoint = monitorPoint;
		this.argumentA = argumentA;
		this.argumentB = argumentB;
		this.argumentC = argumentC;
	}

	@Override
	public void run() {
		// Only a RemoteException goes to AppMonitor.b; other exceptions propagate to the running
		// thread.
		try {
			AppMonitor.a_6.commitCounter(this.module, this.monitorPoint, this.argumentA, this.argumentB,
					this.argumentC, null);
		} catch (RemoteException e) {
			AppMonitor.b(e);
		}
	}
}
