package app.monitor.task;

import com.alibaba.mtl.appmonitor.AppMonitor;

public final class ReportTask implements Runnable {
	public final boolean enabled;
	public final String module;
	public final String monitorPoint;
	public final String measure;

	public ReportTask(boolean enabled, String module, String monitorPoint, String measure) {
		this.enabled = enabled;
		this.module = module;
		this.monitorPoint = monitorPoint;
		this.measure = measure;
	}

	@Override
	public void run() {
		// Every Throwable is ignored, including a NullPointerException when a_6 is null, so a
		// failed report is lost silently.
		try {
			AppMonitor.a_6.report(this.enabled, this.module, this.monitorPoint, this.measure);
		} catch (Throwable e) {
			;
		}
	}
}
