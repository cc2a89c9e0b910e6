/*
 * Narrows a list result to a single-effect DownloadCallback. The first effect of a non-empty list
 * is reported as success and any further effects are dropped, while an empty list becomes a
 * failure with EffectException(1). Failures pass null as the first argument to onFailure.
 */
package effect.core;

import app.media.sdk.effects.platform.common.base.EffectException;
import app.effect.callback.DownloadCallback;
import app.effect.callback.ProviderListCallback;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.List;

public class SingleEffectCallback implements ProviderListCallback{

    public final EffectManager manager;
    public final DownloadCallback callback;

    public SingleEffectCallback(EffectManager manager, DownloadCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFailure(EffectException e) {
        this.callback.onFailure(null, e);
    }

    @Override
    public void onSuccess(List<Effect> effect) {
        if (!effect.isEmpty()) {
            callback.onSuccess(effect.get(0));
        } else {
            this.callback.onFailure(null, new EffectException(1));
        }

    }
}
