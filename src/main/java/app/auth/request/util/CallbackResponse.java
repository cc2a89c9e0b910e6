/*
 * Pairs a ResultCallback with a response value, so OneClickManager can hand both to its handler as
 * a single message payload.
 */
package app.auth.request.util;

import app.auth.request.result.ResultCallback;

public class CallbackResponse<T> {
    public ResultCallback mCallback;
    public final T response;

    public CallbackResponse(ResultCallback callback, T response) {
        super();
        this.mCallback = callback;
        this.response = response;
    }
}
