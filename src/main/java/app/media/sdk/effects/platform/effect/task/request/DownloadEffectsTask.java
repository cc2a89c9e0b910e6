package app.media.sdk.effects.platform.effect.task.request;

import android.os.Handler;

import app.effect.request.Task;
import app.effect.request.TaskListener;
import app.effect.result.EffectResult;
import app.effect.model.EffectDownloadResult;
import app.effect.model.EffectListResult;
import app.media.sdk.effects.platform.common.base.EffectException;
import app.media.sdk.effects.platform.common.base.NetworkEvent;
import app.media.sdk.effects.platform.common.util.FileUtils;
import app.media.sdk.effects.platform.context.ServiceContext;
import com.ss.android.ugc.effectmanager.effect.model.DownloadEffectExtra;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import effect.core.EffectConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Downloads and unpacks effects one after another through the config's fetch strategy. Per
 * effect it posts 42 (start), 53 (progress) and 15 (done or failed); at the end 17 with the
 * effects that are ready.
 */
public class DownloadEffectsTask extends NetworkEvent {
    public final List<Effect> effects;
    public final DownloadEffectExtra extra;

    public DownloadEffectsTask(ServiceContext session, List<Effect> effects, String taskId, Handler handler, DownloadEffectExtra extra) {
        super(session, handler, taskId);
        this.effects = effects;
        this.extra = extra;
    }

    @Override
    public void execute() {
        EffectConfig config = session.getEffectConfig();
        List<Effect> ready = new ArrayList<>();
        EffectException lastError = null;
        for (final Effect effect : effects) {
            if (canceled) {
                break;
            }
            File dir = new File(config.getCacheDir(), effect.getEffectId());
            effect.setUnzipPath(dir.getAbsolutePath());
            effect.setZipPath(dir.getAbsolutePath() + ".zip");
            post(42, new EffectDownloadResult(effect, null));
            if (FileUtils.exists(effect.getUnzipPath())) {
                post(15, new EffectDownloadResult(effect, null));
                ready.add(effect);
                continue;
            }
            List<String> urls = effect.getFileUrl() == null ? Collections.<String>emptyList() : effect.getFileUrl().getUrlList();
            final EffectException[] failure = new EffectException[1];
            Task<EffectDownloadResult> task = config.getFetchStrategy().request(new EffectResult(effect, urls, taskId));
            task.setListener(new TaskListener<EffectDownloadResult>() {
                @Override
                public void onStart(Task<EffectDownloadResult> task) {
                }

                @Override
                public void onCancel(Task<EffectDownloadResult> task) {
                    failure[0] = new EffectException(2, "canceled");
                }

                @Override
                public void onSuccess(Task<EffectDownloadResult> task, EffectDownloadResult response) {
                }

                @Override
                public void onFailure(Task<EffectDownloadResult> task, EffectException exception) {
                    failure[0] = exception;
                }

                @Override
                public void onProgress(Task<EffectDownloadResult> task, int percentage, long max) {
                    post(53, new EffectDownloadResult(effect, null).setProgress(percentage).setTotalSize(max));
                }
            });
            task.execute();
            if (failure[0] == null && FileUtils.exists(effect.getUnzipPath())) {
                post(15, new EffectDownloadResult(effect, null));
                ready.add(effect);
            } else {
                lastError = failure[0] != null ? failure[0] : new EffectException(3, "not unpacked: " + effect.getEffectId());
                post(15, new EffectDownloadResult(effect, lastError));
            }
        }
        post(17, new EffectListResult(ready, ready.isEmpty() && !effects.isEmpty() ? lastError : null));
    }
}
