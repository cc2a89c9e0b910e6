/*
 * Receives either the HttpResponse or the Throwable for an enqueued call.
 */
package net.valvodex.http;

import androidx.annotation.NonNull;

public interface ResponseListener {

    void onResponse(@NonNull HttpResponse response);

    void onError(@NonNull Throwable e);
}
