/*
 * Click handler that opens the activity's auth URL when one is available; otherwise it shows a
 * long toast with a generic error message.
 */
package sso.lark;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bytedance.sso.lark.LarkSSOActivity;

public class SsoErrorClickListener implements View.OnClickListener {
    public final LarkSSOActivity activity;

    public SsoErrorClickListener(LarkSSOActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        // The URL is looked up twice: once to test it and once to open it.
        if (!TextUtils.isEmpty(LarkSSOActivity.getAuthUrl(activity))) {
            LarkSSOActivity.openAuthUrl(activity, LarkSSOActivity.getAuthUrl(activity));
        } else {
            Toast.makeText(activity, "未知错误", Toast.LENGTH_LONG).show();
        }
    }
}
