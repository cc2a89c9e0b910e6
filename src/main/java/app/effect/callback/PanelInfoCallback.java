/*
 * Receives a PanelInfoModel or an EffectException; ChannelHandler resolves it from the task id.
 */
package app.effect.callback;

import app.media.sdk.effects.platform.common.base.EffectException;

import com.ss.android.ugc.effectmanager.effect.model.PanelInfoModel;

/**
 * 拉取PanelInfo的回调
 */
public interface PanelInfoCallback {
  void onSuccess(PanelInfoModel panelInfo);

  void onFailure(EffectException e);
}
