/*
 * Sets Glide's global defaults when Glide builds: it reads the device memory state once and, only
 * if the system reports low memory, sets default request options that prefer RGB_565 decoding;
 * otherwise Glide keeps its own default format.
 */
package com.ss.android.ex.glide;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

/**
 * 内存不足时，默认使用 RGB_565 解码图片以降低内存占用。
 */
public class ExAppGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getSystemService may return null, and then no default options are set.
        if (activityManager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            Log.d("ExAppGlideModule", "memoryInfo.lowMemory is " + memoryInfo.lowMemory);
            // The memory state is sampled only during this call, so later changes in memory
            // pressure do not switch the decode format.
            if (memoryInfo.lowMemory) {
                RequestOptions req = new RequestOptions().format(DecodeFormat.PREFER_RGB_565);
                builder.setDefaultRequestOptions(req);
            }
        }
    }
}
