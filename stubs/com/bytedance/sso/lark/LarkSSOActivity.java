// Stand-in for the Lark SSO sign-in screen (com.bytedance.sso.lark, not served by any registry).
// Lark SSO is not available in this build: the screen says so, no sign-in URL exists (getAuthUrl
// answers null, which the app's error button reports), and the app's info button explains the
// check. openAuthUrl would open a sign-in URL in the browser.
package com.bytedance.sso.lark;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import sso.lark.SsoErrorClickListener;
import sso.lark.SsoInfoClickListener;

public class LarkSSOActivity extends Activity {
    private String mAuthUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView message = new TextView(this);
        message.setText("Lark SSO sign-in is not available");
        message.setGravity(Gravity.CENTER);
        root.addView(message);
        Button retry = new Button(this);
        retry.setText("Sign in");
        retry.setOnClickListener(new SsoErrorClickListener(this));
        root.addView(retry);
        Button info = new Button(this);
        info.setText("?");
        info.setOnClickListener(new SsoInfoClickListener(this));
        root.addView(info);
        setContentView(root);
    }

    public static String getAuthUrl(LarkSSOActivity activity) {
        return activity == null ? null : activity.mAuthUrl;
    }

    public static void openAuthUrl(LarkSSOActivity activity, String url) {
        if (activity == null || url == null) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
