package melveren.init.helper;

import melveren.init.model.RequestRecord;

import org.json.JSONObject;

/**
 * Reports of cookies being set.
 */
public final class CookieSetHelper {

    private CookieSetHelper() {
    }

    public interface CookieSetCallback {
        void onSetCookie(String tag, String url, int value, boolean isInitialized, JSONObject extraObject);

        void onCookieRecord(String tag, String url, String content, RequestRecord record);
    }
}
