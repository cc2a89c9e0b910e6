package com.ss.android.ex.singer;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import app.account.AccountFacade;
import app.account.AccountManagerImpl;
import net.ixredor.util.HostSetting;
import router.Router;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in its host, Robolectric, as Android would: the stand-in API server on 127.0.0.1
 * (the app's host setting points there), ExApplication (created by Robolectric from the
 * manifest), then the launcher Activity by its MAIN/LAUNCHER intent; every Activity the app
 * starts after that is created and followed the same way.
 */
public final class AppHost {

    /** Starts the stand-in API server and points the app's hosts at it. Call before the app starts. */
    public static int startServer() {
        try {
            int port = ApiServer.start(0);
            String origin = "http://127.0.0.1:" + port;
            System.setProperty(HostSetting.PROPERTY, origin);
            HostSetting.set(origin);
            return port;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in API server did not start", e);
        }
    }

    public static void stopServer() {
        ApiServer.stop();
    }

    /** The hosts made in the running test; closeAtEnd() closes them when it ends. */
    private static final List<AppHost> hosts = new ArrayList<>();

    public final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private final File screenDir;
    private int shots;

    /** screenDir: where screenshots go, or null for none. */
    public AppHost(File screenDir) {
        this.screenDir = screenDir;
        hosts.add(this);
        // Frames come when the looper's clock reaches them (settle advances it), as on a device;
        // otherwise a screen that draws every frame (animations, the frame-rate monitor) never
        // lets the looper go idle.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // Each test is a new process with its own data folder; FileProvider keeps the folders it
        // resolved in a static cache, which a sandbox shared with an earlier test still holds.
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ends what a test started, as Android does when the user leaves the app: after the test (and
     * its @After), every Activity its hosts started is paused, stopped and destroyed and any window
     * still open (a dialog, popup or toast) is removed, so nothing of one test runs in the next.
     * Each test class holds it: {@code @Rule public final TestRule closeApp = AppHost.closeAtEnd();}
     */
    public static TestRule closeAtEnd() {
        return (base, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                try {
                    base.evaluate();
                } finally {
                    closeAll();
                }
            }
        };
    }

    private static void closeAll() {
        for (AppHost host : hosts) {
            for (int i = host.started.size() - 1; i >= 0; i--) host.started.get(i).close();
        }
        hosts.clear();
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (View view : new ArrayList<>(windows.getWindowViews())) windows.removeView(view, true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher Activity by the package's MAIN/LAUNCHER intent and follows the app. */
    public Activity launch() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        if (launch == null) throw new IllegalStateException("no launcher activity in the manifest");
        start(launch);
        return follow();
    }

    /** Opens a route ("//group/page?k=v") through the app's router from the current screen and follows. */
    public Activity open(String route) {
        Activity from = current();
        Router.buildRoute(from != null ? from : app(), route).open();
        return follow();
    }

    /** Creates, starts and resumes the Activity an intent names, then lets the app settle. */
    public Activity start(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            component = intent.resolveActivity(app().getPackageManager());
        }
        if (component == null) throw new IllegalStateException("no activity for " + intent);
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        started.add(controller);
        controller.create();
        if (controller.get().isFinishing()) {
            // Android destroys an Activity that finished in onCreate without starting it.
            controller.destroy();
            settle();
            return controller.get();
        }
        controller.start().postCreate(null).resume().visible().topActivityResumed(true);
        settle();
        screenshot(controller.get());
        return controller.get();
    }

