package lib.app.base.message.model;

import org.json.JSONObject;

/**
 * One push message as the push SDK delivers it: its id and the URL it opens.
 */
public class PushMessage {

    public long id;
    public String openUrl;

    public PushMessage(JSONObject json) {
        if (json != null) {
            id = json.optLong("id");
            openUrl = json.has("open_url") ? json.optString("open_url") : null;
        }
    }

    public long getId() {
        return id;
    }

    public String getOpenUrl() {
        return openUrl;
    }
}
