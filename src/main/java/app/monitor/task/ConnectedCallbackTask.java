package app.monitor.task;

import com.alibaba.mtl.appmonitor.AppMonitor;

/**
 * Posted at the front of the handler's queue once the service connects.
 */
public class ConnectedCallbackTask implements Runnable {
	public final AppMonitorServiceConnection connection;

	public ConnectedCallbackTask(AppMonitorServiceConnection connection) {
		this.connection = connection;
	}

	@Override
	public void run() {
		AppMonitor.b();
	}
}
