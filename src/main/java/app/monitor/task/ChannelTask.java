package app.monitor.task;

import com.alibaba.mtl.appmonitor.AppMonitor;

public final class ChannelTask implements Runnable {
	public final String channel;

	public ChannelTask(String channel) {
		this.channel = channel;
	}

	@Override
	public void run() {
		// Every Throwable is ignored, so a failed channel update is lost silently.
		try {
			AppMonitor.a_6.setChannel(this.channel);
		} catch (Throwable e) {
			;
		}
	}
}
