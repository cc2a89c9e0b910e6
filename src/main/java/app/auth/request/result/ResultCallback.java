/*
 * Receives one request outcome: ErrorInfo on failure or a result Bundle on success.
 */
package app.auth.request.result;

import android.os.Bundle;

public interface ResultCallback {
    void onFailure(ErrorInfo errorInfo);

    void onSuccess(Bundle result);
}