    /** Starts each Activity the app asked for, in order; returns the last one still showing. */
    public Activity follow() {
        for (int guard = 0; guard < 20; guard++) {
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next == null) break;
            start(next);
        }
        return current();
    }

    /** The newest started Activity that is not finishing, or null. */
    public Activity current() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    /** Runs the main looper (advancing its clock) while background threads answer, about 2 s. */
    public void settle() {
        settle(2000);
    }

    public void settle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Writes the Activity's window as a PNG into the screenshot folder; returns the file or null. */
    public File screenshot(Activity activity) {
        if (screenDir == null) return null;
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth(), h = root.getHeight();
        if (w <= 0 || h <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        screenDir.mkdirs();
        File out = new File(screenDir, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            return null;
        }
        return out;
    }

    /** The texts of the TextViews shown in the Activity's window. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** The texts of the TextViews shown in a dialog's window. */
    public static List<String> texts(android.app.Dialog dialog) {
        List<String> out = new ArrayList<>();
        collectTexts(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }

    /** The seed user of the stand-in server (stubs/apiserver/seed.json). */
    public static final String SEED_MOBILE = "13800138000";
    public static final String SEED_PASSWORD = "singer123";

    /**
     * Logs in as the seed user through the app's own login path, as a user does: opens the
     * password-login screen "//login/passwordLogin" from the current screen, types the seed number
     * and password into its fields and taps its login button (NormalLoginActivity -> MobileLoginPresenter
     * -> the account SDK stand-in -> the server's /account/v1/password_login), settles until the
     * screen has closed, and follows where the app goes. Afterwards AccountFacade.isLogin is true
     * (user 10001) and every API call carries the session cookie. Needs startServer() and a launched
     * app (host.launch()); returns the screen shown afterwards. Usage:
     *     AppHost host = new AppHost(null); host.launch(); AppHost.loginAsSeedUser(host);
     * The login state lives in static singletons that outlast a test: call forgetLogin() in @After.
     */
    public static Activity loginAsSeedUser(AppHost host) {
        Activity login = host.open("//login/passwordLogin");
        ((EditText) login.findViewById(com.ss.android.ex.login.R.id.etMobileNo)).setText(SEED_MOBILE);
        ((EditText) login.findViewById(com.ss.android.ex.login.R.id.etAuthCode)).setText(SEED_PASSWORD);
        login.findViewById(com.ss.android.ex.login.R.id.tvLogin).performClick();
        for (int i = 0; i < 20 && !login.isFinishing(); i++) {
            host.settle(500);
        }
        if (!AccountFacade.INSTANCE.isLogin()) {
            throw new IllegalStateException("login as the seed user failed: " + texts(login) + " " + errors());
        }
        return host.follow();
    }

    /**
     * Forgets any login, as a fresh install has none: clears the app's saved session (memory, prefs,
     * cookies) through the account manager. For @After of tests that log in.
     */
    public static void forgetLogin() {
        AccountManagerImpl.instance().clearLocalSession(false);
    }

    /** What the app logged at ERROR level (and above) so far. */
    public static List<String> errors() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type >= Log.ERROR) {
                out.add(item.tag + ": " + item.msg + (item.throwable != null ? " " + item.throwable : ""));
            }
        }
        return out;
    }

    /**
     * Robolectric's android.media.MediaPlayer (ShadowMediaPlayer) decodes nothing: for each data
     * source the app sets, this tells it what a decoder would learn from the file, the duration of
     * the WAV or MP4 the stand-in server serves at that URL (read from the file's header), with a
     * 50 ms preparation. Prepare, start, pause, seek and completion then run on the looper clock
     * (settle() advances it). Call at the start of each test that plays media (Robolectric resets
     * it between tests).
     */
    public static void playServerMedia() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String url;
            try {
                java.lang.reflect.Field field = org.robolectric.shadows.util.DataSource.class.getDeclaredField("dataSource");
                field.setAccessible(true);
                url = (String) field.get(source);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(mediaDurationMs(url), 50);
        });
    }

    /** The duration in ms of the WAV (RIFF header) or MP4 (mvhd box) at a URL. */
    static int mediaDurationMs(String url) {
        byte[] b;
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            b = out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException("media not served: " + url, e);
        }
        java.nio.ByteBuffer buf = java.nio.ByteBuffer.wrap(b);
        if (b.length > 44 && new String(b, 0, 4, java.nio.charset.StandardCharsets.US_ASCII).equals("RIFF")) {
            buf.order(java.nio.ByteOrder.LITTLE_ENDIAN);
            long byteRate = buf.getInt(28) & 0xffffffffL;
            for (int at = 12; at + 8 <= b.length; at += 8 + (buf.getInt(at + 4) + 1 & ~1)) {
                if (new String(b, at, 4, java.nio.charset.StandardCharsets.US_ASCII).equals("data")) {
                    return (int) ((buf.getInt(at + 4) & 0xffffffffL) * 1000 / byteRate);
                }
            }
        }
        for (int at = 4; at + 32 <= b.length; at++) {
            if (b[at] == 'm' && b[at + 1] == 'v' && b[at + 2] == 'h' && b[at + 3] == 'd') {
                boolean v1 = b[at + 4] == 1;
                long timescale = buf.getInt(at + (v1 ? 24 : 16)) & 0xffffffffL;
                long duration = v1 ? buf.getLong(at + 28) : buf.getInt(at + 20) & 0xffffffffL;
                return (int) (duration * 1000 / timescale);
            }
        }
        throw new IllegalStateException("not a WAV or MP4: " + url);
    }

    /**
     * Answers the runtime permission request the Activity made last (ActivityCompat /
     * EasyPermissions requestPermissions) as the host does after the user accepts: grants the
     * permissions, drops the host's own permission screen from the started intents, delivers the
     * result to the Activity's onRequestPermissionsResult and settles. Returns what was granted.
     */
    public String[] grantRequestedPermissions(Activity activity) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) throw new IllegalStateException("no permission request from " + activity);
        shadowOf(app()).grantPermissions(request.requestedPermissions);
        Intent next = shadowOf(app()).peekNextStartedActivity();
        if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            shadowOf(app()).getNextStartedActivity();
        }
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
        return request.requestedPermissions;
    }

    /**
     * Creates the content providers the manifest declares, as Android does when the app's process
     * starts (Robolectric creates them only on first use); e.g. okdownload's OkDownloadProvider,
     * which hands the download library its context. Call before launch().
     */
    public void installProviders() {
        try {
            android.content.pm.PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS);
            if (info.providers == null) return;
            for (android.content.pm.ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class))
                        .create(provider);
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Like playServerMedia, for the server's media and for local files the app plays (its own
     * recordings, by path or file: URL): Robolectric's MediaPlayer learns each one's duration
     * from the file's header.
     */
    public static void playServerAndLocalMedia() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String url;
            try {
                java.lang.reflect.Field field = org.robolectric.shadows.util.DataSource.class.getDeclaredField("dataSource");
                field.setAccessible(true);
                url = (String) field.get(source);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(mediaDurationMs(url.startsWith("/") ? "file:" + url : url), 50);
        });
    }

    /**
     * Goes back to the screen below after the top one has closed itself (its back or close
     * button finished it), as Android does: destroys the finished Activities, then brings the
     * newest one still open back to the front (pause, resume, so its onResume runs again as on a
     * return; start() leaves screens below resumed) and settles. Returns that screen.
     */
    public Activity returnToPrevious() {
        for (ActivityController<? extends Activity> c : started) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
        }
        settle(300);
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = started.get(i);
            if (!c.get().isFinishing() && !c.get().isDestroyed()) {
                c.pause().resume().topActivityResumed(true);
                settle();
                return c.get();
            }
        }
        return null;
    }
}
