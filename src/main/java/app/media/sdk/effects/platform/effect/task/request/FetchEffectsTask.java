package app.media.sdk.effects.platform.effect.task.request;

import android.os.Handler;
import android.text.TextUtils;

import app.effect.model.EffectListResult;
import app.media.sdk.effects.platform.common.base.EffectException;
import app.media.sdk.effects.platform.common.base.NetworkEvent;
import app.media.sdk.effects.platform.context.ServiceContext;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import effect.core.EffectConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fetches the descriptions of effects by id and posts them as message 17 (EffectListResult). The
 * files are not downloaded here.
 */
public class FetchEffectsTask extends NetworkEvent {
    public final List<String> effectIds;
    public final Map<String, String> extra;

    public FetchEffectsTask(ServiceContext session, List<String> effectIds, Handler handler, String taskId, Map<String, String> extra) {
        super(session, handler, taskId);
        this.effectIds = effectIds;
        this.extra = extra;
    }

    @Override
    public void execute() {
        EffectConfig config = session.getEffectConfig();
        Map<String, String> query = new HashMap<>();
        if (extra != null) {
            query.putAll(extra);
        }
        query.put("effect_ids", TextUtils.join(",", effectIds));
        EffectException error;
        try {
            Body body = config.getHttpClient().execute(buildRequest("/v3/effect/list", query),
                config.getModelStore(), Body.class);
            if (body == null) {
                error = new EffectException(-1, "empty effect list response");
            } else if (body.statusCode != 0 || body.data == null) {
                error = new EffectException(body.statusCode, body.message);
            } else if (body.data.isEmpty()) {
                error = new EffectException(1, "no effect for " + effectIds);
            } else {
                post(17, new EffectListResult(body.data, null));
                return;
            }
        } catch (Exception e) {
            error = new EffectException(e);
        }
        post(17, new EffectListResult(new ArrayList<Effect>(), error));
    }

    public static class Body {
        @SerializedName("status_code")
        public int statusCode;
        @SerializedName("message")
        public String message;
        @SerializedName("data")
        public List<Effect> data;
    }
}
