/*
 * Model for cancellable work that keeps a set of added or removed ResultCallback listeners.
 */
package app.auth.request.model;

import app.auth.request.result.ResultCallback;

public interface Task extends Model {
    void cancel();
    void addCallback(ResultCallback callback);
    void removeCallback(ResultCallback callback);
}
