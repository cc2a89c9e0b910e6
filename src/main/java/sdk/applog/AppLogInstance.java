package sdk.applog;

import android.content.Context;

import com.ss.android.common.applog.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The event log of one app id: its header (sent with every event) and its events, which go to
 * the app's event log with the header's fields added.
 */
public class AppLogInstance {

    /** Told when an instance has been set up. */
    public interface InitCallback {
        void onInitComplete(AppLogInstance instance);
    }

    private final String aid;
    private Context context;
    private JSONObject header = new JSONObject();

    public AppLogInstance(String aid) {
        this.aid = aid;
    }

    public void init(Context context, JSONObject header, InitCallback callback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.header = header != null ? header : new JSONObject();
        if (callback != null) {
            callback.onInitComplete(this);
        }
    }

    public String getAid() {
        return aid;
    }

    public JSONObject getHeader() {
        return header;
    }

    public void onEventV3(String event, JSONObject params) {
        if (context == null) {
            return;
        }
        JSONObject merged = new JSONObject();
        try {
            merged.put("aid", aid);
            for (Iterator<String> it = header.keys(); it.hasNext(); ) {
                String key = it.next();
                merged.put(key, header.opt(key));
            }
            if (params != null) {
                for (Iterator<String> it = params.keys(); it.hasNext(); ) {
                    String key = it.next();
                    merged.put(key, params.opt(key));
                }
            }
        } catch (JSONException ignored) {
        }
        AppLog.a(context, event, merged);
    }
}
