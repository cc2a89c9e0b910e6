/*
 * Passes each MelveRen outcome to a ResponseListener. A response is converted by the executor and
 * handed to onResponse, and a failure goes to onError. In both cases the request id's pending
 * entry is removed, even when the listener throws.
 */
package app.network.melveren;

import net.valvodex.http.ResponseListener;
import net.torsara.Call;
import net.torsara.RequestCallback;
import net.torsara.Response;
import net.torsara.body.TypedBody;

/**
 * Bridges a MelveRen callback to a ResponseListener. Either outcome removes the request id from the
 * executor's pending calls.
 */
public class ResponseCallback implements RequestCallback<TypedBody> {

    private final MelverenHttpExecutor executor;
    private final int requestId;
    private final ResponseListener callback;

    public ResponseCallback(MelverenHttpExecutor executor, ResponseListener callback, int requestId) {
        this.executor = executor;
        this.callback = callback;
        this.requestId = requestId;
    }

    @Override
    public void onResponse(Call<TypedBody> call, Response<TypedBody> response) {
        // A one-element array, so that markConverted, called inside the argument expression, can
        // record that conversion finished before the listener ran.
        boolean[] converted = {false};
        try {
            callback.onResponse(markConverted(MelverenHttpExecutor.convertResponse(executor, call, response), converted));
        } catch (Exception ex) {
            // An exception during conversion goes to onError. One thrown by the listener's own
            // onResponse is rethrown if unchecked and dropped otherwise, so a listener is never
            // sent an error after it has received a response.
            if (!converted[0]) {
                callback.onError(ex);
            } else if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
        } finally {
            MelverenHttpExecutor.getPendingCalls(executor).remove(requestId);
        }
    }

    /**
     * Sets the flag and returns the value unchanged.
     */
    private static <T> T markConverted(T value, boolean[] converted) {
        converted[0] = true;
        return value;
    }

    @Override
    public void onFailure(Call<TypedBody> call, Throwable t) {
        try {
            callback.onError(t);
        } finally {
            MelverenHttpExecutor.getPendingCalls(executor).remove(requestId);
        }
    }
}
