package net.valvodex.http;

import androidx.annotation.NonNull;

/**
 * Returns the request to use in place of the argument.
 */
public interface RequestInterceptor {

    HttpRequest2 intercept(@NonNull HttpRequest2 request);
}
