package com.ss.android.ex.singer;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;

import com.google.android.material.tabs.TabLayout;
import com.ss.android.common.applog.AppLog;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import app.applog.MonitorInitializer;
import app.crash.core.util.CrashPaths;
import app.player.PlayerController;
import app.prefs.AppPaths;
import app.sdk.core.deviceparams.info.AppInfo;
import crash.core.CrashGlobals;
import crash.core.NpthSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What ExApplication starts besides the screens: the app's log file (AppLogger), the events it
 * reports to the event log, and the crash guard, whose saved crash report is sent at the next
 * start; the device params the event log keeps and its background sessions.
 * <p>
 * The crash guard keeps process-wide state (the default uncaught-exception handler, its
 * once-per-process init), so its test starts the app as in a new process: in a sandbox of its own
 * (its instrumentation differs by a package no class is in), without the handlers that app starts
 * of other test classes left in this JVM; they are put back afterwards. The session code is
 * instrumented, so its clock is Robolectric's and a test can let minutes pass.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = {"app.session"})
public class MonitorTest {

    @Rule
    public final TestRule closeApp = AppHost.closeAtEnd();

    private static Thread.UncaughtExceptionHandler before;

    @BeforeClass
    public static void server() {
        before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(null);
        AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        AppHost.stopServer();
        Thread.setDefaultUncaughtExceptionHandler(before);
    }

    @Test
    @Config(instrumentedPackages = "com.ss.android.ex.singer.monitortest")
    public void startLeavesLogFileEventsAndACrashReportSentAtTheNextStart() throws Exception {
        AppHost host = new AppHost(null);
        Activity home = host.launch();
        String deviceId = AppLog.getServerDeviceId();
        assertFalse(deviceId.isEmpty());
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        tabs.getTabAt(3).view.performClick();
        host.settle(500);

        // An uncaught exception on a thread: the crash guard records it and the thread dies.
        String token = "crash-" + System.nanoTime();
        Thread crasher = new Thread(() -> {
            throw new IllegalStateException(token);
        }, token);
        crasher.start();
        crasher.join();
        assertTrue(contains(new File(AppPaths.CRASH).listFiles(), token));
        File crashDir = CrashPaths.getCrashDir(CrashGlobals.getApplicationContext());
        File saved = null;
        for (File dir : crashDir.listFiles()) {
            if (dir.getName().contains("_java_") && read(new File(dir, dir.getName())).contains(token)) saved = dir;
        }
        assertNotNull("no saved crash report in " + crashDir, saved);
        JSONObject report = new JSONObject(read(new File(saved, saved.getName())));
        assertEquals(token, report.getJSONObject("body").getString("thread"));

        // The user switches the screen off: the activities stop and the log buffer is written.
        screenOff(host);
        File[] logs = new File(AppPaths.LOG).listFiles();
        assertTrue(contains(logs, "onInitComplete " + deviceId));
        assertTrue(contains(logs, "occur ex crash in thread[" + token + "]"));

        List<JSONObject> events = events(host, "stay_page");
        JSONObject launch = event(events, "user_perceptible_time");
        assertEquals("Boot.Coldstart", launch.getJSONObject("params").getString("sub_scene"));
        assertTrue(launch.getJSONObject("params").getInt("foreground_cost") > 0);
        JSONObject pageView = event(events, "page_view", "schema", "//home/mineTab");
        assertEquals("//home/main", pageView.getJSONObject("params").getString("referer"));
        assertEquals(deviceId, pageView.getString("device_id"));
        assertTrue(event(events, "stay_tab", "name", "home_page").getJSONObject("params").getLong("stay_time") > 0);
        event(events, "enter_tab", "name", "my_page");
        assertTrue(event(events, "stay_page", "page", home.getClass().getName()).getJSONObject("params").getLong("duration") > 0);

        // The next start sends the saved report through the uploader and deletes it.
        NpthSdk.uploadSavedCrashes(CrashGlobals.getApplicationContext());
        assertFalse(saved.exists());
        File uploads = new File(CrashGlobals.getApplicationContext().getFilesDir(), "crash_uploads");
        JSONObject upload = null;
        for (File f : uploads.listFiles()) {
            if (f.getName().endsWith("_java.json") && read(f).contains(token)) upload = new JSONObject(read(f));
        }
        assertNotNull("no crash upload in " + uploads, upload);
        assertTrue(upload.getString("url").contains("device_id=" + deviceId));
        JSONObject body = new JSONObject(upload.getString("body"));
        assertTrue(body.getString("data").startsWith("java.lang.IllegalStateException: " + token));
        assertEquals(report.getJSONObject("body").getLong("crash_time"), body.getLong("crash_time"));
    }

