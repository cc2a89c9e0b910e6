package app.event;

import android.os.Message;

import c.g.h.a.b.e.CollectionUtils;

/**
 * Same rule as WrappedMatcher, applied to plain Messages.
 */
public final class MessageMatcher implements CollectionUtils.MatcherCallback<Message, Runnable> {
    @Override
    public boolean equals(Message element, Runnable target) {
        if (target==null) {
            return element==null||element.getCallback()==null;
        }
        return element!=null&&target.equals(element.getCallback());
    }
}
