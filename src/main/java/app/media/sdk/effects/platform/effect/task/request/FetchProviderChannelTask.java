package app.media.sdk.effects.platform.effect.task.request;

import android.os.Handler;

import app.media.sdk.effects.platform.context.ServiceContext;

import java.util.Map;

/**
 * Like FetchChannelTask, and also asks for the panel's effects from outside providers.
 */
public class FetchProviderChannelTask extends FetchChannelTask {
    public final boolean withCategory;

    public FetchProviderChannelTask(ServiceContext session, String taskId, String panel, Handler handler, boolean withCategory) {
        super(session, taskId, panel, handler);
        this.withCategory = withCategory;
    }

    @Override
    public Map<String, String> query() {
        Map<String, String> query = super.query();
        query.put("with_provider", "1");
        query.put("has_category", withCategory ? "1" : "0");
        return query;
    }
}
