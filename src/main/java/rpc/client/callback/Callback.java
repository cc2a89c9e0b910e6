package rpc.client.callback;

import com.bytedance.rpc.RpcException;

/**
 * Receives the result of a call made with a callback argument, on the main thread.
 */
public interface Callback<T> {
    void onSuccess(T result);

    void onFailure(RpcException exception);
}
