/*
 * Tracks which effects are downloading and passes channel and download outcomes to per-task
 * callbacks from EffectConfig's statistics. handleChannelState and handleEffectState take the same
 * state codes that ChannelHandler and DownloadHandler send, and removeEffects has the
 * list-completion shape. Each read or change of downloadingEffects here holds the list's own lock.
 * getDownloadingEffects returns the live list, so callers should lock on it too.
 */
package app.effect.handler;

import android.text.TextUtils;

import app.media.sdk.effects.platform.common.base.EffectException;
import app.media.sdk.effects.platform.common.util.FileUtils;
import app.effect.callback.ChannelCallback;
import app.effect.callback.ProviderListCallback;
import app.effect.callback.DownloadCallback;
import effect.core.EffectConfig;

import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 算法特效状态监听器
 */
public class EffectStateTracker {
  public EffectConfig manager;
  /**
   * Holds the last successful channel response, set on state 23; failures leave the previous
   * value.
   */
  public EffectChannelResponse channelResponse;
  public final List<Effect> downloadingEffects = new ArrayList<>();

  public EffectStateTracker(EffectConfig manager) {
    this.manager = manager;
  }

  public List<Effect> getDownloadingEffects() {
    return downloadingEffects;
  }

  public void handleChannelState(String taskId, EffectChannelResponse response,
      int state, EffectException e) {
    switch (state) {
      case 23:
        channelResponse = response;
        ChannelCallback callback =
            manager.getStatistics().getChannelListener(taskId);
        if (callback != null) {
          callback.onSuccess(response);
        }
        break;
      case 27:
        ChannelCallback l =
            manager.getStatistics().getChannelListener(taskId);
        if (l != null) {
          l.onFailure(e);
        }
        break;
      default:
        break;
    }
  }

  public void handleEffectState(String taskId, Effect Effect, int state, EffectException e) {
    switch (state) {
      case 21:
        //下载开始
        synchronized (downloadingEffects) {
          // Duplicates are not checked, so requesting the same effect twice adds it twice, and
          // each remove drops one entry.
          downloadingEffects.add(Effect);
        }
        break;
      case 20:
        synchronized (downloadingEffects) {
          // Removed before onSuccess, so isDownloading is already false inside the callback; state
          // 26 below notifies first and removes after.
          downloadingEffects.remove(Effect);
        }
        DownloadCallback listener =
            manager.getStatistics().getDownloadListener(taskId);
        if (listener != null) {
          listener.onSuccess(Effect);
        }
        break;
      case 22:
        synchronized (downloadingEffects) {
          downloadingEffects.remove(Effect);
        }
        break;
      case 26:
        DownloadCallback l =
            manager.getStatistics().getDownloadListener(taskId);
        if (l != null) {
          l.onFailure(Effect, e);
        }
        synchronized (downloadingEffects) {
          downloadingEffects.remove(Effect);
        }
        break;
      default:
        break;
    }
  }

  /**
   * 算法资源是否准备好了：不在下载中，且解压路径检查通过
   *
   * @param effect 检查对象
   */
  public boolean isEffectReady(Effect effect) {
    if (isDownloading(effect)) {
      return false;
    }
    // Example: an effect not in the list whose unzip path exists returns true; one still in the
    // list returns false whatever is on disk.
    return FileUtils.exists(effect.getUnzipPath());
  }

  public boolean isDownloading(Effect effect) {
    if (effect == null) {
      return false;
    }
    synchronized (downloadingEffects) {
      for (Effect downloadingEffect : downloadingEffects) {
        // Matching is by effect id, and TextUtils.equals treats two null ids as equal, while
        // removal from the list uses Effect equality.
        if (TextUtils.equals(downloadingEffect.getEffectId(), effect.getEffectId())) {
          return true;
        }
      }
    }
    return false;
  }

  public void removeEffects(String taskId, List<Effect> effects, EffectException e) {
    synchronized (downloadingEffects) {
      // removeAll relies on Effect equality; the callback then gets the same list on success, or
      // only e on failure.
      downloadingEffects.removeAll(effects);
    }
    ProviderListCallback l =
        manager.getStatistics().getProviderListListener(taskId);
    if (l != null) {
      if (e == null) {
        l.onSuccess(effects);
      } else {
        l.onFailure(e);
      }
    }
  }

}
