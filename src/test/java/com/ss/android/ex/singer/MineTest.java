package com.ss.android.ex.singer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ss.android.ex.album.detail.AlbumDetailActivity;
import com.ss.android.ex.album.light.LightCourseActivity;
import com.ss.android.ex.audioplayer.MusicPlayerActivity;
import com.ss.android.ex.homepage.MainActivity;
import com.ss.android.ex.homepage.MyFragment;
import com.ss.android.ex.login.view.NormalLoginActivity;
import com.ss.android.ex.mine.ParentGuideActivity;
import com.ss.android.ex.mine.R;
import com.ss.android.ex.mine.UserLetterActivity;
import com.ss.android.ex.mine.favorite.MineFavoriteActivity;
import com.ss.android.ex.mine.feedback.FeedbackActivity;
import com.ss.android.ex.mine.lanreren.KnowledgeAccumulationActivity;
import com.ss.android.ex.mine.lanreren.MineLanreRenActivity;
import com.ss.android.ex.mine.order.OrderDetailActivity;
import com.ss.android.ex.mine.order.OrderListActivity;
import com.ss.android.ex.mine.recent.MineRecentActivity;
import com.ss.android.ex.mine.user.UserInfoProfileActivity;
import com.ss.android.ex.mine.widget.BirthdayDatePickerView;
import com.ss.android.ex.mine.widget.SexPickerView;
import com.ss.android.ex.mine.works.MineDancePlayerActivity;
import com.ss.android.ex.mine.works.MineSongPlayerActivity;
import com.ss.android.ex.mine.works.MineWorksActivity;
import com.ss.android.ex.share.widget.ExShareView;
import com.ss.android.ex.ui.widget.SettingsItemLayout;
import com.ss.android.ex.videoplayer.VideoPlayerActivity;
import com.tt.ellaza.Common;
import com.tt.ellaza.V1DeleteUserWork;
import com.tt.ellaza.V1OrderList;
import com.tt.ellaza.V1UserCollectionListBrow;
import com.tt.ellaza.V1UserInfoBrow;
import com.tt.ellaza.V1UserWorkListBrow;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import app.ellaza.rx.ExApi;
import app.lesson.api.LessonApi;
import app.player.core.MediaPlayerManager;
import app.player.playlist.CurrentSongProvider;
import app.prefs.recent.RecentPlayManager;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab and its screens, started from the app's start and logged in as the seed user, against
 * the stand-in server's data for that user (seed.json: Lily, born 1 January 2019; two dance works, the
 * newer in review, the older passed, and two song works, the newer passed, the older refused; two
 * favourites of each type, two unpaid orders). The server is started afresh for each
 * test, as the tests write to it (works, favourites, user info, feedback).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineTest {

    @Rule
    public final TestRule closeApp = AppHost.closeAtEnd();

    @Before
    public void server() {
        origin = "http://127.0.0.1:" + AppHost.startServer();
        AppHost.playServerMedia();
    }

    @After
    public void stop() {
        AppHost.forgetLogin();
        AppHost.stopServer();
    }

    private AppHost host;

    /** The app from its start, logged in as the seed user; returns the home screen. */
    private MainActivity startLoggedIn() {
        host = new AppHost(null);
        host.launch();
        AppHost.loginAsSeedUser(host);
        return (MainActivity) host.returnToPrevious();
    }

    // ---- mine tab ----

    @Test
    public void mineTabShowsTheSeedUserAndOpensEachScreen() {
        MyFragment mine = mineTab(startLoggedIn());
        View page = mine.getView();
        assertEquals("Lily", text(page.findViewById(R.id.tvNickName)));
        assertTrue(page.findViewById(R.id.tvAge).isShown());
        assertTrue(page.findViewById(R.id.layMyGrowthHarvest).isShown());
        assertEquals(View.GONE, page.findViewById(R.id.layMyHeaderLogout).getVisibility());

        int[] entries = {R.id.itemCollection, R.id.itemMyOrders, R.id.itemMyWorks, R.id.itemRecent,
                R.id.itemFeedback, R.id.layMyGrowthHarvest};
        Class<?>[] screens = {MineFavoriteActivity.class, OrderListActivity.class, MineWorksActivity.class,
                MineRecentActivity.class, FeedbackActivity.class, MineLanreRenActivity.class};
        for (int i = 0; i < entries.length; i++) {
            page.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), AlbumTest.started(host).getComponent().getClassName());
        }

        // The avatar opens the profile with the user's data.
        page.findViewById(R.id.rlAvatar).performClick();
        Intent profile = AlbumTest.started(host);
        assertEquals(UserInfoProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("Lily", ((Common.UserInfo) profile.getSerializableExtra("user_info")).enName);
    }

    @Test
    public void mineEntriesNeedingAnAccountAskForLoginFirst() {
        host = new AppHost(null);
        MyFragment mine = mineTab((MainActivity) host.launch());
        View page = mine.getView();
        assertTrue(page.findViewById(R.id.btnLogin).isShown());
        assertEquals(View.GONE, page.findViewById(R.id.layMyGrowthHarvest).getVisibility());
        for (int id : new int[] {R.id.itemCollection, R.id.itemMyOrders, R.id.itemMyWorks, R.id.rlAvatar}) {
            page.findViewById(id).performClick();
            assertEquals(NormalLoginActivity.class.getName(), AlbumTest.started(host).getComponent().getClassName());
        }
        page.findViewById(R.id.itemRecent).performClick();
        assertEquals(MineRecentActivity.class.getName(), AlbumTest.started(host).getComponent().getClassName());
    }

    // ---- works ----

    @Test
    public void worksListPlayAndDeleteOnTheServer() {
        startLoggedIn();
        MineWorksActivity works = (MineWorksActivity) host.open("//mine/works");
        List<RecyclerView> lists = views(works, RecyclerView.class);
        RecyclerView dances = lists.get(0);
        RecyclerView songs = lists.get(1);
        assertEquals(2, dances.getAdapter().getItemCount());
        assertEquals(2, songs.getAdapter().getItemCount());

        // A dance work plays in the dance player, which deletes it on the server.
        dances.getChildAt(0).performClick();
        host.settle(200);
        MineDancePlayerActivity dancePlayer = (MineDancePlayerActivity) host.follow();
        showSurfaces(dancePlayer);
        MediaPlayerManager video = MineDancePlayerActivity.Companion.getListAdapter(dancePlayer).getVideoController().getMediaPlayerManager();
        String first = video.getMediaId();
        assertEquals(workVids(1).get(0), first);
        assertPlays(video);
        // A work under review cannot be shared yet.
        find(dancePlayer, R.id.llShare).get(0).performClick();
        host.settle(300);
        assertEquals("This work is being reviewed", AlbumTest.toast());
        find(dancePlayer, R.id.ivMore).get(0).performClick();
        host.settle(300);
        tap(sheetView(R.id.tvDelete));
        host.settle();
        assertEquals(1, workVids(1).size());
        assertTrue(!workVids(1).contains(first));
        dancePlayer.finish();
        host.settle();
        assertEquals(1, dances.getAdapter().getItemCount());

        // A song work plays in the song player; its more menu deletes it on the server.
        songs.getChildAt(0).performClick();
        host.settle(200);
        MineSongPlayerActivity songPlayer = (MineSongPlayerActivity) host.follow();
        host.settle();
        MediaPlayerManager audio = MineSongPlayerActivity.Companion.getPlayer(songPlayer);
        String song = workVids(2).get(0);
        assertEquals(song, audio.getMediaId());
        assertPlays(audio);
        songPlayer.findViewById(R.id.ivMore).performClick();
        host.settle(300);
        tap(sheetView(R.id.tvDelete));
        host.settle();
        assertTrue(songPlayer.isFinishing());
        assertEquals(1, workVids(2).size());
        assertTrue(!workVids(2).contains(song));
        assertEquals(1, songs.getAdapter().getItemCount());
    }

    @Test
    public void deletingAWorkTheServerNoLongerHasFailsAndKeepsThePlayerOpen() {
        startLoggedIn();
        MineWorksActivity works = (MineWorksActivity) host.open("//mine/works");
        RecyclerView songs = views(works, RecyclerView.class).get(1);
        songs.getChildAt(0).performClick();
        host.settle(200);
        MineSongPlayerActivity player = (MineSongPlayerActivity) host.follow();
        host.settle();
        // Meanwhile the work goes from the server (deleted on another device).
        V1DeleteUserWork.DeleteUserWorkRequest gone = new V1DeleteUserWork.DeleteUserWorkRequest();
        gone.workId = works(2).get(0).workId;
        LessonApi.deleteUserWork(gone).subscribeOn(Schedulers.io()).blockingFirst();

        player.findViewById(R.id.ivMore).performClick();
        host.settle(300);
        tap(sheetView(R.id.tvDelete));
        assertEquals("Delete failed", AlbumTest.toast());
        assertTrue(!player.isFinishing());
        assertEquals(2, songs.getAdapter().getItemCount());
    }

    @Test
    public void worksShowTheirReviewStateAndPassedOnesShareFromTheirPlayers() {
        startLoggedIn();
        MineWorksActivity works = (MineWorksActivity) host.open("//mine/works");
        List<RecyclerView> lists = views(works, RecyclerView.class);
        RecyclerView dances = lists.get(0);
        RecyclerView songs = lists.get(1);
        // A passed work carries no mark.
        assertEquals(List.of("In review", "", "", "Not approved"), List.of(reviewMark(dances.getChildAt(0)),
                reviewMark(dances.getChildAt(1)), reviewMark(songs.getChildAt(0)), reviewMark(songs.getChildAt(1))));

        songs.getChildAt(0).performClick();
        host.settle(200);
        Activity songPlayer = host.follow();
        host.settle();
        songPlayer.findViewById(R.id.ivShare).performClick();
        host.settle(300);
        assertEquals("http://web.example/singer/user/share?vid=" + workVids(2).get(0) + "&work_type=3&user_id=10001", sharedUrl());
        tap(sheetText("WeChat"));
        assertEquals("WeChat is not installed", AlbumTest.toast());

        dances.getChildAt(1).performClick();
        host.settle(200);
        Activity dancePlayer = host.follow();
        showSurfaces(dancePlayer);
        find(dancePlayer, R.id.llShare).get(0).performClick();
        host.settle(300);
        assertEquals("http://web.example/singer/user/share?vid=" + workVids(1).get(1) + "&work_type=2&user_id=10001", sharedUrl());
        tap(sheetText("QQ"));
        assertEquals("QQ is not installed", AlbumTest.toast());
    }

    // ---- favourites and recent ----

    @Test
    public void favouritesListEachTypeFromTheServerRemoveAndOpen() {
        startLoggedIn();
        Activity favourites = host.open("//mine/favorite");
        assertTrue(AppHost.texts(favourites).containsAll(List.of("Songs(2)", "Albums(2)", "MVs(2)", "Play all（2）", "老麦克唐纳", "我爱我的家")));

        // The more menu of a song takes it out of the server's favourites.
        row(favourites, "老麦克唐纳").findViewById(R.id.ivItemMore).performClick();
        host.settle(300);
        tap(sheetText("Favourited"));
        assertEquals("Removed from favourites", AlbumTest.toast());
        assertEquals(List.of(1006L), collected(1));
        assertTrue(AppHost.texts(favourites).containsAll(List.of("Songs(1)", "Play all（1）")));

        // A song plays in the music player, an album opens its page, a music video its player.
        row(favourites, "我爱我的家").performClick();
        assertEquals(MusicPlayerActivity.class.getName(), AlbumTest.started(host).getComponent().getClassName());
        assertEquals("我爱我的家", CurrentSongProvider.getCurrentSong().getName());
        textView(favourites, "Albums(2)").performClick();
        host.settle(500);
        row(favourites, "晚安儿歌").performClick();
        Intent album = AlbumTest.started(host);
        assertEquals(AlbumDetailActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(2001L, album.getLongExtra("album_resource_id", 0));
        textView(favourites, "MVs(2)").performClick();
        host.settle(500);
        row(favourites, "公车上的轮子").performClick();
        assertEquals(VideoPlayerActivity.class.getName(), AlbumTest.started(host).getComponent().getClassName());
    }

    @Test
    public void recentListsWhatWasPlayedAndForgetsADeletedEntry() {
        startLoggedIn();
        // Nothing played yet: the list reads as a failed load and offers a retry.
        Activity recent = host.open("//mine/recent");
        assertTrue(find(recent, R.id.errorLayout).get(0).isShown());
        recent.finish();

        Activity favourites = host.open("//mine/favorite");
        row(favourites, "我爱我的家").performClick();
        host.settle(200);
        Activity player = host.follow();
        assertEquals(MusicPlayerActivity.class, player.getClass());
        host.settle();

        recent = host.open("//mine/recent");
        assertTrue(AppHost.texts(recent).containsAll(List.of("Play all（1）", "我爱我的家")));
        row(recent, "我爱我的家").findViewById(R.id.ivItemMore).performClick();
        host.settle(300);
        tap(sheetText("Delete"));
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog()).contains("Clear the recently played list?"));
        sheetText("OK").performClick();
        host.settle(300);
        assertTrue(find(recent, R.id.emptyLayout).get(0).isShown());
        assertTrue(RecentPlayManager.INSTANCE.getSongList().isEmpty());
    }

    // ---- learning ----

    @Test
    public void learningResultsShowTheServersCountsAndLeadToTheWordsLearned() {
        startLoggedIn();
        Activity results = host.open("//mine/lanreRen");
        assertTrue(AppHost.texts(results).containsAll(List.of("Learning results", "4 songs learned", "Key words", "13",
                "Key sentences", "8", "Extra knowledge", "4")));
        textView(results, "See all").performClick();
        Activity knowledge = host.follow();
        assertEquals(KnowledgeAccumulationActivity.class, knowledge.getClass());
        assertTrue(AppHost.texts(knowledge).containsAll(List.of("Key words", "head", "star", "Key sentences",
                "Twinkle, twinkle, little star.", "Extra knowledge")));
    }

    @Test
    public void learningResultsThatFailShowTheErrorLayoutWhoseButtonRetries() {
        startLoggedIn();
        ApiServer.answer(HARVEST, 500, "{}");
        Activity results = host.open("//mine/lanreRen");
        assertTrue(find(results, R.id.errorLayout).get(0).isShown());
        ApiServer.answer(HARVEST, 200, null);
        textView(results, "Network error. Tap to retry").performClick();
        host.settle();
        assertEquals(View.GONE, results.findViewById(R.id.errorLayout).getVisibility());
        assertTrue(AppHost.texts(results).contains("4 songs learned"));
    }

    // ---- orders ----

    @Test
    public void ordersListFromTheServerAndOpenTheirDetailAndCourse() {
        startLoggedIn();
        Activity orders = host.open("//mine/orderList");
        assertTrue(AppHost.texts(orders).containsAll(List.of("My orders", "英语动画课", "19.90", "睡前听听", "9.90")));
        Common.OrderInfo first = orders().get(0);
        assertEquals("英语动画课", first.name);

        row(orders, "英语动画课").performClick();
        host.settle(200);
        Activity detail = host.follow();
        assertEquals(OrderDetailActivity.class, detail.getClass());
        assertEquals(first.orderId, detail.getIntent().getLongExtra("order_id", 0));
        assertEquals("Order details", text(detail.findViewById(R.id.tvTitle)));
        assertEquals("英语动画课", text(detail.findViewById(R.id.tvOrderTitle)));
        assertEquals("19.90", text(detail.findViewById(R.id.tvOrderAmount)));
        assertEquals(String.valueOf(first.orderId), text(detail.findViewById(R.id.tvOrderNoValue)));

        // The order's card opens its course.
        ((View) detail.findViewById(R.id.ivOrderCover).getParent()).performClick();
        Intent course = AlbumTest.started(host);
        assertEquals(LightCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(5002L, course.getLongExtra("light_course_id", 0));
    }

    @Test
    public void ordersThatFailShowTheErrorLayoutWhoseButtonRetries() {
        startLoggedIn();
        ApiServer.answer(ORDERS, 500, "{}");
        Activity orders = host.open("//mine/orderList");
        assertTrue(find(orders, R.id.errorLayout).get(0).isShown());
        ApiServer.answer(ORDERS, 200, null);
        textView(orders, "Network error. Tap to retry").performClick();
        host.settle();
        assertEquals(View.GONE, orders.findViewById(R.id.errorLayout).getVisibility());
        assertTrue(AppHost.texts(orders).containsAll(List.of("英语动画课", "睡前听听")));
    }

    // ---- parent guide and letter ----

    @Test
    public void parentGuideShowsThePageForTheChildsAgeAndItsLetter() throws Exception {
        MyFragment mine = mineTab(startLoggedIn());
        mine.getView().findViewById(R.id.itemParentGuide).performClick();
        host.settle(200);
        ParentGuideActivity guide = (ParentGuideActivity) host.follow();
        // Lily, born on 1 January 2019, is over 48 months old: guide type 3.
        String url = shadowOf(views(guide, WebView.class).get(0)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/singer/guide?type=3"));
        assertTrue(fetch(origin + "/singer/guide?type=3").contains("For parents: over 4 years"));
        assertTrue(AppHost.texts(guide).contains("For parents"));

        // The letter icon opens the parents' letter; a tap opens it and one at its foot closes it.
        guide.findViewById(R.id.ivMenu).performClick();
        host.settle(200);
        UserLetterActivity letter = (UserLetterActivity) host.follow();
        host.settle(5000);
        assertTrue(textView(letter, "Tap the letter to open it").isShown());
        letter.findViewById(R.id.letterAnimationView).performClick();
        host.settle(3000);
        assertTrue(text(letter.findViewById(R.id.tvLetterText)).startsWith("Dear parent, thank you for learning and singing with "));
        assertTrue(textView(letter, "Tap here to start").isShown());
        tapAt(letter.findViewById(R.id.letterAnimationView), 0.5f, 0.75f);
        host.settle(1000);
        assertTrue(letter.isFinishing());
        // Opened from the guide, the letter goes back to it rather than home.
        assertNull(shadowOf(host.app()).getNextStartedActivity());
    }

    @Test
    public void aLetterOpenedNotToGoHomeStillDoesNotAfterItIsRecreated() {
        startLoggedIn();
        host.start(new Intent(host.app(), UserLetterActivity.class).putExtra("age", 50).putExtra("goto_home_page", false));
        ActivityController<? extends Activity> first = host.started.get(host.started.size() - 1);
        // A rotation recreates it; back then still returns to where it was opened from.
        Bundle saved = new Bundle();
        first.saveInstanceState(saved).pause().stop().destroy();
        ActivityController<UserLetterActivity> letter = Robolectric.buildActivity(UserLetterActivity.class, first.getIntent());
        host.started.add(letter);
        letter.setup(saved);
        host.settle();
        while (shadowOf(host.app()).getNextStartedActivity() != null) {
        }
        letter.get().onBackPressed();
        host.settle();
        assertNull(shadowOf(host.app()).getNextStartedActivity());
    }

    @Test
    public void parentGuideLetterNeedsAnAccountAndABirthday() {
        host = new AppHost(null);
        host.launch();
        // A link opens the guide without an age.
        Activity guide = host.open("//mine/parentGuide");
        guide.findViewById(R.id.ivMenu).performClick();
        assertEquals(NormalLoginActivity.class.getName(), AlbumTest.started(host).getComponent().getClassName());
        AppHost.loginAsSeedUser(host);
        guide.findViewById(R.id.ivMenu).performClick();
        host.settle(200);
        assertEquals("Please set your child’s birthday first", AlbumTest.toast());
        assertNull(shadowOf(host.app()).getNextStartedActivity());
    }

    // ---- user info ----

    @Test
    public void profileSavesNameBirthdayAndSexOnTheServer() {
        MainActivity main = startLoggedIn();
        mineTab(main).getView().findViewById(R.id.rlAvatar).performClick();
        host.settle(200);
        Activity profile = host.follow();
        assertEquals(UserInfoProfileActivity.class, profile.getClass());
        assertEquals("Lily", label(profile, R.id.itemNickname));
        assertEquals("Girl", label(profile, R.id.itemSex));
        assertEquals("Beginner", label(profile, R.id.itemLevel));

        profile.findViewById(R.id.itemNickname).performClick();
        assertTrue(profile.findViewById(R.id.layInputBg).isShown());
        ((EditText) profile.findViewById(R.id.etName)).setText(" Mia ");
        profile.findViewById(R.id.tvOk).performClick();
        host.settle();
        assertEquals("Mia", label(profile, R.id.itemNickname));
        assertEquals("Mia", userInfo().enName);

        profile.findViewById(R.id.itemBirthday).performClick();
        host.settle(300);
        BirthdayDatePickerView dates = dialogViews(BirthdayDatePickerView.class).get(0);
        assertEquals(2019, dates.getSelectedYear());
        dates.setSelectedYear(2021, false);
        dates.setSelectedMonth(6, false);
        dates.setSelectedDay(15, false);
        sheetText("OK").performClick();
        host.settle();
        Calendar birthday = Calendar.getInstance();
        birthday.setTimeInMillis(userInfo().birthday);
        assertEquals(List.of(2021, Calendar.JUNE, 15), List.of(birthday.get(Calendar.YEAR), birthday.get(Calendar.MONTH), birthday.get(Calendar.DAY_OF_MONTH)));

        profile.findViewById(R.id.itemSex).performClick();
        host.settle(300);
        SexPickerView sexes = dialogViews(SexPickerView.class).get(0);
        assertEquals(2, sexes.getSexIndex());
        sexes.setSelectedMonth(1, false);
        sheetText("OK").performClick();
        host.settle();
        assertEquals("Boy", label(profile, R.id.itemSex));
        assertEquals(1, userInfo().sex);

        // Back on the mine tab the new name shows.
        profile.finish();
        assertEquals("Mia", text(mineTab((MainActivity) host.returnToPrevious()).getView().findViewById(R.id.tvNickName)));
    }

    @Test
    public void profileRefusesAnEmptyNickname() {
        mineTab(startLoggedIn()).getView().findViewById(R.id.rlAvatar).performClick();
        host.settle(200);
        Activity profile = host.follow();
        profile.findViewById(R.id.itemNickname).performClick();
        ((EditText) profile.findViewById(R.id.etName)).setText("   ");
        profile.findViewById(R.id.tvOk).performClick();
        host.settle();
        assertEquals("Please enter a nickname", AlbumTest.toast());
        assertTrue(profile.findViewById(R.id.layInputBg).isShown());
        assertEquals("Lily", label(profile, R.id.itemNickname));
        assertEquals("Lily", userInfo().enName);
    }

    @Test
    public void completingTheProfileStepByStepSavesItAndOpensTheLetter() {
        startLoggedIn();
        Activity steps = host.open("//mine/completeInfo");
        assertTrue(!steps.findViewById(R.id.ivNext).isEnabled());
        steps.findViewById(R.id.ivGenderGirl).performClick();
        ((EditText) steps.findViewById(R.id.tvNameGirl)).setText("Mia");
        host.settle(500);
        assertTrue(steps.findViewById(R.id.ivNext).isEnabled());
        steps.findViewById(R.id.userSexView).findViewById(R.id.ivNext).performClick();

        View birthdayStep = steps.findViewById(R.id.userBirthdayView);
        assertTrue(birthdayStep.isShown());
        BirthdayDatePickerView dates = birthdayStep.findViewById(R.id.birthdayDatePicker);
        dates.setSelectedYear(Calendar.getInstance().get(Calendar.YEAR) - 2, false);
        birthdayStep.findViewById(R.id.ivNext).performClick();

        View levelStep = steps.findViewById(R.id.userLevelView);
        assertTrue(levelStep.isShown());
        levelStep.findViewById(R.id.levelMiddle).performClick();
        levelStep.findViewById(R.id.ivNext).performClick();
        host.settle();

        Common.UserInfo saved = userInfo();
        assertEquals(List.of("Mia", 2, 2), List.of(saved.enName, saved.sex, saved.englishLevel));
        Calendar birthday = Calendar.getInstance();
        birthday.setTimeInMillis(saved.birthday);
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 2, birthday.get(Calendar.YEAR));
        assertTrue(steps.isFinishing());
        Intent letter = AlbumTest.started(host);
        assertEquals(UserLetterActivity.class.getName(), letter.getComponent().getClassName());
        assertEquals(24, letter.getIntExtra("age", 0));
        assertTrue(letter.getBooleanExtra("goto_home_page", false));
    }

    @Test
    public void skippingTheProfileStepsSavesOnlyNameAndSex() {
        startLoggedIn();
        Activity steps = host.open("//mine/completeInfo");
        steps.findViewById(R.id.ivGenderBoy).performClick();
        ((EditText) steps.findViewById(R.id.tvNameBoy)).setText("Max");
        steps.findViewById(R.id.userSexView).findViewById(R.id.tvSkip).performClick();
        host.settle();
        Common.UserInfo saved = userInfo();
        assertEquals(List.of("Max", 1, 1, 1546300800000L), List.of(saved.enName, saved.sex, saved.englishLevel, saved.birthday));
        assertEquals(0, AlbumTest.started(host).getIntExtra("age", -1));
    }

    // ---- feedback ----

    @Test
    public void feedbackWithSceneTextAndACompressedPictureReachesTheServer() throws Exception {
        startLoggedIn();
        FeedbackActivity feedback = (FeedbackActivity) host.open("//mine/feedback");
        feedback.findViewById(R.id.llScene).performClick();
        host.settle(300);
        sheetText("看动画").performClick();
        host.settle(300);
        assertEquals("看动画", text(feedback.findViewById(R.id.tvScene)));
        TextView submit = feedback.findViewById(R.id.btn_submit);
        assertEquals(0xFF999999, submit.getCurrentTextColor());
        ((EditText) feedback.findViewById(R.id.etInput)).setText("The cartoon stops half way");
        assertEquals(0xFFFFFFFF, submit.getCurrentTextColor());

        // A 2400 x 1600 photo from the gallery.
        feedback.findViewById(R.id.add_picture).performClick();
        host.settle(300);
        sheetText("Choose from album").performClick();
        ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = photo(2400, 1600);
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        host.settle(300);
        assertEquals(1, ((RecyclerView) feedback.findViewById(R.id.rvPic)).getAdapter().getItemCount());

        // A photo the camera did not write is refused and leaves the pictures as they were. (The
        // add button ignores a second tap within a second of the wall clock.)
        Thread.sleep(1100);
        feedback.findViewById(R.id.add_picture).performClick();
        host.settle(300);
        sheetText("Take a photo").performClick();
        ShadowActivity.IntentForResult shot = shadowOf(feedback).getNextStartedActivityForResult();
        shadowOf(feedback).receiveResult(shot.intent, Activity.RESULT_OK, null);
        host.settle(300);
        assertEquals("No photo found", AlbumTest.toast());
        assertEquals(1, ((RecyclerView) feedback.findViewById(R.id.rvPic)).getAdapter().getItemCount());

        submit.performClick();
        for (int i = 0; i < 20 && !feedback.isFinishing(); i++) host.settle(500);
        assertEquals("Thanks for your feedback", AlbumTest.toast());
        assertTrue(feedback.isFinishing());
        List<Map<String, String>> posts = ApiServer.feedback();
        assertEquals(1, posts.size());
        Map<String, String> post = posts.get(0);
        assertEquals("The cartoon stops half way", post.get("content"));
        assertTrue(post.get("extra_params"), post.get("extra_params").contains("看动画"));
        // The code halves the picture while it stays at least 1000 wide: 2400 x 1600 goes as 1200 x 800.
        int[] size = ApiServer.uploadedImageSize(post.get("image_uri"));
        assertEquals("1200x800", size[0] + "x" + size[1]);
        assertEquals(List.of("1200", "800"), List.of(post.get("image_width"), post.get("image_height")));
    }

    @Test
    public void feedbackWithoutTextIsNotSent() {
        startLoggedIn();
        Activity feedback = host.open("//mine/feedback");
        ((EditText) feedback.findViewById(R.id.etInput)).setText("   ");
        feedback.findViewById(R.id.btn_submit).performClick();
        host.settle();
        assertEquals("Please enter your feedback", AlbumTest.toast());
        assertTrue(!feedback.isFinishing());
        assertTrue(ApiServer.feedback().isEmpty());
    }

    // ---- helpers ----

    private String origin;

    /** The review mark a row of the works list shows, "" for none. */
    private static String reviewMark(View row) {
        TextView mark = row.findViewById(R.id.tvWorkStatus);
        return mark.isShown() ? text(mark) : "";
    }

    /** The URL the share sheet showing last would share. */
    private static String sharedUrl() {
        List<View> sheet = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), View.class, 0, sheet);
        for (View view : sheet) {
            if (view instanceof ExShareView) return ((ExShareView) view).getShareInfo().url;
        }
        throw new AssertionError("no share sheet");
    }

    /** The seed user's info on the server. */
    private static Common.UserInfo userInfo() {
        return ExApi.getService().userInfoBrowRxJava(new V1UserInfoBrow.UserInfoBrowRequest())
                .subscribeOn(Schedulers.io()).blockingFirst().data;
    }

    /** The label (value) shown in a settings row. */
    private static String label(Activity activity, int row) {
        return ((SettingsItemLayout) activity.findViewById(row)).getLabel();
    }

    /** The views of a type in the dialog showing last. */
    private static <T extends View> List<T> dialogViews(Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type, 0, out);
        return out;
    }

    /** A PNG photo of the given size in the app's cache folder. */
    private File photo(int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF66AADD);
        File file = new File(host.app().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static String fetch(String url) throws IOException {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private static final String HARVEST = "/api/main/clazz/v1/growth_harvest_brow";
    private static final String ORDERS = "/api/main/trade/v1/order_list";

    /** The seed user's orders on the server, newest first. */
    private static List<Common.OrderInfo> orders() {
        V1OrderList.OrderListRequest request = new V1OrderList.OrderListRequest();
        request.pageNo = 1;
        request.pageCount = 10;
        return ExApi.getService().orderListRxJava(request).subscribeOn(Schedulers.io()).blockingFirst().data.data;
    }

    /** The row of a shown list whose text includes the given text. */
    private static View row(Activity activity, String title) {
        View view = textView(activity, title);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The shown TextView with exactly this text. */
    private static TextView textView(Activity activity, String text) {
        for (TextView view : views(activity, TextView.class)) {
            if (text.contentEquals(view.getText())) return view;
        }
        throw new AssertionError("no " + text + " in " + AppHost.texts(activity));
    }

    /** The view with this text in the dialog showing last. */
    private static View sheetText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<TextView> found = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), TextView.class, 0, found);
        for (TextView view : found) {
            if (text.contentEquals(view.getText())) return view;
        }
        throw new AssertionError("no " + text + " in " + AppHost.texts(dialog));
    }

    /** Selects the home screen's mine tab and returns its fragment. */
    private MyFragment mineTab(MainActivity main) {
        TabLayout tabs = main.findViewById(com.ss.android.ex.homepage.R.id.tabLayout);
        tabs.getTabAt(3).getCustomView().performClick();
        host.settle(500);
        return (MyFragment) main.getSupportFragmentManager().findFragmentByTag("f3");
    }

    /** The seed user's works on the server, newest first (work_list_type 1 dance, 2 song). */
    private static List<Common.UserWork> works(int listType) {
        V1UserWorkListBrow.UserWorkListBrowRequest request = new V1UserWorkListBrow.UserWorkListBrowRequest();
        request.workListType = listType;
        request.pageNo = 1;
        request.pageCount = 20;
        return LessonApi.getUserWorkList(request).subscribeOn(Schedulers.io()).blockingFirst().data.works;
    }

    /** The recording ids of the seed user's works on the server. */
    private static List<String> workVids(int listType) {
        List<String> out = new ArrayList<>();
        for (Common.UserWork work : works(listType)) out.add(work.recordingVideoInfo.videoId);
        return out;
    }

    /** The ids of the seed user's collections of a type on the server, newest first. */
    private static List<Long> collected(int type) {
        V1UserCollectionListBrow.UserCollectionListBrowRequest request = new V1UserCollectionListBrow.UserCollectionListBrowRequest();
        request.collectionType = type;
        request.pageNo = 1;
        request.pageCount = 20;
        List<Long> out = new ArrayList<>();
        for (Common.UserCollectionInfo info : ExApi.getService().userCollectionListRxJava(request).subscribeOn(Schedulers.io()).blockingFirst().data.collection) {
            out.add(info.resourceId);
        }
        return out;
    }

    /**
     * What the display does on a device when it first draws a TextureView: hands its listener the
     * new surface texture (Robolectric draws no hardware layers, so none ever arrives).
     */
    private void showSurfaces(Activity activity) {
        for (TextureView view : views(activity, TextureView.class)) {
            if (!view.isAvailable() && view.getSurfaceTextureListener() != null) {
                view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), view.getWidth(), view.getHeight());
            }
        }
        host.settle(300);
    }

    /** The player is playing and its position moves on with the clock. */
    private void assertPlays(MediaPlayerManager player) {
        await(() -> player.getPlayState() == 1 && player.getCurrentPosition() > 0);
        long before = player.getCurrentPosition();
        host.settle(300);
        assertTrue(before + " -> " + player.getCurrentPosition(), player.getCurrentPosition() > before);
    }

    private void await(BooleanSupplier condition) {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            host.settle(50);
        }
    }

    /** A view of the dialog showing last (bottom sheets, confirmations). */
    private static View sheetView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<View> found = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), View.class, id, found);
        return found.get(0);
    }

    private static List<View> find(Activity activity, int id) {
        List<View> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), View.class, id, out);
        return out;
    }

    private static <T extends View> List<T> views(Activity activity, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, 0, out);
        return out;
    }

    private static <T extends View> void collect(View view, Class<T> type, int id, List<T> out) {
        if (!view.isShown()) return;
        if (type.isInstance(view) && (id == 0 || view.getId() == id)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, id, out);
        }
    }

    /**
     * A finger tap on the middle of a view, dispatched from its window's root as the device does:
     * the view or the nearest clickable parent under the finger takes the click.
     */
    private void tap(View view) {
        tapAt(view, 0.5f, 0.5f);
    }

    /** A finger tap at a point of a view given as fractions of its width and height. */
    private void tapAt(View view, float fx, float fy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * fx, y = at[1] + view.getHeight() * fy;
        long now = android.os.SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        host.settle(300);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
