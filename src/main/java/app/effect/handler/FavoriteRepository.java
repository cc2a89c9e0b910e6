/*
 * Routes finished list results to the callbacks that asked for them. The constructor takes the
 * effect config from the ServiceContext and builds mHandler around this object as its
 * HandlerCallback, so handleMsg is where the messages arrive. Message code 40 carries a
 * FileListResult and code 41 a FavoriteListResult. Each result holds a task ID, which is used to
 * look up the waiting callback in the config's statistics registry.
 */
package app.effect.handler;

import android.os.Handler;
import android.os.Message;

import effect.core.EffectConfig;
import app.media.sdk.effects.platform.common.ForwardingHandler;
import video.bridge.VesdkLogger;
import app.media.sdk.effects.platform.context.ServiceContext;
import app.effect.callback.FavoriteListCallback;
import app.effect.callback.StringListCallback;
import app.effect.model.FavoriteListResult;
import app.effect.model.FileListResult;

/**
 * 收藏列表仓库
 */
public class FavoriteRepository implements ForwardingHandler.HandlerCallback {
    public EffectConfig dataManager;
    public ServiceContext context;

    public FavoriteRepository(ServiceContext context) {
        this.context = context;
        this.dataManager = this.context.getEffectConfig();
        mHandler = new ForwardingHandler(this);
    }

    public Handler mHandler;

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case 40:
                //列表请求结果
                Object urlHappen = msg.obj;
                // Objects of any other type under code 40 are dropped with no callback and no log.
                if (urlHappen instanceof FileListResult) {
                    FileListResult result = (FileListResult) urlHappen;

                    StringListCallback callback = dataManager.getStatistics().getStringListCallback(result.getTaskID());
                    if (callback != null) {

                        // The explicit flag decides, not the exception, so a result with success
                        // false and a null exception still goes to onFailure with null.
                        if (result.isSuccess()) {
                            callback.onSuccess(result.getItems());
                        } else {
                            callback.onFailure(result.getException());
                        }
                    }
                }
                break;
            case 41:
                Object listHappen = msg.obj;
                if (listHappen instanceof FavoriteListResult) {
                    FavoriteListResult result = (FavoriteListResult) listHappen;

                    FavoriteListCallback callback = dataManager.getStatistics().getFavoriteListCallback(result.getTaskID());
                    if (callback != null) {
                        // Here the exception alone decides: a null exception means success, even
                        // when getResult() is null.
                        if (result.getException() == null) {
                            callback.onSuccess(result.getResult());
                        } else {
                            callback.onFailure(result.getException());
                        }
                    }
                }

                break;
            default:
                VesdkLogger.e("FavoriteRepository", "未知错误");
                break;
        }
    }

}
