// Stand-in for the account SDK's session request response (network.api.request, not served by any
// registry): success flag, error code and message, and the response data.
package network.api.request;

public class ApiResponse {
    public boolean success;
    public int error;
    public String errorMsg;
    public String data;

    public ApiResponse(boolean success, int error, String errorMsg, String data) {
        this.success = success;
        this.error = error;
        this.errorMsg = errorMsg;
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
