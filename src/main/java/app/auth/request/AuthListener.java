/*
 * Callback contract that adds ErrorInfo notification and RequestError failure on top of JSON
 * result callbacks.
 */
package app.auth.request;

import app.auth.common.data.RequestError;
import app.auth.request.result.ErrorInfo;
import app.auth.request.result.JsonResultCallback;

public interface AuthListener extends JsonResultCallback{

    void notifyError(ErrorInfo errorInfo);

    void onFailure(RequestError error);

}
