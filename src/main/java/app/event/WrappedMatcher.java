package app.event;

import c.g.h.a.b.e.CollectionUtils;

/**
 * Matches buffered messages by their Runnable. A null target matches entries that have no
 * callback.
 */
public final class WrappedMatcher implements CollectionUtils.MatcherCallback<LooperQueue.WrappedMessage, Runnable> {
    @Override
    public boolean equals(LooperQueue.WrappedMessage element, Runnable target) {
        if (target==null) {
            return element==null||element.msg==null||element.msg.getCallback()==null;
        }
        return element!=null&&element.msg!=null&&target.equals(element.msg.getCallback());
    }
}
