package app.image;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Static entry points that resolve a Glide RequestManager for a context or an activity, or build an
 * ImageLoader.
 */
public class ManagerFactory {
    public static RequestManager getContextManager(@NonNull Context context) {
        return Glide.with(context);
    }

    /**
     * A new ImageLoader is built on every call; nothing is cached here.
     */
    public static ImageLoader createFloatingBuilder(@NonNull Context context) {
        return new ImageLoader(context);
    }

    public static RequestManager getActivityManager(@NonNull Activity activity) {
        return Glide.with(activity);
    }
}
