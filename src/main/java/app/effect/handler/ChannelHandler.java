/*
 * Starts channel requests and routes channel and related metadata results to callbacks.
 * fetchChannel runs a task that is given mHandler, and results come back as Messages to handleMsg,
 * which branches on message.what and on the result type in message.obj. Channel results go to the
 * single ChannelListener with a state code, 23 on success and 27 on failure. Panel info, provider
 * models, category pages, update checks and single effects go instead to callbacks that
 * EffectConfig's statistics object returns for the result's task id. setListener must be called
 * before results arrive, or handleMsg drops them.
 */
package app.effect.handler;

import android.os.Handler;
import android.os.Message;

import app.media.sdk.effects.platform.common.ForwardingHandler;
import app.media.sdk.effects.platform.common.base.EffectException;
import app.media.sdk.effects.platform.common.base.NetworkEvent;
import app.media.sdk.effects.platform.context.ServiceContext;
import app.effect.callback.CategoryPageCallback;
import app.effect.callback.PanelInfoCallback;
import app.effect.callback.FetchEffectCallback;
import app.effect.callback.ProviderEffectModelCallback;
import app.effect.callback.UpdateCallback;
import app.effect.model.CategoryPageResult;
import app.effect.model.ChannelResponseResult;
import app.effect.model.PanelInfoResult;
import app.effect.model.ProviderEffectModelResult;
import app.effect.model.EffectResult;
import app.effect.model.UpdateCheckResult;
import app.media.sdk.effects.platform.effect.task.request.FetchProviderChannelTask;
import app.media.sdk.effects.platform.effect.task.request.FetchChannelTask;
import effect.core.EffectConfig;

import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

public class ChannelHandler implements ForwardingHandler.HandlerCallback {
  public EffectConfig manager;
  public Handler mHandler;
  public ChannelListener listener;
  public ServiceContext session;

  public ChannelHandler(ServiceContext session) {
    this.session = session;
    manager = session.getEffectConfig();
    // Messages sent to this ForwardingHandler come back to handleMsg through the HandlerCallback
    // interface, so tasks given mHandler report here.
    mHandler = new ForwardingHandler(this);
  }

  public void setListener(ChannelListener listener) {
    this.listener = listener;
  }

  /**
   * 拉取频道
   */
  public void fetchChannel(String taskId, String AppID, boolean withProviderEffect) {
    NetworkEvent event;
    // withProviderEffect picks FetchProviderChannelTask, built with false as its last argument,
    // over the plain FetchChannelTask; both get mHandler, so their results arrive in handleMsg.
    if (withProviderEffect) {
      event =
          new FetchProviderChannelTask(session,
              taskId,
              AppID,
              mHandler, false);
    } else {
      event = new FetchChannelTask(session, taskId, AppID, mHandler);
    }
    // Nothing is returned here; the outcome only surfaces later through handleMsg.
    manager.getClientConfig().execute(event);
  }


  @Override public void handleMsg(Message message) {
    // A missing listener drops every message, including the branches below that never use it and
    // rely on per-task callbacks instead.
    if (listener == null) {
      return;
    }
    // 频道数据
    if (message.what == 14) {
      // Each branch checks the obj type before casting, so a payload of the wrong type under a
      // known what code is ignored instead of throwing ClassCastException.
      if (message.obj instanceof ChannelResponseResult) {
        ChannelResponseResult responseResult = (ChannelResponseResult) message.obj;
        EffectException e = responseResult.getException();
        // The state code carries the outcome: 23 with a null exception, 27 with the exception; the
        // channel response is passed in both cases.
        if (e == null) {
          //fetch success
          listener.onChannelResult(responseResult.getTaskID(), responseResult.getChannelResponse(),
              23, null);
        } else {
          listener.onChannelResult(responseResult.getTaskID(), responseResult.getChannelResponse(),
              27, e);
        }
      }
    }
    // 面板信息
    if (message.what == 22) {
      if (message.obj instanceof PanelInfoResult) {
        PanelInfoResult response = (PanelInfoResult) message.obj;
        // This local listener shadows the field: it is the callback registered for this task id,
        // and a null lookup silently drops the result.
        PanelInfoCallback listener = manager.getStatistics()
            .getPanelInfoListener(response.getTaskID());
        EffectException e = response.getException();
        if (listener != null) {
          if (e == null) {
            listener.onSuccess(response.getPanelInfo());
          } else {
            listener.onFailure(e);
          }
        }
      }
    }
    //算法资源
    if (message.what == 18) {
      if (message.obj instanceof ProviderEffectModelResult) {
        ProviderEffectModelResult response = (ProviderEffectModelResult) message.obj;
        EffectException ex = response.getException();
        ProviderEffectModelCallback listener =
            manager.getStatistics().getProviderEffectModelListener(response.getTaskID());
        if (listener != null) {
          if (ex == null) {
            listener.onSuccess(response.getProviderModel());
          } else {
            listener.onFailure(response.getException());
          }
        }
      }
    }
    //类别页
    if (message.what == 21) {
      if (message.obj instanceof CategoryPageResult) {
        CategoryPageResult response = (CategoryPageResult) message.obj;
        EffectException e = response.getException();
        CategoryPageCallback listener =
            manager.getStatistics().getCategoryPageListener(response.getTaskID());
        if (listener != null) {
          if (e == null) {
            listener.onSuccess(response.getCategoryPage());
          } else {
            listener.onFailure(e);
          }
        }
      }
    }

    //请求升级接口数据
    if (message.what == 13) {
      if (message.obj instanceof UpdateCheckResult) {
        UpdateCheckResult response = (UpdateCheckResult) message.obj;
        EffectException e = response.getException();
        UpdateCallback l =
            manager.getStatistics().getUpdateListener(response.getTaskID());
        if (l != null) {
          if (e == null) {
            l.onUpdate(response.isUpdate());
          } else {
            l.onError(e);
          }
        }
      }
    }

    //拉取单个算法资源
    if (message.what == 25) {
      if (message.obj instanceof EffectResult) {
        EffectResult response = (EffectResult) message.obj;
        // The effect result's exception and effect are read as fields directly rather than through
        // getters.
        EffectException e = response.exception;
        FetchEffectCallback callback =
            manager.getStatistics().getSingleEffectListener(response.getTaskID());
        if (callback != null) {
          if (e == null) {
            callback.onSuccess(response.effect);
          } else {
            callback.onFailure(e);
          }
        }
      }
    }
  }

  /**
   * 频道数据监听
   */
  public interface ChannelListener {
    /**
     * Receives the task id, the channel response, the state code (23 or 27 from handleMsg) and the
     * exception, which is null with 23.
     */
    void onChannelResult(String taskId, EffectChannelResponse efctChannelResponse, int state, EffectException e);
  }
}
