/*
 * Turns the config HTTP reply into a ConfigResult for the handler. A parsed body must have message
 * "success" and a "data" object, whose "call", "info" and "event" arrays fill the three lists. An
 * empty body, a failed check, a JSONException or a network failure all pass null to the handler
 * instead. Apart from thrown runtime errors, each reply or failure ends in exactly one handler
 * call.
 */
package bridge.config;

import net.torsara.Call;
import net.torsara.RequestCallback;
import net.torsara.Response;
import app.url.UrlUtils;

import com.bytedance.sdk.bridge.auth.privilege.BridgeConfigTask;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigResponseCallback implements RequestCallback<String> {

    public final ConfigFetcher fetcher;

    public final BridgeConfigTask.a_2<String, ConfigResult> handler;

    public ConfigResponseCallback(ConfigFetcher configFetcher, BridgeConfigTask.a_2<String, ConfigResult> handler) {
        this.fetcher = configFetcher;
        this.handler = handler;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        String body = response.body();
        if (!UrlUtils.isEmpty(body)) {
            try {
                JSONObject json = new JSONObject(body);
                if (ConfigFetcher.isSuccess(json)) {
                    JSONObject data = json.optJSONObject("data");
                    if (data != null) {
                        // For {"message":"success","data":{"call":["x",""]}} this yields calls
                        // ["x"] with infos and events left empty.
                        ConfigResult configResult = new ConfigResult();
                        ConfigFetcher.copyStrings(data.optJSONArray("call"), configResult.calls);
                        ConfigFetcher.copyStrings(data.optJSONArray("info"), configResult.infos);
                        ConfigFetcher.copyStrings(data.optJSONArray("event"), configResult.events);
                        this.handler.a(configResult);
                        return;
                    }
                }
            } catch (JSONException e) {
                // The exception is only printed; control falls through so the handler still gets
                // null.
                e.printStackTrace();
            }
        }
        this.handler.a(null);
    }

    @Override
    public void onFailure(Call<String> call, Throwable throwable) {
        this.handler.a(null);
    }
}
