/*
 * Receives a non-null request and returns the RpcHttpRequest to continue with.
 */
package net.valvodex.http;

import androidx.annotation.NonNull;

public interface RequestInterceptor {

    RpcHttpRequest intercept(@NonNull RpcHttpRequest request);
}
