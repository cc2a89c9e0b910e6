/*
 * Matches queued messages by callback; a null key matches null messages and messages without a
 * callback.
 */
package app.thread;

import android.os.Message;

import app.toast.util.CollectionUtils;

public final class MessageCallbackMatcher implements CollectionUtils.Matcher<Message, Runnable> {
	@Override
	public boolean equals(Message item, Runnable key) {
		if (key == null) {
			return item == null || item.getCallback() == null;
		} else {
			return item != null && key.equals(item.getCallback());
		}
	}
}
