/*
 * Receives a list of effect id strings on success, or an EffectException.
 */
package app.effect.callback;

import app.media.sdk.effects.platform.common.base.EffectException;

import java.util.List;

/**
 * 效果Effect列表回调
 */
public interface StringListCallback {
  void onSuccess(List<String> effectIds);

  void onFailure(EffectException e);
}
