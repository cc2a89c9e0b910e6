/*
 * Decides whether a fetched effect list goes through the manager's processing before it reaches
 * the caller.
 */
package effect.core;

import app.media.sdk.effects.platform.common.base.EffectException;
import app.effect.callback.ProviderListCallback;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.List;

public class ConditionalCallback implements ProviderListCallback {

    public final EffectManager manager;
    public final boolean saveToCache;
    public final ProviderListCallback delegate;

    /**
     * The flag arrives as zip but is stored as saveToCache. The delegate must be non-null, because
     * both onSuccess paths and onFailure call it without a check.
     */
    public ConditionalCallback(EffectManager manager, boolean zip,
        ProviderListCallback appProviderFetchCallback) {
        this.manager = manager;
        this.saveToCache = zip;
        this.delegate = appProviderFetchCallback;
    }

    @Override
    public void onFailure(EffectException e) {
        delegate.onFailure(e);
    }

    @Override
    public void onSuccess(List<Effect> effects) {
        if (saveToCache) {
            manager.processEffects(effects, delegate);
        } else {
            delegate.onSuccess(effects);
        }
    }
}
