package com.ss.android.ex.singer;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.zip.ZipFile;

import apiserver.ApiServer;
import app.ui.sheet.ActivityDialog;
import app.ui.update.NoUpdateDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update check from Settings against the stand-in server: the dialog, the download and the install. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UpdateTest {

    @Rule
    public final TestRule closeApp = AppHost.closeAtEnd();

    private static final int DOWNLOAD_NOTIFICATION = 0x5570;

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        AppHost.stopServer();
    }

    /** The tests change what the server offers (or stop it): the next one starts from the seed. */
    @After
    public void freshServer() {
        AppHost.startServer();
    }

    /** Starts the app, opens Settings and taps "check for updates"; answers the Settings screen. */
    private static Activity checkFromSettings(AppHost host) {
        host.launch();
        Activity settings = host.open("//settings/settings");
        settings.findViewById(com.ss.android.ex.settings.R.id.settingUpdate).performClick();
        host.settle();
        return settings;
    }

    private static Dialog dialogOf(Activity activity) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ActivityDialog && ((ActivityDialog) d).mActivity == activity && d.isShowing()) return d;
        }
        return null;
    }

    private static Notification downloadNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(DOWNLOAD_NOTIFICATION);
    }

    @Test
    public void newerVersionIsDownloadedFromTheServerAndHandedToTheInstaller() throws Exception {
        ApiServer.offerUpdate(10800, "1.8.0");
        AppHost host = new AppHost(null);
        Activity settings = checkFromSettings(host);
        Dialog dialog = dialogOf(settings);
        assertNotNull(dialog);
        String texts = AppHost.texts(dialog).toString();
        assertTrue(texts, texts.contains("Version 1.8.0") && texts.contains("Bug fixes."));

        dialog.findViewById(com.ss.android.ex.ui.R.id.tvRightButton).performClick();
        Notification progress = downloadNotification(host.app());
        assertNotNull(progress);
        assertEquals(100, shadowOf(progress).getMax());
        assertEquals("Version 1.8.0", shadowOf(progress).getContentTitle());
        host.settle();

        File apk = new File(host.app().getFilesDir(), "update.apk");
        try (ZipFile zip = new ZipFile(apk)) {
            assertNotNull(zip.getEntry("META-INF/MANIFEST.MF"));
        }
        Intent install = shadowOf(host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.ss.android.ex.singer.fileprovider/files/update.apk", install.getDataString());
        assertNull(downloadNotification(host.app()));
    }

    @Test
    public void sameVersionShowsTheNoUpdateDialog() {
        AppHost host = new AppHost(null);
        Activity settings = checkFromSettings(host);
        Dialog dialog = dialogOf(settings);
        assertTrue(String.valueOf(dialog), dialog instanceof NoUpdateDialog);
        assertEquals("[You have the latest version]", AppHost.texts(dialog).toString());
    }

    @Test
    public void failedDownloadSaysSoAndInstallsNothing() {
        ApiServer.offerUpdate(10800, "1.8.0");
        AppHost host = new AppHost(null);
        Activity settings = checkFromSettings(host);
        Dialog dialog = dialogOf(settings);
        AppHost.stopServer();
        dialog.findViewById(com.ss.android.ex.ui.R.id.tvRightButton).performClick();
        host.settle();

        assertEquals("Update failed", ShadowToast.getTextOfLatestToast());
        assertNull(downloadNotification(host.app()));
        assertNull(shadowOf(host.app()).getNextStartedActivity());
        assertFalse(new File(host.app().getFilesDir(), "update.apk").exists());
    }
}
