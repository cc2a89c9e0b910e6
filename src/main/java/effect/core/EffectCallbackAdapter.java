/*
 * Adapts the download handler's listener onto the manager. It forwards per-effect state changes
 * and whole-panel completion to the manager's listener with the arguments unchanged. The listener
 * field is read on every call, so it must be set before downloads report.
 */
package effect.core;

import app.media.sdk.effects.platform.common.base.EffectException;
import app.effect.handler.DownloadHandler.DownloadListener;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.List;

public class EffectCallbackAdapter implements DownloadListener {

    public final EffectManager manager;

    public EffectCallbackAdapter(EffectManager manager) {
        this.manager = manager;
    }

    @Override
    public void onEffectState(String tag, Effect effect, int state, EffectException e) {
        manager.listener.onEffectState(tag, effect, state, e);
    }

    @Override
    public void onEffectsComplete(String panelName, List<Effect> effectList, EffectException e) {
        manager.listener.onEffectsComplete(panelName, effectList, e);
    }

}
