package com.ss.android.ex.singer;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import com.ss.android.ex.login.view.NormalLoginActivity;
import com.ss.android.ex.login.view.SetPasswordActivity;
import com.ss.android.ex.login.view.VerifyIdentityActivity;
import com.ss.android.ex.settings.R;
import com.ss.android.ex.settings.SettingsAccountActivity;
import com.ss.android.ex.settings.SettingsNotificationActivity;
import com.ss.android.ex.webview.WebViewActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;

import app.account.AccountFacade;
import app.util.SchemeRouter;
import net.ixredor.util.HostSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings "//settings/settings", account "//settings/account" and notifications
 * "//settings/notification", opened from the app's start against the stand-in server.
 * (The update item is covered by UpdateTest, logging out's session end by LoginTest.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsTest {

    @Rule
    public final TestRule closeApp = AppHost.closeAtEnd();

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        AppHost.stopServer();
    }

    @After
    public void logout() {
        AppHost.forgetLogin();
    }

    // ---- jobs ----

    @Test
    public void settingsItemsOpenTheirScreens() {
        AppHost host = new AppHost(null);
        host.launch();
        AppHost.loginAsSeedUser(host);
        Activity settings = host.open("//settings/settings");
        assertEquals("Settings", text(settings, R.id.tvTitle));
        assertTrue(AppHost.texts(settings).containsAll(java.util.Arrays.asList(
                "Account and security", "Notifications", "Sound effects", "Clear cache", "Check for updates", "Log out")));

        settings.findViewById(R.id.settingAccountAndSecurity).performClick();
        Activity account = host.follow();
        assertEquals(SettingsAccountActivity.class, account.getClass());
        assertEquals("Account and security", text(account, R.id.tvTitle));
        account.findViewById(R.id.ivBack).performClick();
        assertTrue(account.isFinishing());

        settings.findViewById(R.id.settingNotification).performClick();
        Activity notification = host.follow();
        assertEquals(SettingsNotificationActivity.class, notification.getClass());
        assertEquals("Notifications", text(notification, R.id.tvTitle));
        notification.findViewById(R.id.ivBack).performClick();
        assertTrue(notification.isFinishing());

        settings.findViewById(R.id.ivBack).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void soundSwitchIsSavedAndReadBackAfterARestart() {
        AppHost host = new AppHost(null);
        host.launch();
        Activity settings = host.open("//settings/settings");
        Switch sound = soundSwitch(settings);
        assertTrue(sound.isChecked());
        sound.performClick();
        assertFalse(sound.isChecked());

        // The process ends: screens go; the saved preferences stay.
        for (ActivityController<? extends Activity> c : host.started) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        assertFalse(host.app().getSharedPreferences("ex.sp.common", Context.MODE_PRIVATE)
                .getBoolean("settings_tone_status", true));
        host = new AppHost(null);
        host.launch();
        settings = host.open("//settings/settings");
        assertFalse(soundSwitch(settings).isChecked());

        soundSwitch(settings).performClick();
        settings.finish();
        assertTrue(soundSwitch(host.open("//settings/settings")).isChecked());
    }

    @Test
    public void clearCacheEmptiesTheCacheAndSaysSo() throws Exception {
        AppHost host = new AppHost(null);
        host.launch();
        File junk = new File(host.app().getCacheDir(), "junk/page.bin");
        junk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[300 * 1024]);
        }
        Activity settings = host.open("//settings/settings");
        assertTrue(cacheLabel(settings), cacheLabel(settings).endsWith("KB"));

        settings.findViewById(R.id.settingCache).performClick();
        host.settle();
        assertEquals("Cache cleared", AlbumTest.toast());
        assertFalse(junk.exists());
        assertEquals("0.0B", cacheLabel(settings));
    }

    @Test
    public void loggingOutLeavesSettingsWithoutAccountItems() {
        AppHost host = new AppHost(null);
        host.launch();
        AppHost.loginAsSeedUser(host);
        Activity settings = host.open("//settings/settings");
        assertEquals(View.VISIBLE, settings.findViewById(R.id.settingAccountAndSecurity).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.btnLogout).getVisibility());

        settings.findViewById(R.id.btnLogout).performClick();
        for (int i = 0; i < 20 && !settings.isFinishing(); i++) {
            host.settle(500);
        }
        assertTrue(settings.isFinishing());
        settings = host.open("//settings/settings");
        assertEquals(View.GONE, settings.findViewById(R.id.settingAccountAndSecurity).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.dividerAccountAndSecurity).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.btnLogout).getVisibility());
    }

    @Test
    public void accountScreenLeadsToPasswordAndToTheServedCancellationPage() throws Exception {
        AppHost host = new AppHost(null);
        Activity home = host.launch();
        // Logged out, the account route asks for login first.
        SchemeRouter.INSTANCE.navigate(home, "//settings/account", false);
        assertEquals(NormalLoginActivity.class.getName(), AlbumTest.started(host).getComponent().getClassName());

        AppHost.loginAsSeedUser(host);
        Activity account = host.open("//settings/account");
        // The seed user has a password: the item offers to change it.
        assertTrue(AppHost.texts(account).contains("Change password"));
        account.findViewById(R.id.settingCreateOrModifyPassword).performClick();
        Intent password = AlbumTest.started(host);
        assertEquals(SetPasswordActivity.class.getName(), password.getComponent().getClassName());
        assertEquals(AccountFacade.INSTANCE.getMobileMaskNo(), password.getStringExtra("mobile_no"));
        assertEquals(1, password.getIntExtra("type", -1));

        account.findViewById(R.id.settingLogOff).performClick();
        WebViewActivity cancel = (WebViewActivity) host.follow();
        String url = cancel.getIntent().getStringExtra("url");
        assertTrue(url, url.endsWith("/singer/cancel/apply"));
        WebView page = cancel.findViewById(com.ss.android.ex.webview.R.id.wvContent);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        HttpURLConnection served = (HttpURLConnection) new URL(HostSetting.rewrite(url)).openConnection();
        assertEquals(200, served.getResponseCode());
        served.disconnect();

        // The page's "Verify and continue" (login.logoffVerify with the next page): identity check first.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "nativeapp://dispatch_message/?func=login.logoffVerify&params="
                + java.net.URLEncoder.encode("{\"next_web_url\":\"" + HostSetting.get() + "/singer/cancel/confirm\"}", "UTF-8")
                + "&__callback_id=cb_1");
        host.settle(300);
        Intent verify = AlbumTest.started(host);
        assertEquals(VerifyIdentityActivity.class.getName(), verify.getComponent().getClassName());
        String next = verify.getStringExtra("next_route_url");
        assertTrue(next, next.startsWith("//webview/webview?url="));
        assertEquals(HostSetting.get() + "/singer/cancel/confirm", URLDecoder.decode(next.substring("//webview/webview?url=".length()), "UTF-8"));
        assertTrue(cancel.isFinishing());
    }

    @Test
    public void notificationItemShowsTheSystemStateAndOpensItsSettings() {
        AppHost host = new AppHost(null);
        host.launch();
        NotificationManager manager = (NotificationManager) host.app().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).setNotificationsEnabled(false);
        ActivityController<? extends Activity> controller;
        Activity notification = host.open("//settings/notification");
        controller = host.started.get(host.started.size() - 1);
        assertEquals("Off", label(notification));

        notification.findViewById(R.id.settingNotification).performClick();
        Intent system = AlbumTest.started(host);
        // No notification-settings screen on this host: the app's details screen instead.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
        assertEquals("package:" + host.app().getPackageName(), system.getDataString());

        // Back from the system screen with notifications allowed.
        shadowOf(manager).setNotificationsEnabled(true);
        controller.pause().resume();
        assertEquals("On", label(notification));
    }

    // ---- helpers ----

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Switch soundSwitch(Activity settings) {
        return settings.findViewById(R.id.settingSoundEffect).findViewById(R.id.swItemSwitch);
    }

    private static String cacheLabel(Activity settings) {
        return ((TextView) settings.findViewById(R.id.settingCache).findViewById(R.id.tvItemLabel)).getText().toString();
    }

    private static String label(Activity notification) {
        return ((TextView) notification.findViewById(R.id.settingNotification).findViewById(R.id.tvItemLabel)).getText().toString();
    }
}
