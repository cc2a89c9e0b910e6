package app.auth.common.base;

import app.auth.common.data.RequestError;

/**
 * Receives the request layer's two outcomes: an error reported as it is, and a failure in the
 * given request mode.
 */
public abstract class AutoDisposeObservable {
    public abstract void onSuccess(RequestError error);

    public abstract void onFailure(RequestError error, int mode);
}
