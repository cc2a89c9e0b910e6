// Stand-in for the push SDK's screen receiver (com.ss.android.message.sswo, not served by any
// registry): screen off shows SswoActivity, screen on or unlock dismisses it.
package com.ss.android.message.sswo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SswoReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        handleIntent(this, intent, context);
    }

    public static void handleIntent(SswoReceiver receiver, Intent intent, Context context) {
        if (intent == null || context == null) {
            return;
        }
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            SswoActivity.show(context);
        } else if (Intent.ACTION_SCREEN_ON.equals(action) || Intent.ACTION_USER_PRESENT.equals(action)) {
            SswoActivity.dismiss(context);
        }
    }
}