    @Test
    public void deviceIdOutlivesClearedAppDataAndARestart() {
        AppHost host = new AppHost(null);
        host.launch();
        String deviceId = AppLog.getServerDeviceId();
        String installId = AppLog.getInstallId();

        // The app's preferences are cleared (as with its data) and the event log starts again.
        for (String prefs : new String[] {AppInfo.getPreferencesName(), "ex.sp.slardar"}) {
            host.app().getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().clear().commit();
        }
        MonitorInitializer.INSTANCE.initAppLog();
        host.settle(500);

        // A new install id, but the device id, which is kept in files on the external storage too.
        assertNotEquals(installId, AppLog.getInstallId());
        assertEquals(deviceId, AppLog.getServerDeviceId());
    }

    @Test
    public void playingInTheBackgroundOver30sLeavesAFinishedSession() throws Exception {
        AppHost.playServerMedia();
        AppHost host = new AppHost(null);
        host.launch();
        host.open("//album/albumDetail?album_resource_id=2001").findViewById(com.ss.android.ex.album.R.id.llPlayAll).performClick();
        Activity player = host.follow();
        await(host, () -> PlayerController.INSTANCE.getAudioPlayer().isPlaying());

        // Back within 30 s: no session.
        screenOff(host);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        screenOn(host, player);
        // Away for 40 s while the music plays: one session, from leaving to coming back.
        screenOff(host);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(40));
        host.settle(500);
        screenOn(host, player);

        List<JSONObject> sessions = new ArrayList<>();
        for (JSONObject e : events(host, "bg_session")) {
            if (e.getString("event").equals("bg_session")) sessions.add(e.getJSONObject("params"));
        }
        assertEquals(1, sessions.size());
        JSONObject session = sessions.get(0);
        assertEquals("background", session.getString("start_source"));
        assertEquals("foreground", session.getString("end_source"));
        long duration = session.getLong("duration");
        assertEquals(session.getLong("end_time") - session.getLong("start_time"), duration);
        assertTrue("duration " + duration, duration >= 40_000 && duration < 45_000);
    }

    /** The user switches the screen off: the activities stop, the app is in the background. */
    private static void screenOff(AppHost host) {
        shadowOf(host.app().getSystemService(PowerManager.class)).turnScreenOn(false);
        for (int i = host.started.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = host.started.get(i);
            if (!controller.get().isFinishing()) controller.pause().stop();
        }
        host.settle(500);
    }

    /** The user switches the screen on again and the top Activity comes back. */
    private static void screenOn(AppHost host, Activity top) {
        shadowOf(host.app().getSystemService(PowerManager.class)).turnScreenOn(true);
        for (ActivityController<? extends Activity> controller : host.started) {
            if (controller.get() == top) controller.restart().start().resume().topActivityResumed(true);
        }
        host.settle(500);
    }

    private static void await(AppHost host, BooleanSupplier condition) {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) host.settle(100);
        assertTrue(condition.getAsBoolean());
    }

    /** The event log's lines (files/applog/events.log), once the awaited text is written. */
    private static List<JSONObject> events(AppHost host, String awaited) throws Exception {
        File file = new File(host.app().getFilesDir(), "applog/events.log");
        for (int i = 0; i < 20 && !(file.exists() && read(file).contains(awaited)); i++) host.settle(100);
        List<JSONObject> out = new ArrayList<>();
        for (String line : read(file).split("\n")) {
            if (!line.isEmpty()) out.add(new JSONObject(line));
        }
        return out;
    }

    private static JSONObject event(List<JSONObject> events, String name, String... param) throws Exception {
        for (JSONObject e : events) {
            if (!e.getString("event").equals(name)) continue;
            if (param.length == 0 || param[1].equals(e.getJSONObject("params").optString(param[0]))) return e;
        }
        throw new AssertionError("no " + name + " " + String.join("=", param) + " in " + events);
    }

    private static boolean contains(File[] files, String text) throws IOException {
        if (files == null) return false;
        for (File f : files) {
            if (f.isFile() && read(f).contains(text)) return true;
        }
        return false;
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
