package com.ss.android.ex.singer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.ss.android.ex.homepage.AboutActivity;
import com.ss.android.ex.homepage.HomeFragment;
import com.ss.android.ex.homepage.HomeSubActivity;
import com.ss.android.ex.homepage.LightCourseListFragment;
import com.ss.android.ex.homepage.MainActivity;
import com.ss.android.ex.homepage.MyFragment;
import com.ss.android.ex.homepage.R;
import com.ss.android.ex.homepage.album.AlbumListActivity;
import com.ss.android.ex.homepage.kidsong.KidSongFragment;
import com.ss.android.ex.webview.WebViewActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import app.analytics.CommonCenterNetworkHelper;
import app.homepage.ui.HomePagePrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen with its tabs, the songs and courses tabs and the lists they open, and the about
 * page: each started from the app's start against the stand-in server, then with the server
 * failing or answering nothing for the screen's call.
 */
@RunWith(RobolectricTestRunner.class)
// tall enough that every section of the home and songs tabs is laid out
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
public class HomeTest {

    @Rule
    public final TestRule closeApp = AppHost.closeAtEnd();

    private static final String HOME = "/api/main/clazz/v2/home_page_recom";
    private static final String SINGER_TAB = "/api/main/clazz/v1/singer_tab";
    private static final String ALBUM_LIST = "/api/main/clazz/v1/album_list_brow";
    private static final String PLAN_LIST = "/api/main/clazz/v1/plan_list_brow";
    private static final String CLAZZ_LIST = "/api/main/clazz/v1/clazz_list_brow";
    private static final String COURSE_LIST = "/api/main/light_course/v2/light_course_list";
    private static final String STUDY_LIST = "/api/main/light_course/v1/light_course_studying_record_list";
    private static final String FAILED = "{}";
    private static final String EMPTY = "{\"err_no\":0,\"message\":\"success\",\"data\":{\"total_count\":0}}";

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        AppHost.stopServer();
    }

    @After
    public void serverAnswersAgain() {
        for (String path : new String[] {HOME, SINGER_TAB, ALBUM_LIST, PLAN_LIST, CLAZZ_LIST, COURSE_LIST, STUDY_LIST}) {
            ApiServer.answer(path, 200, null);
        }
        AppHost.forgetLogin();
    }

    @Test
    public void tabsShowTheirFragments() {
        AppHost host = new AppHost(null);
        MainActivity main = launchHome(host);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        Class<?>[] shown = {HomeFragment.class, KidSongFragment.class, LightCourseListFragment.class, MyFragment.class};
        for (int i = shown.length - 1; i >= 0; i--) {
            tabs.getTabAt(i).getCustomView().performClick();
            host.settle(300);
            assertEquals(i, main.getCurrentTabPosition());
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertEquals(shown[i], page.getClass());
            assertTrue(page.isResumed());
        }
    }

    @Test
    public void homeShowsTheServersSectionsAndItsEntriesOpenTheirRoutes() {
        AppHost host = new AppHost(null);
        MainActivity main = launchHome(host);
        List<String> home = texts(fragment(main, HomeFragment.class).getView());
        for (String item : new String[] {"Songs", "Cartoons", "Plans", "Classes", "The letter A", "The letter B",
                "Popular courses", "Free courses", "卡通唱唱", "动起来", "晚安儿歌", "农场动物"}) {
            assertTrue(item + " in " + home, home.contains(item));
        }
        assertTrue(main.findViewById(R.id.tvRefresh).isShown());

        main.findViewById(R.id.ivKingKong1).performClick();
        Activity songAlbums = host.follow();
        assertEquals(AlbumListActivity.class, songAlbums.getClass());
        assertEquals("//home/songAlbumList", songAlbums.getIntent().getDataString());
        songAlbums.finish();

        List<View> banners = views(main.findViewById(R.id.vpBanner), R.id.ivBannerPic);
        assertEquals(3, banners.size());
        List<String> opened = new ArrayList<>();
        for (View banner : banners) {
            banner.performClick();
            Intent next = shadowOf(host.app()).getNextStartedActivity();
            opened.add(next.getComponent().getShortClassName() + " " + next.getDataString());
        }
        assertTrue(opened.toString(), opened.containsAll(List.of(
                "com.ss.android.ex.album.light.LightCourseActivity //album/lightCourse",
                "com.ss.android.ex.album.detail.AlbumDetailActivity //album/albumDetail",
                "com.ss.android.ex.webview.WebViewActivity //webview/webview")));
    }

    @Test
    public void homeWithoutDataShowsTheErrorLayoutItsButtonAndPullToRefreshReload() throws Exception {
        ApiServer.answer(HOME, 500, FAILED);
        AppHost host = new AppHost(null);
        MainActivity main = launchHome(host);
        HomeFragment home = fragment(main, HomeFragment.class);
        assertTrue(home.getErrorLayout().isShown());
        assertFalse(home.getRefreshLayout().isShown());

        ApiServer.answer(HOME, 200, null);
        home.getErrorLayout().findViewById(R.id.btnNetError).performClick();
        host.settle();
        assertFalse(home.getErrorLayout().isShown());
        assertTrue(texts(home.getView()).contains("晚安儿歌"));

        // a pull to refresh shows what the server answers now
        ApiServer.answer(HOME, 200, serverAnswer(HOME).replace("晚安儿歌", "摇篮曲"));
        home.getRefreshLayout().autoRefresh();
        host.settle();
        assertTrue(texts(home.getView()).contains("摇篮曲"));

        // a failed refresh keeps the list it has
        ApiServer.answer(HOME, 500, FAILED);
        home.getRefreshLayout().autoRefresh();
        host.settle();
        assertFalse(home.getErrorLayout().isShown());
        assertTrue(texts(home.getView()).contains("摇篮曲"));
    }

    @Test
    public void songsTabShowsItsSectionsAndTheErrorLayoutUntilTheServerAnswers() {
        ApiServer.answer(SINGER_TAB, 500, FAILED);
        AppHost host = new AppHost(null);
        launchHome(host);
        MainActivity main = (MainActivity) host.open("//home/songTab");
        View songs = fragment(main, KidSongFragment.class).getView();
        View error = songs.findViewById(R.id.errorLayout);
        assertTrue(error.isShown());

        ApiServer.answer(SINGER_TAB, 200, EMPTY);
        error.findViewById(R.id.btnNetError).performClick();
        host.settle();
        assertTrue(error.isShown());

        ApiServer.answer(SINGER_TAB, 200, null);
        error.findViewById(R.id.btnNetError).performClick();
        host.settle();
        assertFalse(error.isShown());
        List<String> shown = texts(songs);
        for (String item : new String[] {"最热儿歌", "小星星", "划船歌", "卡通唱唱", "动起来", "晚安儿歌", "农场动物"}) {
            assertTrue(item + " in " + shown, shown.contains(item));
        }
    }

    @Test
    public void anAppUpdateDropsEveryPageTheOlderVersionCached() {
        AppHost host = new AppHost(null);
        launchHome(host);
        host.open("//home/songTab");
        assertFalse(HomePagePrefs.INSTANCE.loadPage("page_singer_data_hot").isEmpty());
        // The version an older app saved: the next load finds it changed.
        HomePagePrefs.INSTANCE.save("app_version_code", 10600);
        assertEquals("", HomePagePrefs.INSTANCE.loadPage("page_singer_data_main"));
        assertEquals("", HomePagePrefs.INSTANCE.loadPage("page_singer_data_hot"));
        assertEquals("", HomePagePrefs.INSTANCE.loadPage("page_home_data"));
    }

    @Test
    public void albumListsShowTheServersAlbumsByAge() {
        AppHost host = new AppHost(null);
        launchHome(host);
        Activity songs = host.open("//home/songAlbumList");
        // the recommended album heads the list, the others follow
        assertEquals(List.of("晚安儿歌"), shownTexts(songs, R.id.itemTitle));
        assertEquals(List.of("农场动物"), shownTexts(songs, R.id.tvAlbumName));
        // 4~6: no album is recommended for that age, so all albums are in the list
        songs.findViewById(R.id.layAge).performClick();
        host.settle(300);
        ListView ages = (ListView) shadowOf(songs.getApplication()).getLatestPopupWindow().getContentView();
        ages.performItemClick(ages.getChildAt(3), 3, 0);
        host.settle();
        assertEquals(List.of("4~6岁"), shownTexts(songs, R.id.tvAge));
        assertEquals(List.of(), shownTexts(songs, R.id.itemTitle));
        assertEquals(List.of("晚安儿歌", "农场动物"), shownTexts(songs, R.id.tvAlbumName));

        Activity videos = host.open("//home/videoAlbumList");
        assertEquals(List.of("卡通唱唱"), shownTexts(videos, R.id.itemTitle));
        assertEquals(List.of("动起来"), shownTexts(videos, R.id.tvAlbumName));
    }

    @Test
    public void albumListThatFailsShowsTheErrorLayoutAndItsButtonReloads() {
        AppHost host = new AppHost(null);
        launchHome(host);
        ApiServer.answer(ALBUM_LIST, 500, FAILED);
        Activity songs = host.open("//home/songAlbumList");
        View error = songs.findViewById(R.id.errorLayout);
        assertTrue(error.isShown());
        ApiServer.answer(ALBUM_LIST, 200, null);
        error.findViewById(R.id.btnNetError).performClick();
        host.settle();
        assertFalse(error.isShown());
        assertEquals(List.of("农场动物"), shownTexts(songs, R.id.tvAlbumName));
    }

    @Test
    public void planAndClassListsShowTheServersItems() {
        AppHost host = new AppHost(null);
        launchHome(host);
        Activity plans = host.open("//home/planList");
        assertEquals(HomeSubActivity.class, plans.getClass());
        assertEquals(List.of("启蒙计划", "出行计划"), shownTexts(plans, R.id.tvPlanName));
        Activity classes = host.open("//home/clazzList");
        assertEquals(List.of("身体舞", "小羊舞"), shownTexts(classes, R.id.tvLessonName));
    }

    @Test
    public void planListShowsTheEmptyStateAndItsButtonReloads() {
        AppHost host = new AppHost(null);
        launchHome(host);
        ApiServer.answer(PLAN_LIST, 200, EMPTY);
        Activity plans = host.open("//home/planList");
        View empty = plans.findViewById(R.id.emptyLayout);
        assertTrue(empty.isShown());
        ApiServer.answer(PLAN_LIST, 200, null);
        empty.findViewById(R.id.tvEmptyButton).performClick();
        host.settle();
        assertFalse(empty.isShown());
        assertEquals(List.of("启蒙计划", "出行计划"), shownTexts(plans, R.id.tvPlanName));
    }

    @Test
    public void classListThatFailsShowsNothing() {
        AppHost host = new AppHost(null);
        launchHome(host);
        ApiServer.answer(CLAZZ_LIST, 500, FAILED);
        Activity classes = host.open("//home/clazzList");
        assertEquals(List.of(), shownTexts(classes, R.id.tvLessonName));
        assertFalse(classes.findViewById(R.id.errorLayout).isShown());
    }

    @Test
    public void coursesTabAndStudyListShowTheCoursesAndTheErrorLayoutWhenTheServerFails() {
        AppHost host = new AppHost(null);
        launchHome(host);
        AppHost.loginAsSeedUser(host);
        // what the players report while the user listens to a lesson of each course
        CommonCenterNetworkHelper.INSTANCE.addLightCourseLessonProgress(1001, 5001, 5101, 50f, 4, 2);
        CommonCenterNetworkHelper.INSTANCE.addLightCourseLessonProgress(1002, 5002, 5201, 30f, 4, 1);
        host.settle();
        ApiServer.answer(COURSE_LIST, 500, FAILED);
        ApiServer.answer(STUDY_LIST, 500, FAILED);
        MainActivity main = (MainActivity) host.open("//home/courseTab");
        LightCourseListFragment courses = fragment(main, LightCourseListFragment.class);
        assertTrue(courses.getErrorLayout().isShown());
        Activity failed = host.open("//home/lightCourseStudyList");
        assertTrue(failed.findViewById(R.id.errorLayout).isShown());

        ApiServer.answer(COURSE_LIST, 200, null);
        ApiServer.answer(STUDY_LIST, 200, null);
        Activity study = host.open("//home/lightCourseStudyList");
        assertEquals(HomeSubActivity.class, study.getClass());
        // both courses studied (the two progress posts may reach the server in either order)
        List<String> studied = shownTexts(study, R.id.tvCourseName);
        studied.sort(null);
        assertEquals(List.of("自然拼读故事", "英语动画课"), studied);
        study.finish();
        failed.finish();
        host.settle(300);
        courses.getErrorLayout().findViewById(R.id.btnNetError).performClick();
        host.settle();
        assertFalse(courses.getErrorLayout().isShown());
        List<String> shown = texts(courses.getView());
        for (String item : new String[] {"自然拼读故事", "英语动画课", "睡前听听"}) {
            assertTrue(item + " in " + shown, shown.contains(item));
        }
    }

    @Test
    public void aboutLinksOpenTheirPages() {
        AppHost host = new AppHost(null);
        launchHome(host);
        Activity about = host.open("//mine/about");
        assertEquals(AboutActivity.class, about.getClass());
        List<String> urls = new ArrayList<>();
        for (int id : new int[] {R.id.itemAbout, R.id.itemPrivacy, R.id.itemProtocol}) {
            about.findViewById(id).performClick();
            Activity page = host.follow();
            assertEquals(WebViewActivity.class, page.getClass());
            urls.add(page.getIntent().getStringExtra("url"));
            page.finish();
            host.settle(300);
        }
        assertTrue(urls.toString(), urls.get(0).endsWith("/singer/about"));
        assertEquals(3, urls.stream().distinct().count());
    }

    /** Starts the app as Android does and waits until it shows home. */
    private static MainActivity launchHome(AppHost host) {
        Activity shown = host.launch();
        for (int i = 0; i < 10 && !(shown instanceof MainActivity); i++) {
            host.settle(500);
            shown = host.follow();
        }
        return (MainActivity) shown;
    }

    private static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + activity);
    }

    private static String serverAnswer(String path) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:" + ApiServer.port() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static List<String> shownTexts(Activity activity, int id) {
        return shownTexts(activity.getWindow().getDecorView(), id);
    }

    /** The texts of the shown TextViews with this id, in layout order, each once. */
    private static List<String> shownTexts(View root, int id) {
        List<String> out = new ArrayList<>();
        for (View v : views(root, id)) {
            String text = ((TextView) v).getText().toString();
            if (v.isShown() && !out.contains(text)) out.add(text);
        }
        return out;
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : views(root, 0)) {
            if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** The views under root with this id (0: all views). */
    private static List<View> views(View root, int id) {
        List<View> out = new ArrayList<>();
        if (id == 0 || root.getId() == id) out.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(views(group.getChildAt(i), id));
        }
        return out;
    }
}
