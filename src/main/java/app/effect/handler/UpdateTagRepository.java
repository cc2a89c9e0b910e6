/*
 * Delivers tag-update and cancel results to callbacks registered by task ID, and keeps a running
 * map of tags. mHandler is built around this object as its HandlerCallback, so handleMsg receives
 * the messages. Code 52 carries a TagMapResult: on success its tags are merged into tags and the
 * ActionCallback is notified. Code 51 carries an EmptyResult that only signals a cancel. Both
 * branches remove their callback from the statistics registry after calling it.
 */
package app.effect.handler;

import android.os.Handler;
import android.os.Message;

import app.media.sdk.effects.platform.common.ForwardingHandler;
import video.bridge.VesdkLogger;
import app.media.sdk.effects.platform.context.ServiceContext;
import app.effect.callback.ActionCallback;
import app.effect.callback.CancelCallback;
import app.effect.model.EmptyResult;
import app.effect.model.TagMapResult;

import java.util.HashMap;

/**
 * 标签更新仓库
 */
public class UpdateTagRepository implements ForwardingHandler.HandlerCallback {
    public ServiceContext context;

    public final String TAG = "UpdateTagRepository";

    /**
     * Created lazily by the first code 52 result and never cleared here, so tags from successive
     * results accumulate, and a later value for the same key overwrites the earlier one.
     */
    public HashMap<String, String> tags;

    public UpdateTagRepository(ServiceContext context) {
        this.context = context;
        mHandler = new ForwardingHandler(this);

    }

    public Handler mHandler;

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case 52:
                //全部完成数据结果
                Object happen = msg.obj;
                if (happen instanceof TagMapResult) {
                    TagMapResult result = (TagMapResult) happen;

                    // Without a context the callback registry can't be reached, so the whole
                    // message is dropped.
                    if (context == null) {
                        return;
                    }
                    ActionCallback callback = context.getEffectConfig().getStatistics().getActionCallback(result.getTaskID());
                    if (tags == null) {
                        tags = new HashMap<>();
                    }
                    if(result.getException()==null){
                        tags.putAll(result.getTags());

                        if(callback!=null){
                            callback.onSuccess();
                        }
                    }else{
                        if(callback!=null){
                            callback.onFailure(result.getException());
                        }
                    }
                    // onCancel runs after either onSuccess or onFailure, so a callback on this
                    // path gets two calls, with the outcome first.
                    if(callback!=null){
                        callback.onCancel();
                    }
                    context.getEffectConfig().getStatistics().removeActionCallback(result.getTaskID());
                }
                break;
            case 51:
                Object urlHappen =msg.obj;
                if(urlHappen instanceof EmptyResult) {
                    EmptyResult result = (EmptyResult) urlHappen;
                    if (context == null) {
                        return;
                    }

                    CancelCallback callback = context.getEffectConfig().getStatistics().getCancelCallback(result.getTaskID());

                    if(callback!=null){
                        callback.onCancel();
                    }
                    context.getEffectConfig().getStatistics().removeCancelCallback(result.getTaskID());
                }
                break;
            default:
                VesdkLogger.e("UpdateTagRepository", "未知错误");
                break;
        }
    }

}
