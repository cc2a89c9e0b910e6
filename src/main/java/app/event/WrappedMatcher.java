/*
 * Applies MessageMatcher's rule to the Message inside a WrappedMessage; a wrapper without a
 * message counts as having no callback.
 */
package app.event;

import app.toast.util.CollectionUtils;

public final class WrappedMatcher implements CollectionUtils.Matcher<LooperQueue.WrappedMessage, Runnable> {
    @Override
    public boolean equals(LooperQueue.WrappedMessage element, Runnable target) {
        if (target==null) {
            return element==null||element.msg==null||element.msg.getCallback()==null;
        }
        return element!=null&&element.msg!=null&&target.equals(element.msg.getCallback());
    }
}
