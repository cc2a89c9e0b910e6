/*
 * Receives a FetchFavoriteListResponse on success or an EffectException on failure for a favorites
 * fetch.
 */
package app.effect.callback;

import app.media.sdk.effects.platform.common.base.EffectException;

import com.ss.android.ugc.effectmanager.effect.model.net.FetchFavoriteListResponse;

/**
 * Fetch favorite list callback
 */
public interface FavoriteListCallback {
  void onSuccess(FetchFavoriteListResponse response);

  void onFailure(EffectException e);
}
