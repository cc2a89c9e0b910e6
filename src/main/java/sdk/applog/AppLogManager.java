/*
 * Keeps one AppLogInstance per aid in a shared map. getInstance creates an uninitialized instance
 * on demand, and register initializes the instance for an aid at most once, reusing one already
 * created by getInstance.
 */
package sdk.applog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class AppLogManager {

    public static ConcurrentHashMap<String, AppLogInstance> instances = new ConcurrentHashMap<>();

    // Aids whose instance has been initialized by register; accessed only under the class lock.
    private static final Set<String> registeredAids = new HashSet<>();

    /**
     * Repeat calls for an already registered aid return silently, ignoring the new context, header
     * and callback. If init throws, the aid is not marked, so a later register retries.
     */
    public static synchronized void register(@NonNull final Context context, @NonNull final String aid, @NonNull final JSONObject header, final AppLogInstance.InitCallback callback) {
        // 防御
        if (TextUtils.isEmpty(aid)) {
            throw new IllegalArgumentException("param 'aid' is not allowed to assigned empty string");
        }
        if (header == null) {
            throw new IllegalArgumentException("param 'headerInfo' is not allowed to be null");
        }
        if (registeredAids.contains(aid)) {
            return;
        }
        AppLogInstance instance = instances.get(aid);
        if (instance == null) {
            instance = new AppLogInstance(aid);
        }
        instance.init(context, header, callback);
        instances.put(aid, instance);
        registeredAids.add(aid);
    }

    /**
     * Double-checked creation under the class lock, the same lock register holds, so both paths
     * share one instance per aid.
     */
    public static AppLogInstance getInstance(@NonNull final String aid) {
        if (TextUtils.isEmpty(aid)) {
            throw new IllegalArgumentException("param 'aid' is not allowed to assigned empty string");
        }
        if (instances.get(aid) == null) {
            synchronized (AppLogManager.class) {
                if (instances.get(aid) == null) {
                    AppLogInstance instance = new AppLogInstance(aid);
                    instances.put(aid, instance);
                }
            }
        }
        return instances.get(aid);
    }

}
