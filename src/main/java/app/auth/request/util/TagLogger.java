/*
 * TraceLogger that writes to Android Log. A non-empty fixed tag from the constructor overrides the
 * caller's tag on every entry.
 */
package app.auth.request.util;

import android.text.TextUtils;
import android.util.Log;

import cn.com.chinatelecom.account.api.TraceLogger;

public class TagLogger implements TraceLogger {
    public String mTag;

    public TagLogger(String tag) {
        mTag = tag;
    }

    /**
     * Falls back to the caller's tag only when mTag is empty; a null caller tag then becomes
     * "null" through string concatenation.
     */
    public final String getTag(String tag) {
        if(TextUtils.isEmpty(mTag)) {
            return "" + tag;
        } else {
            return mTag;
        }
    }

    @Override
    public void debug(String tag, String msg) {
        // Concatenating with "" makes a null message log as "null".
        Log.d(getTag(tag), "" + msg);
    }

    @Override
    public void info(String tag, String msg) {
        Log.i(getTag(tag), "" + msg);
    }

    @Override
    public void warn(String tag, String msg, Throwable e) {
        Log.w(getTag(tag), msg);
    }
}
