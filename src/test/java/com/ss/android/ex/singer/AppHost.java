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
import android.widget.TextView;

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

    public final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private final File screenDir;
    private int shots;

    /** screenDir: where screenshots go, or null for none. */
    public AppHost(File screenDir) {
        this.screenDir = screenDir;
        // Frames come when the looper's clock reaches them (settle advances it), as on a device;
        // otherwise a screen that draws every frame (animations, the frame-rate monitor) never
        // lets the looper go idle.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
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
        controller.setup();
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
}
