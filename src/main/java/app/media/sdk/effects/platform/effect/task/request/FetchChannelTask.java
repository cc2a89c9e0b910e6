package app.media.sdk.effects.platform.effect.task.request;

import android.os.Handler;

import app.effect.model.ChannelResponseResult;
import app.media.sdk.effects.platform.common.base.EffectException;
import app.media.sdk.effects.platform.common.base.NetworkEvent;
import app.media.sdk.effects.platform.context.ServiceContext;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;
import effect.core.EffectConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the effects of one panel and posts them as message 14 (ChannelResponseResult).
 */
public class FetchChannelTask extends NetworkEvent {
    public final String panel;

    public FetchChannelTask(ServiceContext session, String taskId, String panel, Handler handler) {
        super(session, handler, taskId);
        this.panel = panel;
    }

    public Map<String, String> query() {
        Map<String, String> query = new HashMap<>();
        query.put("panel", panel);
        return query;
    }

    @Override
    public void execute() {
        EffectConfig config = session.getEffectConfig();
        int retries = Math.max(1, config.getRetryCount());
        EffectException error = null;
        for (int i = 0; i < retries && !canceled; i++) {
            try {
                Body body = config.getHttpClient().execute(buildRequest("/v3/effects", query()),
                    config.getModelStore(), Body.class);
                if (body == null) {
                    error = new EffectException(-1, "empty channel response");
                } else if (body.statusCode != 0 || body.data == null) {
                    error = new EffectException(body.statusCode, body.message);
                    break;
                } else {
                    if (body.data.getPanel() == null) {
                        body.data.setPanel(panel);
                    }
                    post(14, new ChannelResponseResult(body.data, null));
                    return;
                }
            } catch (Exception e) {
                error = new EffectException(e);
            }
        }
        post(14, new ChannelResponseResult(null, error));
    }

    public static class Body {
        @SerializedName("status_code")
        public int statusCode;
        @SerializedName("message")
        public String message;
        @SerializedName("data")
        public EffectChannelResponse data;
    }
}
