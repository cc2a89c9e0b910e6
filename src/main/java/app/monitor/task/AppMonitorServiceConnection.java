package app.monitor.task;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

import com.alibaba.mtl.appmonitor.AppMonitor;

import app.monitor.service.util.log.Logger;

public final class AppMonitorServiceConnection implements ServiceConnection {

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		// a_6 is only replaced when AppMonitor.a() returns b_2.Service.
		if (AppMonitor.b_2.Service == AppMonitor.a()) {
			AppMonitor.a_6 = MonitorService.AppMonitorStub.asInterface(binder);
			if (AppMonitor.b_5()) {
				// Read the handler once so the null check and the post use the same instance.
				Handler handler = AppMonitor.a_7;
				if (handler != null) {
					handler.postAtFrontOfQueue(new ConnectedCallbackTask(this));
				}
			}
		}
		// Waiters on a_5() are woken whichever branch ran, so they never stay blocked after a
		// connect.
		synchronized (AppMonitor.a_5()) {
			AppMonitor.a_5().notifyAll();
		}

	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		Logger.log("AppMonitor", new Object[]{"[onServiceDisconnected]"});
		// Wake waiters first, then call AppMonitor.a(true).
		synchronized (AppMonitor.a_5()) {
			AppMonitor.a_5().notifyAll();
		}
		AppMonitor.a(true);
	}
}
