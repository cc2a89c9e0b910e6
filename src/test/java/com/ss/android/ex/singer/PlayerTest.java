package com.ss.android.ex.singer;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ex.audioplayer.ChapterDetailActivity;
import com.ss.android.ex.audioplayer.LessonPlayerActivity;
import com.ss.android.ex.audioplayer.MusicPlayerActivity;
import com.ss.android.ex.center.FloatingControllerView;
import com.ss.android.ex.exsong.AudioPlayerService;
import com.ss.android.ex.exsong.lyric.LyricView;
import com.ss.android.ex.login.view.NormalLoginActivity;
import com.ss.android.ex.ui.video.MediaControlsView;
import com.ss.android.ex.videoplayer.VideoPlayerActivity;
import com.tt.ellaza.Common;
import com.tt.ellaza.V1GetLightCoursePlayList;
import com.tt.ellaza.V1GetSingPlayList;
import com.tt.ellaza.V1GrowthHarvestBrow;
import com.tt.ellaza.V1UpdateSingPlayList;
import com.tt.ellaza.V1UserCollectionListBrow;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.autodispose.ExAppContext;
import app.ellaza.rx.ExApi;
import app.floating.FloatingWindowManager;
import app.player.PlayerController;
import app.player.core.MediaPlayerManager;
import app.player.playlist.CurrentSongProvider;
import com.ss.android.common.applog.AppLog;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video and audio players, started from the app's start against the stand-in server's media:
 * the app's own player classes play it (Robolectric's MediaPlayer stands in for the decoder, see
 * AppHost.playServerMedia), move through the server's lists, keep their play lists on the server,
 * and report study time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlayerTest {

    @Rule
    public final TestRule closeApp = AppHost.closeAtEnd();

    private static final int PLAYING = 1;
    private static final int PAUSED = 2;

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        AppHost.stopServer();
    }

    @Before
    public void media() {
        AppHost.playServerMedia();
    }

    @After
    public void logout() {
        AppHost.forgetLogin();
    }

    // ---- video ----

    @Test
    public void albumVideoPlayerPlaysTheAlbumsVideosInOrder() {
        AppHost host = new AppHost(null);
        host.launch();
        VideoPlayerActivity player = (VideoPlayerActivity) host.open("//videoPlayer/albumVideoPlayer?album_resource_id=2003");
        // The album's first video, from the server's album.
        assertPlays(host, controls(player).mPlayer, "v1001");
        assertEquals("卡通唱唱", text(player, com.ss.android.ex.videoplayer.R.id.tvName));
        assertEquals("小星星", text(player, com.ss.android.ex.videoplayer.R.id.tvVideoEnName));

        RecyclerView cards = player.findViewById(com.ss.android.ex.ui.R.id.rv_ex_cards);
        assertEquals(2, cards.getAdapter().getItemCount());
        cards.scrollToPosition(1);
        host.settle(100);
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertPlays(host, controls(player).mPlayer, "v1003");
        assertEquals("公车上的轮子", text(player, com.ss.android.ex.videoplayer.R.id.tvVideoEnName));

        // The last video ends: in order mode the list starts again from the first.
        host.settle(4000);
        assertPlays(host, controls(player).mPlayer, "v1001");
        assertEquals("小星星", text(player, com.ss.android.ex.videoplayer.R.id.tvVideoEnName));
    }

    @Test
    public void albumVideoControlsShowOnTapPauseSeekAndHideAgain() {
        AppHost host = new AppHost(null);
        host.launch();
        VideoPlayerActivity player = (VideoPlayerActivity) host.open("//videoPlayer/albumVideoPlayer?album_resource_id=2004");
        MediaControlsView controls = controls(player);
        MediaPlayerManager manager = controls.mPlayer;
        assertPlays(host, manager, "v1004");
        // The video plays full screen with the controls and the card list hidden.
        assertFullScreen(player, true);

        tap(player, player.findViewById(com.ss.android.ex.videoplayer.R.id.videoRenderView));
        host.settle(1000);
        assertFullScreen(player, false);

        controls.findViewById(com.ss.android.ex.ui.R.id.ui_player_pause_btn).performClick();
        host.settle(100);
        assertEquals(PAUSED, manager.getPlayState());
        long pausedAt = manager.getCurrentPosition();
        host.settle(500);
        assertEquals(pausedAt, manager.getCurrentPosition());
        assertEquals(View.VISIBLE, controls.findViewById(com.ss.android.ex.ui.R.id.ui_player_play_btn).getVisibility());

        controls.findViewById(com.ss.android.ex.ui.R.id.ui_player_play_btn).performClick();
        host.settle(100);
        assertEquals(PLAYING, manager.getPlayState());

        // Dragging the bar to 75 % seeks there.
        SeekBar bar = controls.getSeekBar();
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        bar.setProgress(75);
        drag.onStopTrackingTouch(bar);
        host.settle(100);
        assertTrue(manager.getCurrentPosition() + " of " + manager.getDuration(),
            manager.getCurrentPosition() >= manager.getDuration() * 3 / 4);

        // Five seconds without a touch: back to full screen.
        host.settle(5500);
        assertFullScreen(player, true);
    }

    @Test
    public void singleVideoPlayerPlaysTheSongsVideoAndTapTogglesTheControls() {
        AppHost host = new AppHost(null);
        host.launch();
        VideoPlayerActivity player = (VideoPlayerActivity) host.open("//videoPlayer/singleVideoPlayer?resource_id=1002");
        MediaPlayerManager video = controls(player).mPlayer;
        assertPlays(host, video, "v1002");
        assertEquals("老麦克唐纳", text(player, com.ss.android.ex.videoplayer.R.id.tvName));
        assertEquals(View.GONE, player.findViewById(com.ss.android.ex.videoplayer.R.id.seqModeBtn).getVisibility());

        View header = player.findViewById(com.ss.android.ex.videoplayer.R.id.layHeader);
        boolean controlsShown = controls(player).isVisible();
        int headerShown = header.getVisibility();
        tap(player, player.findViewById(com.ss.android.ex.videoplayer.R.id.videoRenderView));
        host.settle(500);
        assertNotEquals(controlsShown, controls(player).isVisible());
        assertNotEquals(headerShown, header.getVisibility());

        // A single video has no list to go on with: it ends and stays.
        host.settle(4000);
        assertEquals(0, video.getPlayState());
        assertEquals("v1002", video.getMediaId());
    }

    // ---- music ----

    @Test
    public void musicPlayerPlaysTheAlbumAndTheServerKeepsItsList() {
        AppHost host = new AppHost(null);
        host.launch();
        MusicPlayerActivity player = playAlbum(host, 2001);
        assertPlays(host, audio(), "a1001");
        assertEquals("小星星", title(player));
        assertTrue(player.findViewById(com.ss.android.ex.audioplayer.R.id.ivPlayState).isSelected());

        // The list went to the server, keyed by the device.
        V1GetSingPlayList.GetSingPlayListRequest get = new V1GetSingPlayList.GetSingPlayListRequest();
        get.userId = ExAppContext.getDeviceId();
        V1GetSingPlayList.SingPlayListData list = ExApi.getService().getSingPlayListRxJava(get).subscribeOn(Schedulers.io()).blockingFirst().data;
        assertEquals(2001, list.albumId);
        assertEquals("[1001, 1005]", singIds(list));

        click(player, com.ss.android.ex.audioplayer.R.id.ivPlayState);
        host.settle(100);
        assertEquals(PAUSED, audio().getPlayState());
        assertFalse(player.findViewById(com.ss.android.ex.audioplayer.R.id.ivPlayState).isSelected());
        long pausedAt = audio().getCurrentPosition();
        host.settle(500);
        assertEquals(pausedAt, audio().getCurrentPosition());
        click(player, com.ss.android.ex.audioplayer.R.id.ivPlayState);
        assertPlays(host, audio(), "a1001");

        click(player, com.ss.android.ex.audioplayer.R.id.ivPlayNext);
        assertPlays(host, audio(), "a1005");
        assertEquals("划船歌", title(player));
        click(player, com.ss.android.ex.audioplayer.R.id.ivPlayPre);
        assertPlays(host, audio(), "a1001");
        assertEquals("小星星", title(player));
        // Before the first song comes the last.
        click(player, com.ss.android.ex.audioplayer.R.id.ivPlayPre);
        assertPlays(host, audio(), "a1005");
        assertEquals("划船歌", title(player));

        // The cover turns to the song's lyrics, read from the server.
        click(player, com.ss.android.ex.audioplayer.R.id.layCoverArea);
        host.settle(300);
        await(host, () -> "Row, row, row your boat,".equals(firstLyricLine(player)));
        assertEquals(View.VISIBLE, player.findViewById(com.ss.android.ex.audioplayer.R.id.layLyricArea).getVisibility());
        assertEquals("Row, row, row your boat,", firstLyricLine(player));
    }

    @Test
    public void playModeDecidesWhatFollowsTheEndOfASong() {
        AppHost host = new AppHost(null);
        host.launch();
        MusicPlayerActivity player = playAlbum(host, 2002);
        assertPlays(host, audio(), "a1002");
        assertEquals("老麦克唐纳", title(player));

        click(player, com.ss.android.ex.audioplayer.R.id.ivPlayList);
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View mode = list.findViewById(com.ss.android.ex.audioplayer.R.id.layPlayMode);
        TextView modeName = list.findViewById(com.ss.android.ex.audioplayer.R.id.tvPlayMode);
        mode.performClick();
        assertEquals(host.app().getString(com.ss.android.ex.audioplayer.R.string.audio_player_mode_single), modeName.getText().toString());
        // Single: the song that ends (the songs last 5 s) plays again ...
        host.settle(5000);
        assertPlays(host, audio(), "a1002");
        assertEquals("老麦克唐纳", title(player));
        // ... while next still moves on.
        click(player, com.ss.android.ex.audioplayer.R.id.ivPlayNext);
        assertPlays(host, audio(), "a1006");
        assertEquals("我爱我的家", title(player));

        mode.performClick();
        assertEquals(host.app().getString(com.ss.android.ex.audioplayer.R.string.audio_player_mode_random), modeName.getText().toString());
        // Random over two songs: the other one follows.
        host.settle(5000);
        assertPlays(host, audio(), "a1002");

        mode.performClick();
        assertEquals(host.app().getString(com.ss.android.ex.audioplayer.R.string.audio_player_mode_order), modeName.getText().toString());
        // In order the last song is followed by the first.
        click(player, com.ss.android.ex.audioplayer.R.id.ivPlayNext);
        assertPlays(host, audio(), "a1006");
        host.settle(5000);
        assertPlays(host, audio(), "a1002");
        assertEquals("老麦克唐纳", title(player));
    }

    @Test
    public void theStoredPlayListIsReadFromTheServerAtStart() {
        // A new process starts with the music list current; Robolectric keeps the app's objects
        // from earlier tests, so that choice is put back first.
        CurrentSongProvider.switchToMusicMode();
        // An earlier run of this install stored its list on the server, keyed by the device id
        // the app has at start.
        V1UpdateSingPlayList.UpdateSingPlayListRequest update = new V1UpdateSingPlayList.UpdateSingPlayListRequest();
        update.userId = AppLog.getServerDeviceId();
        update.albumId = 2002;
        update.items = "[{\"resource_id\":1006},{\"resource_id\":1002}]";
        assertEquals(0, ExApi.getService().updateSingPlayListRxJava(update).subscribeOn(Schedulers.io()).blockingFirst().errNo);

        AppHost host = new AppHost(null);
        host.launch();
        MusicPlayerActivity player = (MusicPlayerActivity) host.open("//audioPlayer/musicPlayer");
        assertPlays(host, audio(), "a1006");
        assertEquals("Baa, Baa, Black Sheep", title(player));
        click(player, com.ss.android.ex.audioplayer.R.id.ivPlayNext);
        assertPlays(host, audio(), "a1002");
    }

    @Test
    public void collectingASongNeedsLoginAndReachesTheServer() {
        AppHost host = new AppHost(null);
        host.launch();
        MusicPlayerActivity player = playAlbum(host, 2001);
        assertPlays(host, audio(), "a1001");
        // Paused, so the song (5 s) does not end and move on while the user logs in.
        click(player, com.ss.android.ex.audioplayer.R.id.ivPlayState);
        click(player, com.ss.android.ex.audioplayer.R.id.ivCollect);
        Activity login = host.follow();
        assertEquals(NormalLoginActivity.class, login.getClass());
        login.finish();
        host.settle(300);

        AppHost.loginAsSeedUser(host);
        click(player, com.ss.android.ex.audioplayer.R.id.ivCollect);
        await(host, () -> CurrentSongProvider.getCurrentSong().getSongCollected());
        assertTrue(CurrentSongProvider.getCurrentSong().getSongCollected());
        V1UserCollectionListBrow.UserCollectionListBrowRequest request = new V1UserCollectionListBrow.UserCollectionListBrowRequest();
        request.collectionType = 1;
        request.pageNo = 1;
        request.pageCount = 20;
        List<Long> collected = new ArrayList<>();
        for (Common.UserCollectionInfo info : ExApi.getService().userCollectionListRxJava(request).subscribeOn(Schedulers.io()).blockingFirst().data.collection) {
            collected.add(info.resourceId);
        }
        // Newest first: the song, then the seed user's earlier songs.
        assertEquals("[1001, 1002, 1006]", collected.toString());
    }

    @Test
    public void musicPlayerShowsTheSongsLengthAndTheBarFillsInStep() {
        AppHost host = new AppHost(null);
        host.launch();
        MusicPlayerActivity player = playAlbum(host, 2002);
        assertPlays(host, audio(), "a1002");
        // The songs last 5 s.
        assertEquals("00:05", text(player, com.ss.android.ex.audioplayer.R.id.tvDuration));
        host.settle(1000);
        SeekBar bar = player.findViewById(com.ss.android.ex.audioplayer.R.id.seekBar);
        long share = audio().getCurrentPosition() * 1000 / audio().getDuration();
        assertTrue(bar.getProgress() + " of " + bar.getMax() + " at " + share,
            bar.getMax() == 1000 && Math.abs(bar.getProgress() - share) <= 60);
    }

    @Test
    public void draggingTheMusicBarSeeksThereAndLeavesTheVolume() {
        AppHost host = new AppHost(null);
        host.launch();
        MusicPlayerActivity player = playAlbum(host, 2002);
        assertPlays(host, audio(), "a1002");
        float volume = audio().getVolume();
        SeekBar bar = player.findViewById(com.ss.android.ex.audioplayer.R.id.seekBar);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        bar.setProgress(600);
        drag.onStopTrackingTouch(bar);
        host.settle(100);
        long position = audio().getCurrentPosition();
        assertTrue(position + " of " + audio().getDuration(),
            position >= audio().getDuration() * 6 / 10 && position < audio().getDuration() * 7 / 10);
        assertEquals(volume, audio().getVolume(), 0f);
    }

    // ---- lessons ----

    @Test
    public void lessonPlayerPlaysTheCoursesLessonsAndReportsStudy() {
        AppHost host = new AppHost(null);
        host.launch();
        AppHost.loginAsSeedUser(host);
        Activity course = host.open("//album/lightCourse?light_course_id=5001");
        RecyclerView lessons = course.findViewById(com.ss.android.ex.album.R.id.rvSectionList);
        lessons.findViewHolderForAdapterPosition(2).itemView.findViewById(com.ss.android.ex.album.R.id.layItem).performClick();
        LessonPlayerActivity player = (LessonPlayerActivity) host.follow();
        assertPlays(host, audio(), "c7102a");
        assertEquals("The letter B", text(player, com.ss.android.ex.audioplayer.R.id.tvChapterName));
        assertEquals("自然拼读故事", text(player, com.ss.android.ex.audioplayer.R.id.tvLessonName));
        // The lesson's length, on a bar of the music player's scale.
        assertEquals("00:04", text(player, com.ss.android.ex.audioplayer.R.id.tvDuration));
        assertEquals(1000, ((SeekBar) player.findViewById(com.ss.android.ex.audioplayer.R.id.seekBar)).getMax());

        V1GetLightCoursePlayList.GetLightCoursePlayListRequest get = new V1GetLightCoursePlayList.GetLightCoursePlayListRequest();
        get.userId = "10001";
        V1GetLightCoursePlayList.LightCoursePlayListData list = ExApi.getService().getLightCoursePlayListRxJava(get).subscribeOn(Schedulers.io()).blockingFirst().data;
        assertEquals(5001, list.lightCourseId);
        List<Long> ids = new ArrayList<>();
        for (V1GetLightCoursePlayList.LightCoursePlayListItem item : list.items) ids.add(item.lessonId);
        assertEquals("[5101, 5102, 5103]", ids.toString());

        click(player, com.ss.android.ex.audioplayer.R.id.ivPlayNext);
        assertPlays(host, audio(), "c7103a");
        assertEquals("The letter C", text(player, com.ss.android.ex.audioplayer.R.id.tvChapterName));
        click(player, com.ss.android.ex.audioplayer.R.id.ivPlayPre);
        assertPlays(host, audio(), "c7102a");
        assertEquals("The letter B", text(player, com.ss.android.ex.audioplayer.R.id.tvChapterName));

        // The lesson (4 s) plays to its end: the next one starts and the study time reaches the server.
        host.settle(4000);
        assertPlays(host, audio(), "c7103a");
        assertEquals("The letter C", text(player, com.ss.android.ex.audioplayer.R.id.tvChapterName));
        await(host, () -> studySeconds() >= 3);
        assertTrue("study seconds " + studySeconds(), studySeconds() >= 3);

        // The lesson's own page; the floating controller shows the playing lesson over it.
        click(player, com.ss.android.ex.audioplayer.R.id.layLessonInfo);
        Activity detail = host.follow();
        assertEquals(ChapterDetailActivity.class, detail.getClass());
        WebView page = detail.findViewById(com.ss.android.ex.webview.R.id.wvContent);
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().endsWith(
            "/singer/chapter/info/?course_resource_id=" + CurrentSongProvider.getCurrentSong().getResourceId()));
        FloatingControllerView floating = (FloatingControllerView) FloatingWindowManager.get().getView();
        assertTrue(floating.getRootView() == detail.getWindow().getDecorView());
        assertTrue(floating.getIvPlayState().isSelected());
    }

    // ---- background playback ----

    @Test
    public void notificationAndFloatingControllerDriveThePlayerFromOtherScreens() {
        AppHost host = new AppHost(null);
        host.launch();
        MusicPlayerActivity player = playAlbum(host, 2001);
        assertPlays(host, audio(), "a1001");

        Notification notification = playerNotification(host);
        assertEquals("小星星", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The notification's next button starts the service with "next".
        tapInNotification(host, notification, com.ss.android.ex.audioplayer.R.id.ivPlayNext);
        assertPlays(host, audio(), "a1005");
        assertEquals("划船歌", title(player));
        assertEquals("划船歌", playerNotification(host).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // Back on the album page the floating controller shows the playing song ...
        player.onBackPressed();
        host.settle(300);
        Activity album = host.current();
        FloatingControllerView floating = (FloatingControllerView) FloatingWindowManager.get().getView();
        assertTrue(floating.getRootView() == album.getWindow().getDecorView());
        assertTrue(floating.getIvPlayState().isSelected());
        // ... and pauses and moves on.
        floating.getIvPlayState().performClick();
        host.settle(300);
        assertEquals(PAUSED, audio().getPlayState());
        assertFalse(floating.getIvPlayState().isSelected());
        floating.getIvNext().performClick();
        assertPlays(host, audio(), "a1001");
        assertTrue(floating.getIvPlayState().isSelected());

        // The notification's close button stops the music and takes the notification away.
        tapInNotification(host, playerNotification(host), com.ss.android.ex.audioplayer.R.id.ivClose);
        assertEquals(0, audio().getPlayState());
        assertNull(playerNotification(host));
        assertFalse(floating.getIvPlayState().isSelected());
    }

    // ---- helpers ----

    private static MusicPlayerActivity playAlbum(AppHost host, long albumId) {
        Activity album = host.open("//album/albumDetail?album_resource_id=" + albumId);
        album.findViewById(com.ss.android.ex.album.R.id.llPlayAll).performClick();
        return (MusicPlayerActivity) host.follow();
    }

    private static MediaPlayerManager audio() {
        return PlayerController.INSTANCE.getAudioPlayer();
    }

    private static MediaControlsView controls(Activity player) {
        return player.findViewById(com.ss.android.ex.videoplayer.R.id.mediaControlsView);
    }

    /** The player has the media id, is playing, and its position moves on with the clock. */
    private static void assertPlays(AppHost host, MediaPlayerManager player, String mediaId) {
        // The engine fetches the play URL on a thread of its own: allow it the (real) time.
        await(host, () -> mediaId.equals(player.getMediaId()) && player.getPlayState() == PLAYING);
        assertEquals(mediaId, player.getMediaId());
        assertEquals(PLAYING, player.getPlayState());
        long before = player.getCurrentPosition();
        host.settle(300);
        assertTrue(before + " -> " + player.getCurrentPosition(), player.getCurrentPosition() > before);
    }

    /** Settles in short steps until the condition holds (answers from the server take real time), at most 3 s. */
    private static void await(AppHost host, BooleanSupplier condition) {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            host.settle(50);
        }
    }

    private static void assertFullScreen(VideoPlayerActivity player, boolean fullScreen) {
        View video = player.findViewById(com.ss.android.ex.videoplayer.R.id.videoRenderView);
        View parent = (View) video.getParent();
        assertEquals(fullScreen, parent.getId() == com.ss.android.ex.ui.R.id.fullScreenId);
        assertEquals(!fullScreen, controls(player).isVisible());
        assertEquals(fullScreen ? View.INVISIBLE : View.VISIBLE,
            player.findViewById(com.ss.android.ex.videoplayer.R.id.videoCardListLayout).getVisibility());
    }

    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        activity.dispatchTouchEvent(down);
        activity.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    private static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String title(MusicPlayerActivity player) {
        return text(player, com.ss.android.ex.audioplayer.R.id.tvTitle);
    }

    private static String singIds(V1GetSingPlayList.SingPlayListData list) {
        List<Long> ids = new ArrayList<>();
        for (V1GetSingPlayList.SingPlayListItem item : list.items) ids.add(item.resourceId);
        return ids.toString();
    }

    /** The first line the lyric view holds (it draws them itself and has no getter). */
    private static String firstLyricLine(Activity player) {
        LyricView view = player.findViewById(com.ss.android.ex.audioplayer.R.id.lrcView);
        try {
            Field lines = LyricView.class.getDeclaredField("mLyricList");
            lines.setAccessible(true);
            List<?> list = (List<?>) lines.get(view);
            return list == null || list.isEmpty() ? null : String.valueOf(list.get(0));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The seed user's study seconds, as the server answers them. */
    private static long studySeconds() {
        return ExApi.getService().growthHarvestBrowRxJava(new V1GrowthHarvestBrow.GrowthHarvestBrowRequest())
            .subscribeOn(Schedulers.io()).blockingFirst().data.studySeconds;
    }

    private static Notification playerNotification(AppHost host) {
        NotificationManager manager = (NotificationManager) host.app().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(904);
    }

    /**
     * Taps a button of the notification's layout, then does Android's part: each start request the
     * app made (the playback buttons' PendingIntents start the service; close and collect send a
     * broadcast to the app's receiver) reaches onStartCommand of the running service.
     */
    private static void tapInNotification(AppHost host, Notification notification, int buttonId) {
        View shown = notification.bigContentView.apply(host.app(), new android.widget.FrameLayout(host.app()));
        assertTrue(shown.findViewById(buttonId).performClick());
        AudioPlayerService[] service = new AudioPlayerService[1];
        // Robolectric lists this bind among the started services too; Android starts nothing for it.
        Intent bind = new Intent("bind").setClass(host.app(), AudioPlayerService.class);
        host.app().bindService(bind, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service[0] = ((AudioPlayerService.LocalBinder) binder).getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, 0);
        host.settle(100);
        Intent start;
        int id = 0;
        while ((start = shadowOf(host.app()).getNextStartedService()) != null) {
            if (!start.filterEquals(bind)) service[0].onStartCommand(start, 0, ++id);
        }
        host.settle(300);
    }
}
