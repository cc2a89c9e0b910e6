// Stand-in for the media SDK's (com.ss.android.medialib) VideoSdkCore: process-wide setup of the
// native media library, which is not present here; it only keeps what it is given.
package com.ss.android.medialib;

import android.content.Context;

import resource.ResourceFinder;

public class VideoSdkCore {
    public static Context context;
    public static ResourceFinder resourceFinder;

    public static void init(Context context) {
        VideoSdkCore.context = context == null ? null : context.getApplicationContext();
    }

    public static void setResourceFinder(ResourceFinder finder) {
        resourceFinder = finder;
    }
}
