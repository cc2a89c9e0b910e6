package app.monitor.task;

import android.os.RemoteException;

import com.alibaba.mtl.appmonitor.AppMonitor;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

public final class DimensionedStatTask implements Runnable {
	public final String module;
	public final String monitorPoint;
	public final DimensionValueSet dimensions;
	public final MeasureValueSet measures;

	/**
	 * Both sets are kept by reference, so later changes by the caller reach the commit.
	 */
	public DimensionedStatTask(String module, String monitorPoint, DimensionValueSet dimensions, MeasureValueSet measures) {
		this.module = module;
		this.monitorPoint = monitorPoint;
		this.dimensions = dimensions;
		this.measures = measures;
	}

	@Override
	public void run() {
		// Only a RemoteException goes to AppMonitor.b; other exceptions propagate to the running
		// thread.
		try {
			AppMonitor.a_6.commitStat(this.module, this.monitorPoint, this.dimensions, this.measures, null);
		} catch (RemoteException e) {
			AppMonitor.b(e);
		}
	}
}
