/*
 * Callback for readiness and for refreshed JSON data, which comes with a fromCache flag.
 */
package refresh.callback;

import org.json.JSONObject;

/**
 * 回调接口
 */
public interface RefreshListener {

    void onReady();

    void onRefresh(JSONObject object, boolean fromCache);
}
