/*
 * Receives a CategoryPageModel on success or an EffectException on failure; ChannelHandler finds
 * it by task id.
 */
package app.effect.callback;

import app.media.sdk.effects.platform.common.base.EffectException;

import com.ss.android.ugc.effectmanager.effect.model.CategoryPageModel;

/**
 * 拉取CategoryPage的回调
 */
public interface CategoryPageCallback {
  void onSuccess(CategoryPageModel effectModel);

  void onFailure(EffectException e);
}
