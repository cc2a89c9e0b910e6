// Stand-in for the push SDK's screen-off keep-alive activity (com.ss.android.message.sswo, not
// served by any registry): show() opens an empty, one-pixel activity while the screen is off;
// dismiss() closes it again.
package com.ss.android.message.sswo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public class SswoActivity extends Activity {
    private static WeakReference<SswoActivity> sCurrent;

    public static void show(Context context) {
        Intent intent = new Intent(context, SswoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    public static void dismiss(Context context) {
        SswoActivity current = sCurrent == null ? null : sCurrent.get();
        if (current != null && !current.isFinishing()) {
            current.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);
        sCurrent = new WeakReference<>(this);
    }

    @Override
    protected void onDestroy() {
        if (sCurrent != null && sCurrent.get() == this) {
            sCurrent = null;
        }
        super.onDestroy();
    }
}
