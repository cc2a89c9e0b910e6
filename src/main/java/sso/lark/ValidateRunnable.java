/*
 * Deferred SSO step that opens LarkSSOActivity only when the stored validation has expired and no
 * matching validation file is found.
 */
package sso.lark;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sso.lark.LarkSSOActivity;

public class ValidateRunnable implements Runnable {
    public final LarkSSOManager manager;
    public final Activity activity;

    public ValidateRunnable(LarkSSOManager manager, Activity activity) {
        this.manager =manager;
        this.activity = activity;
    }

    @Override public void run() {
        if (manager.isExpired()) {
            // The file is checked only after expiry, so an unexpired validation never reads
            // storage.
            if (!manager.checkValidationFile(activity)) {
                activity.startActivity(new Intent(activity, LarkSSOActivity.class));
            }
        }
    }
}
