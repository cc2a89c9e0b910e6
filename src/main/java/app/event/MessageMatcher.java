/*
 * Pairs a Message with a Runnable by its callback; a null target matches null messages or ones
 * without a callback.
 */
package app.event;

import android.os.Message;

import app.toast.util.CollectionUtils;

public final class MessageMatcher implements CollectionUtils.Matcher<Message, Runnable> {
    @Override
    public boolean equals(Message element, Runnable target) {
        if (target==null) {
            return element==null||element.getCallback()==null;
        }
        return element!=null&&target.equals(element.getCallback());
    }
}
