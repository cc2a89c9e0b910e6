package com.ss.android.ex.singer;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the app in Robolectric with the stand-in API server,
 * follows it from the launcher to the screen it opens, then opens the route given in
 * -Dstart.route (if any), with the app's permissions granted. Writes a screenshot of
 * each screen into -Dstart.screens (default target/screens) and prints the activities started and
 * what was logged as an error.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Rule
    public final TestRule closeApp = AppHost.closeAtEnd();

    @BeforeClass
    public static void server() {
        int port = AppHost.startServer();
        System.out.println("stand-in API server on 127.0.0.1:" + port);
    }

    @AfterClass
    public static void stop() {
        AppHost.stopServer();
    }

    @Test
    public void start() {
        File screens = new File(System.getProperty("start.screens", "target/screens")).getAbsoluteFile();
        AppHost host = new AppHost(screens);
        // The user has granted the permissions the app asks for (the recorders': camera, microphone).
        try {
            String[] permissions = host.app().getPackageManager().getPackageInfo(host.app().getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(host.app()).grantPermissions(permissions);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        host.installProviders();
        Activity shown = host.launch();
        String route = System.getProperty("start.route", "").trim();
        if (!route.isEmpty()) {
            shown = host.open(route);
        }
        System.out.println("== activities started");
        for (ActivityController<? extends Activity> c : host.started) {
            System.out.println("  " + c.get().getClass().getName() + "  " + c.getIntent().getDataString());
        }
        System.out.println("== showing: " + (shown == null ? "nothing" : shown.getClass().getName()));
        System.out.println("== screenshots in " + screens);
        System.out.println("== logged as errors");
        for (String e : AppHost.errors()) System.out.println("  " + e);
    }
}
