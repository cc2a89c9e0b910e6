/*
 * Base for a request that reports its lifecycle to one TaskListener. Each on* method forwards the
 * given task and data to the listener, and does nothing when no listener is set.
 */
package app.effect.request;

import androidx.annotation.NonNull;

import app.media.sdk.effects.platform.common.base.EffectException;

public class Task<T> {
    public TaskListener<T> listener;

    public boolean mCanceled;

    /**
     * On a plain Task this throws a NullPointerException, because throw null raises one; real work
     * runs only in a subclass that overrides this method.
     */
    public void execute() {
        // The base task has no work of its own.
        throw null;
    }

    public void onStart(Task<T> task) {
        if (listener != null)
            listener.onStart(task);
    }

    public void onCancel(Task<T> task) {
        if (listener != null)
            listener.onCancel(task);
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    public void onSuccess(Task<T> task, T data) {
        if (listener != null)
            listener.onSuccess(task, data);
    }

    public void onFailure(Task<T> task, EffectException exception) {
        if (listener != null)
            listener.onFailure(task, exception);
    }

    public void onProgress(Task<T> task, int percentage, long max) {
        if (listener != null)
            listener.onProgress(task, percentage, max);
    }

    public void setListener(@NonNull TaskListener<T> listener) {
        this.listener = listener;
    }
}
