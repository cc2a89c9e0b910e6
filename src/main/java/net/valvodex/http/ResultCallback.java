/*
 * Receives a finished HttpResult together with the request that produced it.
 */
package net.valvodex.http;

import androidx.annotation.NonNull;

public interface ResultCallback {
    void onResult(@NonNull HttpResult result, @NonNull RpcHttpRequest request);
}
