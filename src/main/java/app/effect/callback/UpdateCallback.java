/*
 * Reports whether an update is needed, or an EffectException on error.
 */
package app.effect.callback;

import app.media.sdk.effects.platform.common.base.EffectException;

/**
 * 请求结果回调
 */
public interface UpdateCallback {
  void onUpdate(boolean isNeedUpdate);

  void onError(EffectException e);
}
