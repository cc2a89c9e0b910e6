package com.ss.android.ex.singer;

import android.view.LayoutInflater;
import android.view.View;

import com.ss.android.ex.ui.widget.CommonTitlebarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import im.delight.android.webview.AdvancedWebView;

import static org.junit.Assert.assertTrue;

/** The build's resources and classes fit together: a real layout inflates with the app's views. */
@RunWith(RobolectricTestRunner.class)
public class LayoutTest {

    @Test
    public void webViewLayoutInflatesWithTheAppsOwnViews() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(com.ss.android.ex.webview.R.layout.activity_webview, null);
        assertTrue(root.findViewById(com.ss.android.ex.webview.R.id.layTitle) instanceof CommonTitlebarLayout);
        assertTrue(root.findViewById(com.ss.android.ex.webview.R.id.wvContent) instanceof AdvancedWebView);
    }
}
