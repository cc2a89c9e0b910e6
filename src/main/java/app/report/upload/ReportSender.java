/*
 * Sends a channel's data through the shared response handler and turns the reply into backoff
 * state on its ReportManager.
 */
package app.report.upload;

import android.content.Context;

import push.queue.PushChannel;

public class ReportSender extends PushChannel {
	private final ReportManager manager;

	public ReportSender(ReportManager manager, Context context, ChannelConfig channelConfig, ResponseConfig updateResponseConfig) {
		super(context, channelConfig, updateResponseConfig);
		this.manager = manager;
	}

	@Override
	public boolean deliver(String channelName, byte[] data) {
		ResponseHandler responseHandler = ReportRegistry.getResponder();
		// Without a handler the send fails and no state changes.
		if (responseHandler != null) {
			ReportResponse resp = ReportRegistry.getResponder().handleResponse(channelName, data);
			// Any positive status clears the transport-failure flag; a null reply or a
			// non-positive status sets it instead.
			if (resp != null && resp.statusCode > 0) {
				// 当HTTP返回200时，判断返回的状态信息标识
				manager.lastSendFailed = false;
				if (resp.statusCode == 200) {
					// A 200 with no body falls through and fails without backoff, because 200 lies
					// outside 500–600.
					if (resp.body != null) {
						if ("success".equals(resp.body.opt("message"))) {
							manager.resetBackoff(); // 发送成功重置退避
							return true;
						} else {
							// Crash and dropped-data replies jump to the 30-minute backoff, which
							// blocks dispatch; any other message climbs one step.
							boolean isCrash = resp.body.optInt("is_crash", 0) == 1;
							boolean isDropped = "drop data".equals(resp.body.opt("message"));
							if (isCrash || isDropped) {
								manager.applyBackoff(true);
								return false;
							}
							manager.applyBackoff(false);
							return false;
						}
					}
				}
				// 服务器返回 500~600 时进入退避
				if (500 <= resp.statusCode && resp.statusCode <= 600) {
					manager.applyBackoff(false);
				}
			} else {
				manager.lastSendFailed = true;
			}
		}
		return false;
	}
}
