/*
 * Starts effect fetch and download tasks and routes their results, which arrive as Messages on
 * mHandler, to callbacks. handleMsg branches on message.what and on the result type in
 * message.obj. Download completion and list completion go to the single DownloadListener,
 * completion with state code 20 or 26. The other results, such as effect lists, resource lists,
 * search, provider effects and download start or progress, go to callbacks that EffectConfig's
 * statistics object returns for the result's task id. downloadEffects reports state 21 for each
 * effect before the download task is run.
 */
package app.effect.handler;

import android.os.Handler;
import android.os.Message;

import app.media.sdk.effects.platform.common.ForwardingHandler;
import app.media.sdk.effects.platform.common.base.EffectException;
import app.media.sdk.effects.platform.common.base.NetworkEvent;
import app.media.sdk.effects.platform.context.ServiceContext;
import app.effect.callback.DownloadCallback;
import app.effect.callback.EffectCallback;
import app.effect.callback.EffectListCallback;
import app.effect.callback.EffectProgressCallback;
import app.effect.callback.ProgressCallback;
import app.effect.callback.ResourceListCallback;
import app.effect.callback.SearchCallback;
import app.effect.model.EffectDownloadResult;
import app.effect.model.EffectListFetchResult;
import app.effect.model.EffectListResult;
import app.effect.model.ProviderEffectResult;
import app.effect.model.ResourceListResult;
import app.effect.model.SearchResult;
import app.media.sdk.effects.platform.effect.task.request.DownloadEffectsTask;
import app.media.sdk.effects.platform.effect.task.request.FetchEffectsTask;
import effect.core.EffectConfig;

import com.ss.android.ugc.effectmanager.effect.model.DownloadEffectExtra;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理下载服务回调
 */
public class DownloadHandler implements ForwardingHandler.HandlerCallback {
  public EffectConfig manager;
  public Handler mHandler;
  /**
   * Keyed by Effect, so lookups depend on Effect's equals and hashCode; the completion branch
   * removes an effect's entry when its result arrives.
   */
  public HashMap<Effect, NetworkEvent> effectTasks = new HashMap<>();
  public DownloadListener mListener;
  public ServiceContext session;

  public DownloadHandler(ServiceContext session) {
    this.session = session;
    manager = session.getEffectConfig();
    mHandler = new ForwardingHandler(this);
  }

  /**
   * The ids and extra go to FetchEffectsTask, and its results come back through mHandler to
   * handleMsg.
   */
  public void fetchEffects(List<String> effectIds, String taskId, Map<String, String> extra) {
    manager.getClientConfig()
        .execute(new FetchEffectsTask(session, effectIds,
            mHandler, taskId, extra));
  }

