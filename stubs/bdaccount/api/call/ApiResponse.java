// Stand-in for the account SDK's API response (bdaccount.api.call, not served by any registry):
// whether the call succeeded, its error code and message, and the typed result.
package bdaccount.api.call;

public class ApiResponse<T> {
    public boolean success;
    public int error;
    public String errorMsg;
    public T result;

    public ApiResponse(boolean success, int error, String errorMsg, T result) {
        this.success = success;
        this.error = error;
        this.errorMsg = errorMsg;
        this.result = result;
    }
}
