package lib.applog.api.header;

import org.json.JSONObject;

/**
 * Lets the app add its own fields to the event log's request header before it is sent.
 */
public interface HeaderCustomCallback {

    void onCustomHeader(JSONObject header);
}
