package effect.core;

import app.effect.callback.ActionCallback;
import app.effect.callback.CancelCallback;
import app.effect.callback.CategoryPageCallback;
import app.effect.callback.ChannelCallback;
import app.effect.callback.DownloadCallback;
import app.effect.callback.EffectCallback;
import app.effect.callback.FetchEffectCallback;
import app.effect.callback.EffectListCallback;
import app.effect.callback.FavoriteListCallback;
import app.effect.callback.PanelInfoCallback;
import app.effect.callback.ProviderEffectModelCallback;
import app.effect.callback.ProviderListCallback;
import app.effect.callback.StringListCallback;
import app.effect.callback.UpdateCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The callbacks of running effect tasks, by task id. Each kind of callback has its own table, so
 * one task id can carry, say, a download callback and a list callback at once.
 */
public class Statistics {
    public final Map<Class<?>, Map<String, Object>> tables = new ConcurrentHashMap<>();

    private Map<String, Object> table(Class<?> kind) {
        return tables.computeIfAbsent(kind, k -> new ConcurrentHashMap<>());
    }

    private <T> T get(Class<T> kind, String taskId) {
        if (taskId == null) {
            return null;
        }
        Object listener = table(kind).get(taskId);
        return kind.isInstance(listener) ? kind.cast(listener) : null;
    }

    private void put(Class<?> kind, String taskId, Object listener) {
        if (taskId == null) {
            return;
        }
        if (listener == null) {
            table(kind).remove(taskId);
        } else {
            table(kind).put(taskId, listener);
        }
    }

    /** The callback of a task whose kind the caller knows (resource list, search). */
    public Object getListener(String taskId) {
        return get(Object.class, taskId);
    }

    public void setListener(String taskId, Object listener) {
        put(Object.class, taskId, listener);
    }

    public ChannelCallback getChannelListener(String taskId) {
        return get(ChannelCallback.class, taskId);
    }

    public void setChannelListener(String taskId, ChannelCallback listener) {
        put(ChannelCallback.class, taskId, listener);
    }

    public DownloadCallback getDownloadListener(String taskId) {
        return get(DownloadCallback.class, taskId);
    }

    public void setDownloadListener(String taskId, DownloadCallback listener) {
        put(DownloadCallback.class, taskId, listener);
    }

    public ProviderListCallback getProviderListListener(String taskId) {
        return get(ProviderListCallback.class, taskId);
    }

    public void setProviderListListener(String taskId, ProviderListCallback listener) {
        put(ProviderListCallback.class, taskId, listener);
    }

    public EffectCallback getProviderEffectListener(String taskId) {
        return get(EffectCallback.class, taskId);
    }

    public FetchEffectCallback getSingleEffectListener(String taskId) {
        return get(FetchEffectCallback.class, taskId);
    }

    public EffectListCallback getEffectListListener(String taskId) {
        return get(EffectListCallback.class, taskId);
    }

    public PanelInfoCallback getPanelInfoListener(String taskId) {
        return get(PanelInfoCallback.class, taskId);
    }

    public ProviderEffectModelCallback getProviderEffectModelListener(String taskId) {
        return get(ProviderEffectModelCallback.class, taskId);
    }

    public CategoryPageCallback getCategoryPageListener(String taskId) {
        return get(CategoryPageCallback.class, taskId);
    }

    public UpdateCallback getUpdateListener(String taskId) {
        return get(UpdateCallback.class, taskId);
    }

    public StringListCallback getStringListCallback(String taskId) {
        return get(StringListCallback.class, taskId);
    }

    public FavoriteListCallback getFavoriteListCallback(String taskId) {
        return get(FavoriteListCallback.class, taskId);
    }

    public ActionCallback getActionCallback(String taskId) {
        return get(ActionCallback.class, taskId);
    }

    public void removeActionCallback(String taskId) {
        put(ActionCallback.class, taskId, null);
    }

    public CancelCallback getCancelCallback(String taskId) {
        return get(CancelCallback.class, taskId);
    }

    public void removeCancelCallback(String taskId) {
        put(CancelCallback.class, taskId, null);
    }

    /** Drops every callback of a finished task. */
    public void removeAll(String taskId) {
        if (taskId == null) {
            return;
        }
        for (Map<String, Object> table : tables.values()) {
            table.remove(taskId);
        }
    }
}
