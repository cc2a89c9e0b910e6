/*
 * Receives a SearchEffectResponse or an EffectException; DownloadHandler casts the per-task
 * listener to this type.
 */
package app.effect.callback;

import app.media.sdk.effects.platform.common.base.EffectException;

import com.ss.android.ugc.effectmanager.effect.model.SearchEffectResponse;

/**
 * 搜索回调
 */
public interface SearchCallback {
  void onSuccess(SearchEffectResponse response);

  void onFailure(EffectException e);
}
