package pushsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.ss.android.push.Triple;

import org.json.JSONObject;

import pushlifecycle.PushLifeCycleListener;

/**
 * What the push SDK needs from the app: the channel keys of each push vendor, analytics and
 * monitor hooks, URL rewriting and the handling of notification clicks.
 */
public interface PushDependency {

    Triple<String, String, String> getDefaultPushKeys();

    Pair<String, String> getOppoPushKeys();

    Pair<String, String> getXiaomiPushKeys();

    Pair<String, String> getHuaweiPushKeys();

    PushLifeCycleListener getLifeCycleListener();

    void tryHookInit(Context context);

    boolean shouldHandleActivity(Activity activity);

    void sendMonitor(Context context, String logType, JSONObject json);

    String rewriteUrl(Context context, String url);

    void trackEventV3(String eventName, JSONObject params);

    void onEvent(Context context, String category, String tag, String label, long value, long extValue, JSONObject extJson);

    void onClickNotPassThroughNotification(Context context, int type, String obj, int from, String extra);
}
