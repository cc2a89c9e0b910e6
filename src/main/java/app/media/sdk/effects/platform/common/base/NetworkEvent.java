package app.media.sdk.effects.platform.common.base;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import app.client.base.effect.core.net.NetRequestParams;
import app.media.sdk.effects.platform.context.ServiceContext;
import com.app.effect.sdk.core.common.model.BaseResult;
import effect.core.EffectConfig;
import net.ixredor.util.HostSetting;

import java.util.Map;

/**
 * One effect task run on the client config's executor. It posts its results, tagged with its task
 * id, to the handler it was given.
 */
public abstract class NetworkEvent implements Runnable {
    public final ServiceContext session;
    public final Handler handler;
    public final String taskId;
    public volatile boolean canceled;

    public NetworkEvent(ServiceContext session, Handler handler, String taskId) {
        this.session = session;
        this.handler = handler;
        this.taskId = taskId;
    }

    public abstract void execute();

    @Override
    public void run() {
        if (!canceled) {
            execute();
        }
    }

    public void cancel() {
        canceled = true;
    }

    public String getTaskId() {
        return taskId;
    }

    public void post(int what, BaseResult result) {
        if (result != null) {
            result.setTaskID(taskId);
        }
        if (handler != null && !canceled) {
            handler.sendMessage(handler.obtainMessage(what, result));
        }
    }

    /**
     * A GET request to the effect API with the config's common query values and the given ones.
     * The host goes through HostSetting like the app's other hosts.
     */
    public NetRequestParams buildRequest(String path, Map<String, String> query) {
        EffectConfig config = session.getEffectConfig();
        String host = HostSetting.rewrite(config.getLinkSelector() == null ? null : config.getLinkSelector().getBestHostUrl());
        Uri.Builder builder = Uri.parse((host == null ? "" : host) + config.getApiPath() + path).buildUpon();
        appendIfSet(builder, "access_key", config.getAccessKey());
        appendIfSet(builder, "app_id", config.getAppID());
        appendIfSet(builder, "channel", config.getChannel());
        appendIfSet(builder, "sdk_version", config.getSdkVersion());
        appendIfSet(builder, "app_version", config.getAppVersion());
        appendIfSet(builder, "device_type", config.getDeviceType());
        appendIfSet(builder, "device_id", config.getDeviceId());
        appendIfSet(builder, "platform", config.getPlatform());
        appendIfSet(builder, "region", config.getRegion());
        if (query != null) {
            for (Map.Entry<String, String> entry : query.entrySet()) {
                appendIfSet(builder, entry.getKey(), entry.getValue());
            }
        }
        return new NetRequestParams("GET", builder.build().toString());
    }

    private static void appendIfSet(Uri.Builder builder, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            builder.appendQueryParameter(key, value);
        }
    }
}
