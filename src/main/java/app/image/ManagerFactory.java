package app.image;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.app.android.core.loader.AppManager;
import com.app.android.core.loader.ManagerProvider;

/**
 * Static entry points that resolve an AppManager for a context or an activity, or build an
 * ImageLoader.
 */
public class ManagerFactory {
    public static AppManager getContextManager(@NonNull Context context) {
        return ManagerProvider.forContext(context);
    }

    /**
     * A new ImageLoader is built on every call; nothing is cached here.
     */
    public static ImageLoader createFloatingBuilder(@NonNull Context context) {
        return new ImageLoader(context);
    }

    public static AppManager getActivityManager(@NonNull Activity activity) {
        return ManagerProvider.forActivity(activity);
    }
}
