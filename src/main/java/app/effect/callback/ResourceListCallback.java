/*
 * Receives a ResourceListModel or an EffectException; DownloadHandler casts the per-task listener
 * to this type.
 */
package app.effect.callback;

import app.media.sdk.effects.platform.common.base.EffectException;

import com.ss.android.ugc.effectmanager.effect.model.ResourceListModel;

/**
 * 资源列表回调
 */
public interface ResourceListCallback {
  void onSuccess(ResourceListModel model);

  void onFailure(EffectException e);
}
