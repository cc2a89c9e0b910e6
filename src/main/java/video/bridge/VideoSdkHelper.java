/*
 * Library-restricted static helpers that pass a resource finder and the app context straight to
 * VideoSdkCore, with no work of their own.
 */
package video.bridge;

import android.content.Context;

import androidx.annotation.RestrictTo;

import resource.ResourceFinder;

import com.ss.android.medialib.VideoSdkCore;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class VideoSdkHelper {

    public static void setResourceFinder(final ResourceFinder finder) {
        VideoSdkCore.setResourceFinder(finder);
    }

    public static void init(Context context) {
        VideoSdkCore.init(context);
    }
}