  @Override public void handleMsg(Message message) {
    // Without a DownloadListener every message is dropped, including branches that only use
    // per-task callbacks.
    if (mListener == null) {
      return;
    }
    //算法资源下载完成回调
    if (message.what == 15) {
      if (message.obj instanceof EffectDownloadResult) {
        EffectDownloadResult response = (EffectDownloadResult) message.obj;
        Effect effect = response.getEffect();
        EffectException e = response.getException();
        // Success reports state 20 with a null exception; failure reports 26 with the exception,
        // and both then clear the effect from effectTasks.
        if (e == null) {
          mListener.onEffectState(response.getTaskID(), effect, 20, null);
        } else {
          mListener.onEffectState(response.getTaskID(), effect, 26, e);
        }
        effectTasks.remove(effect);
      }
    }
    //算法资源列表下载回调
    if (message.what == 17) {
      if (message.obj instanceof EffectListResult) {
        EffectListResult response = (EffectListResult) message.obj;
        EffectException e = response.getException();
        if (e == null) {
          mListener.onEffectsComplete(response.getTaskID(), response.getEffects(), null);
        } else {
          mListener.onEffectsComplete(response.getTaskID(), response.getEffects(), e);
        }
      }
    }
    //算法资源列表
    if (message.what == 23) {
      if (message.obj instanceof EffectListFetchResult) {
        EffectListFetchResult response = (EffectListFetchResult) message.obj;
        EffectException e = response.getException();
        EffectListCallback listener =
            manager.getStatistics().getEffectListListener(response.getTaskID());
        if (listener != null) {
          if (e == null) {
            listener.onSuccess(response.getResponse());
          } else {
            listener.onFailure(e);
          }
        }
      }
    }
    //资源拉取
    if (message.what == 24) {
      if (message.obj instanceof ResourceListResult) {
        ResourceListResult response = (ResourceListResult) message.obj;
        EffectException e = response.getException();
        // The listener registered for this task id must be a ResourceListCallback, because the
        // generic lookup is cast without a type check.
        ResourceListCallback cepl = (ResourceListCallback) manager.getStatistics()
            .getListener(response.getTaskID());
        if (cepl == null) {
          // Returning ends handleMsg; no later branch handles what 24, so nothing else is skipped.
          return;
        }
        if ((e == null)) {
          cepl.onSuccess(response.getResult());
        } else {
          cepl.onFailure(e);
        }
      }
    }
    //搜索
    if (message.what == 60) {
      if (message.obj instanceof SearchResult) {
        SearchResult response = (SearchResult) message.obj;
        EffectException e = response.getException();
        // The same cast rule applies: the listener under this task id must be a SearchCallback.
        SearchCallback cepl = (SearchCallback) manager.getStatistics()
            .getListener(response.getTaskID());
        if (cepl == null) {
          return;
        }
        if ((e == null)) {
          cepl.onSuccess(response.getResponse());
        } else {
          cepl.onFailure(e);
        }
      }
    }
    //下载单项资源结果
    if (message.what == 19) {
      if (message.obj instanceof ProviderEffectResult) {
        ProviderEffectResult response = (ProviderEffectResult) message.obj;
        EffectException e = response.getException();
        EffectCallback l = manager.getStatistics().getProviderEffectListener(response.getTaskID());
        if (l != null) {
          if (e == null) {
            l.onSuccess(response.getEffect());
          } else {
            // Failure passes the result's effect together with the exception.
            l.onFailure(response.getEffect(), response.getException());
          }
        }
      }
    }
    //下载单项资源进度
    if (message.what == 54) {
      if (message.obj instanceof ProviderEffectResult) {
        ProviderEffectResult response = (ProviderEffectResult) message.obj;
        EffectCallback l = manager.getStatistics().getProviderEffectListener(response.getTaskID());
        // Progress is delivered only when the registered EffectCallback is also a
        // ProgressCallback; a plain EffectCallback gets nothing for what 54.
        if ((l != null) && (l instanceof ProgressCallback)) {
          ((ProgressCallback) l).onProgress(response.getEffect(),
              response.getProgress(), response.getTotalSize());
        }
      }
    }
    //算法资源开始下载
    if (message.what == 42) {
      if (message.obj instanceof EffectDownloadResult) {
        EffectDownloadResult response = (EffectDownloadResult) message.obj;
        // Start goes only to the per-task DownloadCallback; the DownloadListener state codes are
        // not involved.
        DownloadCallback l = manager.getStatistics().getDownloadListener(response.getTaskID());
        if (l != null) {
          l.onStart(response.getEffect());
        }
      }
    }
    //算法资源下载进度
    if (message.what == 53) {
      if (message.obj instanceof EffectDownloadResult) {
        EffectDownloadResult response = (EffectDownloadResult) message.obj;
        DownloadCallback l = manager.getStatistics().getDownloadListener(response.getTaskID());
        // instanceof is false for null, so a missing listener or one without progress support
        // simply gets no update.
        if (l instanceof EffectProgressCallback) {
          ((EffectProgressCallback) l).onProgress(response.getEffect(),
              response.getProgress(), response.getTotalSize());
        }
      }
    }
  }

  /**
   * 单独下载算法资源
   */
  public void downloadEffects(List<Effect> effects, String taskId, DownloadEffectExtra extra) {
    // Each effect is reported as state 21 with an empty task id before the task is run, so a
    // listener sees it before any completion 20 or 26. mListener must already be set, since it is
    // called without a null check.
    for (Effect effect : effects) {
      mListener.onEffectState("", effect, 21, null);
    }
    manager.getClientConfig()
        .execute(new DownloadEffectsTask(session, effects,
            taskId, mHandler, extra));
  }

  /**
   * 下载状态监听
   */
  public void setListener(DownloadListener listener) {
    mListener = listener;
  }


  /**
   * 算法数据下载监听
   */
  public interface DownloadListener {
    /**
     * In this handler, state is 21 when a download is requested, 20 on success and 26 on failure;
     * e is non-null only with 26.
     */
    void onEffectState(String taskId, Effect effect, int state, EffectException e);

    /**
     * Called with the effect list from a list result; e is null on success.
     */
    void onEffectsComplete(String taskId, List<Effect> effects, EffectException e);
  }

}
