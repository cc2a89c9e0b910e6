package com.ss.android.ex.singer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.ex.album.R;
import com.ss.android.ex.audioplayer.MusicPlayerActivity;
import com.ss.android.ex.lesson.LessonLinkActivity;
import com.ss.android.ex.login.view.NormalLoginActivity;
import com.ss.android.ex.videoplayer.VideoPlayerActivity;
import com.tt.ellaza.Common;
import com.tt.ellaza.V1UserCollectionListBrow;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.ellaza.rx.ExApi;
import app.player.playlist.CurrentSongProvider;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The album detail screen "//album/albumDetail", opened from the app's start against the stand-in
 * server: the album and its songs from the server, the players and the class it leads to, and the
 * album's favourite state kept on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AlbumTest {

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

    @Test
    public void albumDetailShowsTheServersAlbumAndLeadsToItsPlayersAndClass() {
        AppHost host = new AppHost(null);
        host.launch();
        Activity album = host.open("//album/albumDetail?album_resource_id=2001");
        assertEquals("晚安儿歌", ((TextView) album.findViewById(R.id.albumTitle)).getText().toString());
        assertTrue(AppHost.texts(album).toString(), AppHost.texts(album).contains("Night sky"));
        View star = row(album, "小星星");
        View boat = row(album, "划船歌");
        // A song with a music video and a class shows both links, one without shows neither.
        assertEquals(View.VISIBLE, star.findViewById(R.id.tvMvText).getVisibility());
        assertEquals(View.VISIBLE, star.findViewById(R.id.tvClzText).getVisibility());
        assertEquals(View.GONE, boat.findViewById(R.id.tvMvText).getVisibility());
        assertEquals(View.GONE, boat.findViewById(R.id.tvClzText).getVisibility());

        boat.performClick();
        assertEquals(MusicPlayerActivity.class.getName(), started(host).getComponent().getClassName());
        assertEquals("划船歌", CurrentSongProvider.getCurrentSong().getName());

        album.findViewById(R.id.llPlayAll).performClick();
        assertEquals(MusicPlayerActivity.class.getName(), started(host).getComponent().getClassName());
        assertEquals("小星星", CurrentSongProvider.getCurrentSong().getName());

        star.findViewById(R.id.tvMvText).performClick();
        assertEquals(VideoPlayerActivity.class.getName(), started(host).getComponent().getClassName());

        star.findViewById(R.id.tvClzText).performClick();
        Intent clazz = started(host);
        assertEquals(LessonLinkActivity.class.getName(), clazz.getComponent().getClassName());
        assertEquals(3001L, clazz.getLongExtra("resource_id", 0));

        album.findViewById(R.id.ivBack).performClick();
        assertTrue(album.isFinishing());
    }

    @Test
    public void collectingTheAlbumNeedsLoginAndTheServerKeepsIt() {
        AppHost host = new AppHost(null);
        host.launch();
        Activity album = host.open("//album/albumDetail?album_resource_id=2002");
        album.findViewById(R.id.albumFavorite).performClick();
        assertEquals(NormalLoginActivity.class.getName(), started(host).getComponent().getClassName());

        AppHost.loginAsSeedUser(host);
        album = host.open("//album/albumDetail?album_resource_id=2002");
        album.findViewById(R.id.albumFavorite).performClick();
        host.settle();
        assertEquals("Favourited", toast());
        assertEquals("[2002, 2001, 2003]", collectedAlbums().toString());

        // The server's next answer carries the flag: the reopened screen knows it and uncollects.
        album = host.open("//album/albumDetail?album_resource_id=2002");
        album.findViewById(R.id.albumFavorite).performClick();
        host.settle();
        assertEquals("Removed from favourites", toast());
        assertEquals("[2001, 2003]", collectedAlbums().toString());
    }

    @Test
    public void anAlbumTheServerDoesNotKnowShowsTheEmptyNotice() {
        AppHost host = new AppHost(null);
        host.launch();
        Activity album = host.open("//album/albumDetail?album_resource_id=9999");
        assertEquals("该专辑无内容", toast());
        assertEquals(View.GONE, album.findViewById(R.id.layBanner).getVisibility());
        assertEquals(View.GONE, album.findViewById(R.id.layPlayAll).getVisibility());
    }

    /** The song row whose title is the given text. */
    private static View row(Activity album, String title) {
        ViewGroup list = album.findViewById(R.id.exRefreshLayout);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tvTitle = list.getChildAt(i).findViewById(R.id.tvTitle);
            if (tvTitle != null && title.contentEquals(tvTitle.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title + " in " + AppHost.texts(album));
    }

    /** The Activity the app asked to start last (taken off the queue, not started). */
    static Intent started(AppHost host) {
        host.settle(200);
        Intent next = shadowOf(host.app()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next;
    }

    /** The text of the last toast (the app's toasts carry their own view; lines are joined). */
    static String toast() {
        List<String> texts = new ArrayList<>();
        collect(ShadowToast.getLatestToast().getView(), texts);
        return String.join("", texts).replace("\n", "");
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<Long> collectedAlbums() {
        V1UserCollectionListBrow.UserCollectionListBrowRequest request = new V1UserCollectionListBrow.UserCollectionListBrowRequest();
        request.collectionType = 3;
        request.pageNo = 1;
        request.pageCount = 20;
        List<Long> ids = new ArrayList<>();
        for (Common.UserCollectionInfo info : ExApi.getService().userCollectionListRxJava(request).subscribeOn(Schedulers.io()).blockingFirst().data.collection) {
            ids.add(info.resourceId);
        }
        return ids;
    }
}
