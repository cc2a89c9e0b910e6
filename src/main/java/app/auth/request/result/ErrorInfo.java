/*
 * Nullable error code and message inherited by results such as AuthResult.
 */
package app.auth.request.result;

import androidx.annotation.Nullable;

public class ErrorInfo{
    @Nullable
    public String errorCode;

    @Nullable
    public String errorMessage;

}
