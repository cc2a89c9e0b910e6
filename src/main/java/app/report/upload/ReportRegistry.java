/*
 * Routes report JSON to the gate registered under a channel name. It refuses the report when the
 * inputs are empty, no gate exists or the gate is at maximum backoff. It also holds the shared
 * response handler that senders use.
 */
package app.report.upload;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public class ReportRegistry {

	public static ConcurrentHashMap<String, ReportGate> gates = new ConcurrentHashMap<>();
	public static ResponseHandler responder;

	public static ResponseHandler getResponder() {
		return responder;
	}

	public static boolean enqueueMonitor(String data) {
		return dispatch("monitor", data);
	}

	public static boolean dispatch(String channelName, String json) {
		if (TextUtils.isEmpty(channelName) || TextUtils.isEmpty(json)) {
			return false;
		}
		ReportGate reportGate = gates.get(channelName);
		if (reportGate == null || reportGate.isBackedOff()) {
			return false;
		}
		return reportGate.enqueueReport(json);
	}

	public static void setResponder(ResponseHandler handler) {
		responder = handler;
	}

	/**
	 * Registering a name again replaces the earlier gate.
	 */
	public static void registerGate(String channelName, ReportGate reportGate) {
		if (TextUtils.isEmpty(channelName) || reportGate == null) {
			return;
		}
		gates.put(channelName, reportGate);
	}
}
