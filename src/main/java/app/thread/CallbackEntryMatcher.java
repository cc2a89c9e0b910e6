/*
 * Matches buffered messages by callback for removal; a null key matches null entries, entries
 * without a message and messages without a callback.
 */
package app.thread;

import app.toast.util.CollectionUtils;

public final class CallbackEntryMatcher implements CollectionUtils.Matcher<QueuedHandler.PendingMessage, Runnable> {
    @Override
    public boolean equals(QueuedHandler.PendingMessage item, Runnable key) {
        if (key == null) {
            return item == null || item.msg == null || item.msg.getCallback() == null;
        } else {
            return item != null && item.msg != null && key.equals(item.msg.getCallback());
        }
    }
}
