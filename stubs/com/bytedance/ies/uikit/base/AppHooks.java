// Stand-in for the UI kit's AppHooks (com.bytedance.ies.uikit.base, not served by any registry):
// holds the hook that initialises the app when a component starts in another process. Nothing in
// this app sets one, so getInitHook answers null.
package com.bytedance.ies.uikit.base;

import android.content.Context;

public class AppHooks {
    public interface InitHook {
        void tryInit(Context context);
    }

    private static volatile InitHook sInitHook;

    public static InitHook getInitHook() {
        return sInitHook;
    }
}
