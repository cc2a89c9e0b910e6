package com.service.middleware.applog;

import android.content.Context;

import lib.applog.api.header.HeaderCustomCallback;

import com.bytedance.news.common.service.manager.IService;

import org.json.JSONObject;

/**
 * Applog服务
 */
public interface ApplogService extends IService {
    /**
     * 进行事件打点
     *
     * @param context  上下文
     * @param category 事件类别
     */
    void onEvent(Context context, String category);

    /**
     * 进行事件打点
     *
     * @param context 上下文
     * @param tag     事件标识
     * @param label   标识
     */
    void onEvent(Context context, String tag, String label);

    /**
     * Overload with numeric value and extValue but with neither the isData flag nor a JSON
     * payload.
     */
    void onEvent(Context context, String category, String tag, String label, long value, long extValue);

    /**
     * 进行事件打点
     *
     * @param context  上下文
     * @param category 事件类别
     * @param tag      事件标识
     * @param label    标识
     * @param isData   是否为反馈数据
     */
    void onEvent(Context context, String category, String tag, String label, long value, long extValue, boolean isData);

    /**
     * Same fields as the overload above, plus an extra JSONObject payload instead of the isData
     * flag.
     */
    void onEvent(Context context, String category, String tag, String label, long value, long extValue, JSONObject jsonObject);

    /**
     * Fullest overload: it takes both the isData flag and a JSONObject payload.
     */
    void onEvent(Context context, String category, String tag, String label, long value, long extValue, boolean isData, JSONObject jsonObject);

    void registerHeaderCustomCallback(HeaderCustomCallback headerCustomCallback);
}
