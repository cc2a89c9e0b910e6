package com.ss.android.ex.singer;

import android.app.Activity;

import com.ss.android.ex.homepage.MainActivity;
import com.ss.android.ex.homepage.album.AlbumListActivity;
import com.ss.android.ex.login.view.NormalLoginActivity;
import com.ss.android.ex.settings.SettingsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.SchemeRouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app starts as Android starts it, opens home with the server's content, and routes open their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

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

    @Test
    public void launcherOpensHomeWithTheServersContent() {
        AppHost host = new AppHost(null);
        Activity home = host.launch();
        assertEquals(MainActivity.class, home.getClass());
        assertEquals("//home/main", home.getIntent().getDataString());
        assertTrue(AppHost.texts(home).toString(), AppHost.texts(home).contains("自然拼读故事"));
    }

    @Test
    public void routesOpenTheirScreens() {
        AppHost host = new AppHost(null);
        host.launch();
        assertEquals(AlbumListActivity.class, host.open("//home/videoAlbumList").getClass());
        assertEquals(SettingsActivity.class, host.open("//settings/settings").getClass());
        MainActivity main = (MainActivity) host.open("//home/mineTab");
        assertEquals(3, main.getCurrentTabPosition());
    }

    @Test
    public void loginRequiredRouteSendsALoggedOutUserToLogin() {
        AppHost host = new AppHost(null);
        Activity home = host.launch();
        SchemeRouter.INSTANCE.navigate(home, "//mine/works", false);
        assertEquals(NormalLoginActivity.class, host.follow().getClass());
    }
}
