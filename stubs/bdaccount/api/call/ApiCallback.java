// Stand-in for the account SDK's request callback base (bdaccount.api.call, not served by any
// registry): onStart when the server asks for a secure check, onSuccess, onError with an error
// code, and onError with a message when a captcha is needed.
package bdaccount.api.call;

public abstract class ApiCallback<T> {
    public void onStart(ApiResponse<T> response) {
    }

    public abstract void onSuccess(ApiResponse<T> response);

    public abstract void onError(ApiResponse<T> response, int error);

    public abstract void onError(ApiResponse<T> response, String message);
}
