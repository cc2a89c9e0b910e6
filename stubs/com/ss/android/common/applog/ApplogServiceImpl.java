// Stand-in for the event log SDK's ApplogService implementation (com.ss.android.common.applog, not
// served by any registry): every onEvent overload goes to AppLog.onEvent (isData is recorded in the
// JSON payload). Header callbacks are kept; this stand-in writes no custom header fields.
package com.ss.android.common.applog;

import android.content.Context;

import com.service.middleware.applog.ApplogService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.CopyOnWriteArrayList;

import lib.applog.api.header.HeaderCustomCallback;

public class ApplogServiceImpl implements ApplogService {
    private final CopyOnWriteArrayList<HeaderCustomCallback> mHeaderCallbacks = new CopyOnWriteArrayList<>();

    @Override
    public void onEvent(Context context, String category) {
        AppLog.onEvent(context, category, null, null, 0, 0, null);
    }

    @Override
    public void onEvent(Context context, String tag, String label) {
        AppLog.onEvent(context, null, tag, label, 0, 0, null);
    }

    @Override
    public void onEvent(Context context, String category, String tag, String label, long value, long extValue) {
        AppLog.onEvent(context, category, tag, label, value, extValue, null);
    }

    @Override
    public void onEvent(Context context, String category, String tag, String label, long value, long extValue, boolean isData) {
        onEvent(context, category, tag, label, value, extValue, isData, null);
    }

    @Override
    public void onEvent(Context context, String category, String tag, String label, long value, long extValue, JSONObject jsonObject) {
        AppLog.onEvent(context, category, tag, label, value, extValue, jsonObject);
    }

    @Override
    public void onEvent(Context context, String category, String tag, String label, long value, long extValue, boolean isData, JSONObject jsonObject) {
        JSONObject ext = new JSONObject();
        try {
            if (jsonObject != null) {
                ext = new JSONObject(jsonObject.toString());
            }
            ext.put("is_data", isData);
        } catch (JSONException ignored) {
        }
        AppLog.onEvent(context, category, tag, label, value, extValue, ext);
    }

    @Override
    public void registerHeaderCustomCallback(HeaderCustomCallback headerCustomCallback) {
        if (headerCustomCallback != null) {
            mHeaderCallbacks.add(headerCustomCallback);
        }
    }
}
