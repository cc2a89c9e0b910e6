/*
 * Receives a ProviderEffectModel on success or an EffectException on failure; ChannelHandler looks
 * it up per task id.
 */
package app.effect.callback;

import app.media.sdk.effects.platform.common.base.EffectException;

import com.ss.android.ugc.effectmanager.effect.model.ProviderEffectModel;

/**
 * 拉取算法效果提供模型的回调
 */
public interface ProviderEffectModelCallback {
  void onSuccess(ProviderEffectModel effectModel);

  void onFailure(EffectException e);
}
