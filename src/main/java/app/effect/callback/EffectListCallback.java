/*
 * Receives an EffectListResponse or an EffectException; DownloadHandler looks it up by task id.
 */
package app.effect.callback;

import app.media.sdk.effects.platform.common.base.EffectException;

import com.ss.android.ugc.effectmanager.effect.model.net.EffectListResponse;

/**
 * 算法资源列表
 */
public interface EffectListCallback {
  void onSuccess(EffectListResponse response);

  void onFailure(EffectException e);
}
