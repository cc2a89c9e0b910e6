/*
 * Carries the outcome of an upload: an error code where 0 means success, plus either a message or
 * the response JSON, depending on the constructor used.
 */
package app.crash;

import org.json.JSONObject;

public class UploadResult {

    public final int mErrorCode;

    public String mMessage;

    public JSONObject mJson;

    public UploadResult(int errorCode) {
        mErrorCode = errorCode;
    }

    public UploadResult(int errorCode, String msg) {
        mErrorCode = errorCode;
        mMessage = msg;
    }

    public UploadResult(int errorCode, JSONObject json) {
        mErrorCode = errorCode;
        mJson = json;
    }

    public UploadResult(int errorCode, Throwable throwable) {
        mErrorCode = errorCode;
        // A null throwable leaves the message null, and so does a throwable without a message.
        if (throwable != null) {
            mMessage = throwable.getMessage();
        }
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public JSONObject getJson() {
        return mJson;
    }

    public boolean isStateOk() {
        // optInt returns 0 for a missing state key, so a response JSON without a state also counts
        // as ok.
        return mJson != null && mJson.optInt("state") == 0;
    }

    public boolean isSuccess() {
        return mErrorCode == 0;

    }
}
