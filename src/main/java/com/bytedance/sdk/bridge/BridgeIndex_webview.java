/*
 * Builds a static registry that maps each bridge module class to a SubscriberInfo holding its
 * callable methods, each under a bridge name such as app.toast. The static block looks up every
 * method by reflection and registers it with its privilege, sync mode and parameter descriptors.
 * If a lookup fails, that module's whole entry is dropped. Other code copies the registry into its
 * own map through getSubscriberInfoMap.
 */
package com.bytedance.sdk.bridge;

import app.bridge.AppBridgeModule;
import app.bridge.ShareBridgeModule;
import app.bridge.view.ViewBridgeApi;

import bridge.core.BridgeCall;
import bridge.core.ParamInfo;
import bridge.core.SubscriberInfo;
import app.bridge.event.BridgeResultCallback;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BridgeIndex_webview {
    /**
     * This map is filled by the static initializer, with one SubscriberInfo per module class.
     */
    public static Map<Class<?>, SubscriberInfo> sSubscriberInfoMap = new HashMap<>();

    static {
        // Each module has its own try block, so a missing method removes only that module and
        // leaves the others registered.
        try {
            // Each ParamInfo array starts with ParamInfo(1), lined up with the
            // BridgeResultCallback parameter. It then has one ParamInfo(0, ...) for each further
            // parameter, in declaration order, giving its type and JSON key. Only basic_info and
            // app.getAppInfo are registered as SYNC; every other entry is ASYNC.
            putSubscriberInfo(AppBridgeModule.class, AppBridgeModule.class.getDeclaredMethod("getBasicInfo", BridgeResultCallback.class), "basic_info", "public", "SYNC", new ParamInfo[]{new ParamInfo(1)});
            putSubscriberInfo(AppBridgeModule.class, AppBridgeModule.class.getDeclaredMethod("getAppInfo", BridgeResultCallback.class), "app.getAppInfo", "public", "SYNC", new ParamInfo[]{new ParamInfo(1)});
            // The two String parameters line up with the keys router_url and animationType, in
            // that order.
            putSubscriberInfo(AppBridgeModule.class, AppBridgeModule.class.getDeclaredMethod("open", BridgeResultCallback.class, String.class, String.class), "app.open", "public", "ASYNC", new ParamInfo[]{new ParamInfo(1), new ParamInfo(0, String.class, "router_url", "", false), new ParamInfo(0, String.class, "animationType", "", false)});
            putSubscriberInfo(AppBridgeModule.class, AppBridgeModule.class.getDeclaredMethod("close", BridgeResultCallback.class), "app.close", "public", "ASYNC", new ParamInfo[]{new ParamInfo(1)});
            putSubscriberInfo(AppBridgeModule.class, AppBridgeModule.class.getDeclaredMethod("toast", BridgeResultCallback.class, String.class), "app.toast", "public", "ASYNC", new ParamInfo[]{new ParamInfo(1), new ParamInfo(0, String.class, "text", "", false)});
            putSubscriberInfo(AppBridgeModule.class, AppBridgeModule.class.getDeclaredMethod("alert", BridgeResultCallback.class, String.class, String.class, String.class, String.class), "app.alert", "public", "ASYNC", new ParamInfo[]{new ParamInfo(1), new ParamInfo(0, String.class, "title", "", false), new ParamInfo(0, String.class, "message", "", false), new ParamInfo(0, String.class, "left_btn_text", "", false), new ParamInfo(0, String.class, "right_btn_text", "", false)});
            putSubscriberInfo(AppBridgeModule.class, AppBridgeModule.class.getDeclaredMethod("enterLogOffVerify", BridgeResultCallback.class, String.class), "login.logoffVerify", "public", "ASYNC", new ParamInfo[]{new ParamInfo(1), new ParamInfo(0, String.class, "next_web_url", "", false)});
            putSubscriberInfo(AppBridgeModule.class, AppBridgeModule.class.getDeclaredMethod("onLogOffSuccess", BridgeResultCallback.class), "login.cancelAccountFinish", "public", "ASYNC", new ParamInfo[]{new ParamInfo(1)});
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            // The exception comes from getDeclaredMethod before putSubscriberInfo runs. Removing
            // the class also discards the entries already added for it above, so a module ends up
            // either fully registered or absent.
            sSubscriberInfoMap.remove(AppBridgeModule.class);
        }
        try {
            // Both share entries take a JSONObject under the key __all_params__. They use null
            // where String keys use "".
            putSubscriberInfo(ShareBridgeModule.class, ShareBridgeModule.class.getDeclaredMethod("share", BridgeResultCallback.class, JSONObject.class), "app.share", "public", "ASYNC", new ParamInfo[]{new ParamInfo(1), new ParamInfo(0, JSONObject.class, "__all_params__", null, false)});
            putSubscriberInfo(ShareBridgeModule.class, ShareBridgeModule.class.getDeclaredMethod("showSharePanel", BridgeResultCallback.class, JSONObject.class), "app.showSharePanel", "public", "ASYNC", new ParamInfo[]{new ParamInfo(1), new ParamInfo(0, JSONObject.class, "__all_params__", null, false)});
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            sSubscriberInfoMap.remove(ShareBridgeModule.class);
        }
        try {
            putSubscriberInfo(ViewBridgeApi.class, ViewBridgeApi.class.getDeclaredMethod("setMenuIcon", BridgeResultCallback.class, String.class), "view.setMenuIcon", "public", "ASYNC", new ParamInfo[]{new ParamInfo(1), new ParamInfo(0, String.class, "icon_type", "", false)});
            putSubscriberInfo(ViewBridgeApi.class, ViewBridgeApi.class.getDeclaredMethod("setMenuText", BridgeResultCallback.class, String.class), "view.setMenuText", "public", "ASYNC", new ParamInfo[]{new ParamInfo(1), new ParamInfo(0, String.class, "text", "", false)});
            // Integer.TYPE is the primitive int. The lookup therefore succeeds only if
            // setTitleBarColor declares int parameters, not Integer; otherwise the whole
            // ViewBridgeApi entry is dropped. The int keys use 0 where String keys use "".
            putSubscriberInfo(ViewBridgeApi.class, ViewBridgeApi.class.getDeclaredMethod("setTitleBarColor", BridgeResultCallback.class, String.class, Integer.TYPE, Integer.TYPE), "view.setTitleBarColor", "public", "ASYNC", new ParamInfo[]{new ParamInfo(1), new ParamInfo(0, String.class, "title_bar_color", "", false), new ParamInfo(0, Integer.TYPE, "light_title_bar", 0, false), new ParamInfo(0, Integer.TYPE, "show_divider", 0, false)});
            putSubscriberInfo(ViewBridgeApi.class, ViewBridgeApi.class.getDeclaredMethod("setTitle", BridgeResultCallback.class, String.class), "view.setTitle", "public", "ASYNC", new ParamInfo[]{new ParamInfo(1), new ParamInfo(0, String.class, "title", "", false)});
            putSubscriberInfo(ViewBridgeApi.class, ViewBridgeApi.class.getDeclaredMethod("setFullscreen", BridgeResultCallback.class, Integer.TYPE), "view.setFullscreen", "public", "ASYNC", new ParamInfo[]{new ParamInfo(1), new ParamInfo(0, Integer.TYPE, "fullscreen", 0, false)});
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            sSubscriberInfoMap.remove(ViewBridgeApi.class);
        }
    }

    /**
     * putAll copies the class keys and SubscriberInfo references into the caller's map and
     * replaces any entries it already has under the same class. The SubscriberInfo objects are
     * shared, not copied.
     */
    public static void getSubscriberInfoMap(Map<Class<?>, SubscriberInfo> map) {
        map.putAll(sSubscriberInfoMap);
    }

    /**
     * A SubscriberInfo is created the first time a class is seen and reused for later methods of
     * that class. This way each module maps to a single SubscriberInfo that holds all of its
     * bridge names.
     */
    public static void putSubscriberInfo(Class<?> cls, Method method, String bridgeName, String privilege, String syncType, ParamInfo[] paramInfos) {
        SubscriberInfo subscriberInfo;
        // setAccessible lets the stored Method be invoked even when it is not public.
        method.setAccessible(true);
        if (sSubscriberInfoMap.containsKey(cls)) {
            subscriberInfo = sSubscriberInfoMap.get(cls);
        } else {
            subscriberInfo = new SubscriberInfo();
            sSubscriberInfoMap.put(cls, subscriberInfo);
        }
        subscriberInfo.addMethod(bridgeName, new BridgeCall(method, bridgeName, privilege, syncType, paramInfos));
    }
}
