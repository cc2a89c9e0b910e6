package com.ss.android.ex.singer;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.Camera;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ex.audiorecorder.AudioRecorderActivity;
import com.ss.android.ex.audiorecorder.AudioRecorderFragment;
import com.ss.android.ex.mine.works.MineWorksActivity;
import com.ss.android.ex.videorecorder.EffectPanelDialog;
import com.ss.android.ex.videorecorder.R;
import com.ss.android.ex.videorecorder.VideoRecorderActivityVertical;
import com.ss.android.ex.videorecorder.VideoRecorderFragment;
import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical;
import com.ss.android.ttvecamera.TECameraServer;
import com.tt.ellaza.Common;
import com.tt.ellaza.V1CompleteModule;
import com.tt.ellaza.V1UserWorkListBrow;
import com.tt.ellaza.V1VideoInfoBrow;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ellaza.rx.ExApi;
import app.lesson.api.LessonApi;
import app.prefs.AppPaths;
import app.recorder.result.RecordingPaths;
import app.recorder.result.ResultDialog;
import app.video.recorder.VideoRecorderPresenter;
import effect.core.EffectManager;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video recorders "//videoRecorder/verticalRecorder" and "//videoRecorder/HorizontalRecorder",
 * the audio recorder "//audioRecorder/audioRecorder" and the upload of a work shown in "//mine/works",
 * from the app's start against the stand-in server, logged in as the seed user. The host gives a
 * front camera (Robolectric's), a microphone that delivers a tone as its clock goes on and free storage;
 * the recording and editing engines are the stand-ins of stubs/ (a stopped segment is written as a
 * small MP4 with a WAV beside it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecorderTest {

    @Rule
    public final TestRule closeApp = AppHost.closeAtEnd();

    private static final String VERTICAL = "//videoRecorder/verticalRecorder?video_id=m3001_3&clazz_id=3001&clazz_name=Star";

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        AppHost.stopServer();
    }

    @Before
    public void device() {
        AppHost.playServerAndLocalMedia();
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        TECameraServer.INSTANCE.cameras.clear();
        // Free space on the storage, which the download library checks before it writes.
        ShadowStatFs.registerStats("/", 100000, 50000, 50000);
        // A microphone: 16-bit mono samples of a 440 Hz tone of the given volume at 16 kHz,
        // delivered as the host's clock (which settle() advances) goes on.
        volume = 3000;
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            long start = -1;
            long delivered;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                if (start < 0) start = android.os.SystemClock.elapsedRealtime();
                // What was not read in time is lost, as a microphone's buffer overruns.
                delivered = Math.max(delivered, (android.os.SystemClock.elapsedRealtime() - start) * 32 - size);
                while ((android.os.SystemClock.elapsedRealtime() - start) * 32 < delivered + size) {
                    // As a microphone's read returns when the record stops, this one returns while
                    // the main thread waits (the app's stop waits there for its reader), since the
                    // host's clock stands still meanwhile.
                    if (android.os.Looper.getMainLooper().getThread().getState() == Thread.State.WAITING) {
                        return 0;
                    }
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        return 0;
                    }
                }
                for (int i = 0; i < size; i += 2) {
                    short sample = (short) (volume * Math.sin(2 * Math.PI * 440 * ((delivered + i) / 2) / 16000.0));
                    data[offset + i] = (byte) sample;
                    data[offset + i + 1] = (byte) (sample >> 8);
                }
                delivered += size;
                return size;
            }
        });
    }

    @After
    public void logout() {
        AppHost.forgetLogin();
    }

    private AppHost host;
    /** The amplitude of the microphone's tone; 0 is silence. */
    private volatile int volume;

    private void startLoggedIn() {
        host = new AppHost(null);
        host.installProviders();
        host.launch();
        AppHost.loginAsSeedUser(host);
    }

    /** Opens a recorder route and accepts the app's permission question and then the host's. */
    private Activity openRecorder(String route) {
        Activity recorder = host.open(route);
        confirm(com.ss.android.ex.ui.R.id.tvRightButton);
        host.grantRequestedPermissions(recorder);
        return recorder;
    }

    /** Taps a button of the dialog shown last. */
    private void confirm(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        dialog.findViewById(button).performClick();
        host.settle(300);
    }

    private VideoRecorderFragmentVertical openVertical() {
        startLoggedIn();
        VideoRecorderActivityVertical activity = (VideoRecorderActivityVertical) openRecorder(VERTICAL);
        VideoRecorderFragmentVertical fragment = activity.getRecorderFragmentVertical();
        assertNotNull("recorder not loaded after the permissions", fragment);
        host.settle();
        return fragment;
    }

    private VideoRecorderFragment openHorizontal(long clazzId, long moduleId, String videoId) {
        FragmentActivity activity = (FragmentActivity) openRecorder("//videoRecorder/HorizontalRecorder?clazz_id=" + clazzId
                + "&module_id=" + moduleId + "&video_id=" + videoId + "&title=Dance&clazz_name=Dance");
        VideoRecorderFragment fragment = (VideoRecorderFragment) activity.getSupportFragmentManager().findFragmentByTag("VideoRecorderFragment");
        assertNotNull("recorder not loaded after the permissions", fragment);
        host.settle();
        return fragment;
    }

    /** Whether a camera the app opened runs its preview. */
    private static boolean previewing() {
        for (Camera camera : TECameraServer.INSTANCE.cameras.values()) {
            if (shadowOf(camera).isPreviewing()) return true;
        }
        return false;
    }

    private static boolean shown(View root, int id) {
        View view = root.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    /** The names of the effects in the panel's list; the first entry is "none". */
    private static List<String> effectNames(EffectPanelDialog panel) {
        RecyclerView list = panel.findViewById(R.id.listEffect);
        List<String> names = new ArrayList<>();
        for (EffectPanelDialog.EffectWrapper item : ((EffectPanelDialog.EffectRecyclerAdapter) list.getAdapter()).getItems()) {
            names.add(item.getEffect() == null ? "none" : item.getEffect().getName());
        }
        return names;
    }

    private static void chooseEffect(EffectPanelDialog panel, int position) {
        RecyclerView list = panel.findViewById(R.id.listEffect);
        list.getChildAt(position).findViewById(R.id.layEffectItem).performClick();
    }

    /** Where the recorder's effect manager unpacked an effect's package. */
    private static File effectPackage(VideoRecorderPresenter presenter, String effectId) {
        EffectManager manager = presenter.getCameraPreview().getEffectManager(RuntimeEnvironment.getApplication());
        return new File(manager.session.getEffectConfig().getCacheDir(), effectId + "/config.json");
    }

    /** Counts down (the countdown animation), records for the given time, then taps stop. */
    private void recordAndStop(View root, VideoRecorderPresenter presenter, long millis) {
        assertTrue("countdown", shown(root, R.id.lavRecordingCountDown));
        host.settle(4500);
        assertEquals("recording", 1, presenter.getRecordState());
        host.settle(millis);
        click(root, R.id.ivRecordComplete);
        host.settle(2000);
        assertEquals(3, presenter.getRecordState());
    }

    /** The recorded take: the engine's segment file in the work folder. */
    private static File take() {
        return new File(AppPaths.workDir, "segment_0.mp4");
    }

    private static int durationMs(File file) {
        return AppHost.mediaDurationMs(file.toURI().toString());
    }

    /** The seed user's works on the server, newest first (work_list_type 1 dances, 2 songs). */
    private static List<Common.UserWork> works(int listType) {
        V1UserWorkListBrow.UserWorkListBrowRequest request = new V1UserWorkListBrow.UserWorkListBrowRequest();
        request.workListType = listType;
        request.pageNo = 1;
        request.pageCount = 50;
        return LessonApi.getUserWorkList(request).subscribeOn(Schedulers.io()).blockingFirst().data.works;
    }

    /** The size of the media file the server serves for a video id (its play info's URL). */
    private static long served(String videoId) {
        V1VideoInfoBrow.VideoInfoBrowRequest request = new V1VideoInfoBrow.VideoInfoBrowRequest();
        request.videoId = videoId;
        String url = ExApi.getService().videoInfoBrowRxJava(request).subscribeOn(Schedulers.io()).blockingFirst().videoInfo.originMainUrl;
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            long size = 0;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) size += n;
            return size;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = firstList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- the jobs ----

    @Test
    public void verticalRecorderPreviewsAppliesAFilterRecordsShowsTheTakeAndRetries() {
        VideoRecorderFragmentVertical fragment = openVertical();
        View root = fragment.requireView();
        VideoRecorderPresenter presenter = fragment.getPresenter();
        assertTrue("camera preview", previewing());

        // The effect panel lists the server's stickers; its filter tab the filters.
        click(root, R.id.ivOpenEffectPanel);
        host.settle();
        EffectPanelDialog panel = fragment.getEffectPanelDialog();
        assertTrue(panel.isShowing());
        assertEquals(Arrays.asList("none", "Bunny Ears", "Star Crown", "Cat Whiskers"), effectNames(panel));
        click(panel.getWindow().getDecorView(), R.id.tvEffectFilter);
        host.settle(300);
        assertEquals(Arrays.asList("none", "Sunny", "Candy", "Black and White"), effectNames(panel));
        chooseEffect(panel, 1);
        host.settle(1000);
        TextView label = root.findViewById(R.id.tvEffectName);
        assertEquals("Sunny", label.getText().toString());
        assertTrue(shown(root, R.id.tvEffectName));
        assertTrue("filter package fetched and unpacked", effectPackage(presenter, "201").isFile());
        click(panel.getWindow().getDecorView(), R.id.ivRecordStart);
        host.settle(300);
        assertFalse(panel.isShowing());

        // Record, stop: the take is written and previewed.
        click(root, R.id.ivStartStopRecord);
        recordAndStop(root, presenter, 2000);
        assertTrue(shown(root, R.id.tvCompleteRecordPreview));
        assertTrue(shown(root, R.id.videoEditorSurface));
        assertTrue(durationMs(take()) >= 2000);

        // Retry: back to the camera for a new take.
        click(root, R.id.ivClose);
        host.settle();
        assertEquals(0, presenter.getRecordState());
        assertFalse(shown(root, R.id.tvCompleteRecordPreview));
        assertTrue(shown(root, R.id.ivStartStopRecord));
        assertTrue(previewing());
    }

    @Test
    public void horizontalRecorderChecksTheBodyRecordsWithAStickerAndFinishesTheModule() {
        startLoggedIn();
        // The lesson's first part (watching) is done, so its recording part is open.
        V1CompleteModule.CompleteModuleRequest watched = new V1CompleteModule.CompleteModuleRequest();
        watched.clazzId = 3003;
        watched.moduleId = 0;
        watched.duration = 60;
        assertEquals(0, ExApi.getService().completeModuleRxJava(watched).subscribeOn(Schedulers.io()).blockingFirst().errNo);
        int dances = works(1).size();

        VideoRecorderFragment fragment = openHorizontal(3003, 1, "m3003_2");
        View root = fragment.requireView();
        VideoRecorderPresenter presenter = fragment.getPresenter();
        assertTrue("camera preview", previewing());

        click(root, R.id.ivOpenEffectPanel);
        host.settle();
        EffectPanelDialog panel = fragment.getEffectPanelDialog();
        assertEquals(Arrays.asList("none", "Bunny Ears", "Star Crown", "Cat Whiskers"), effectNames(panel));
        chooseEffect(panel, 2);
        host.settle(1000);
        assertTrue("sticker package fetched and unpacked", effectPackage(presenter, "102").isFile());
        click(panel.getWindow().getDecorView(), R.id.ivRecordStart);
        host.settle(300);

        // The record button first shows the body check; there it starts the countdown.
        click(root, R.id.ivStartStopRecord);
        host.settle(300);
        assertTrue(shown(root, R.id.bodyDetectionView));
        click(root, R.id.ivStartStopRecord);
        recordAndStop(root, presenter, 2000);
        assertTrue(shown(root, R.id.ivCompleteRecordPreview));
        assertTrue(durationMs(take()) >= 2000);

        // Upload: the module is finished with the take, which becomes a dance work.
        click(root, R.id.ivCompleteRecordPreview);
        host.settle(4000);
        assertTrue("task complete", shown(root, R.id.layTaskRetry));
        List<Common.UserWork> after = works(1);
        assertEquals(dances + 1, after.size());
        assertEquals(3003, after.get(0).clazzId);

        // Retry from there: confirmed, the camera is back for a new take.
        click(root, R.id.layTaskRetry);
        confirm(com.ss.android.ex.ui.R.id.tvRightButton);
        host.settle();
        assertEquals(0, presenter.getRecordState());
        assertTrue(shown(root, R.id.ivStartStopRecord));
        assertTrue(previewing());
    }

    @Test
    public void audioRecorderRecordsAlongScoresPlaysBackRecordsAgainAndKeepsTheSong() throws Exception {
        startLoggedIn();
        int songs = works(2).size();
        AudioRecorderActivity activity = (AudioRecorderActivity) openRecorder("//audioRecorder/audioRecorder?resource_id=1001&enter_from=play_page");
        AudioRecorderFragment fragment = (AudioRecorderFragment) activity.getSupportFragmentManager().findFragmentByTag("AudioRecorderFragment");
        assertNotNull(fragment);
        host.settle();
        View root = fragment.requireView();
        assertTrue(AppHost.texts(activity).contains("小星星"));

        // Record along the song; each finished lyric line is scored on the server (AudioAedUpload).
        click(root, com.ss.android.ex.audiorecorder.R.id.lavRecorder);
        host.settle(3500);
        assertEquals(1, fragment.getPlayState());
        assertTrue("a line was scored", shown(root, com.ss.android.ex.audiorecorder.R.id.lavRecorderResultGreat));
        click(root, com.ss.android.ex.audiorecorder.R.id.layRecorderFinish);
        host.settle(4000);
        assertEquals(3, fragment.getPlayState());
        File recording = new File(RecordingPaths.INSTANCE.getKidRecordPath());
        assertTrue("the recording", durationMs(recording) >= 3000);
        byte[] first = java.nio.file.Files.readAllBytes(recording.toPath());

        // The mix is uploaded; its result shows the score and plays it back.
        ResultDialog result = fragment.getShareDialog();
        assertNotNull("no result", result);
        assertTrue(result.isShowing());
        int sung = Integer.parseInt(((TextView) result.findViewById(com.ss.android.ex.audiorecorder.R.id.tvScore)).getText().toString());
        assertTrue("sung " + sung, sung > 50 && sung < 100);
        click(result.getWindow().getDecorView(), com.ss.android.ex.audiorecorder.R.id.ivReListen);
        host.settle(300);
        assertTrue(result.getExMediaPlayerManager().isPlaying());
        assertTrue(durationMs(new File(RecordingPaths.INSTANCE.getKidMixPath())) >= 3000);

        // Record again, a longer take in silence: it replaces the first and scores lower.
        click(result.getWindow().getDecorView(), com.ss.android.ex.audiorecorder.R.id.ivReRecord);
        host.settle(300);
        volume = 0;
        click(root, com.ss.android.ex.audiorecorder.R.id.lavRecorder);
        host.settle(4500);
        click(root, com.ss.android.ex.audiorecorder.R.id.layRecorderFinish);
        host.settle(4000);
        assertTrue("the second take", durationMs(recording) >= 4000);
        assertFalse(Arrays.equals(first, java.nio.file.Files.readAllBytes(recording.toPath())));
        result = fragment.getShareDialog();
        assertTrue(result.isShowing());
        int silent = Integer.parseInt(((TextView) result.findViewById(com.ss.android.ex.audiorecorder.R.id.tvScore)).getText().toString());
        assertTrue("silent " + silent + ", sung " + sung, silent < sung);
        assertTrue(durationMs(new File(RecordingPaths.INSTANCE.getKidMixPath())) >= 4000);

        // OK keeps it: a song work on the server, the second take, in review, shown in "//mine/works".
        click(result.getWindow().getDecorView(), com.ss.android.ex.audiorecorder.R.id.tvOk);
        host.settle();
        assertTrue(activity.isFinishing());
        List<Common.UserWork> after = works(2);
        assertEquals(songs + 1, after.size());
        assertEquals(recording.length(), served(after.get(0).recordingVideoInfo.videoId));
        assertEquals(1, after.get(0).reviewStatus);
        assertTrue(host.follow() instanceof MineWorksActivity);
    }

    @Test
    public void uploadedTakeIsListedFirstInTheWorks() {
        VideoRecorderFragmentVertical fragment = openVertical();
        View root = fragment.requireView();
        Activity recorder = fragment.requireActivity();
        click(root, R.id.ivStartStopRecord);
        recordAndStop(root, fragment.getPresenter(), 2000);
        long recorded = take().length();

        click(root, R.id.tvCompleteRecordPreview);
        for (int i = 0; i < 10 && !recorder.isFinishing(); i++) host.settle(500);
        assertTrue("the recorder leaves for the works", recorder.isFinishing());
        MineWorksActivity works = (MineWorksActivity) host.follow();
        host.settle();

        // The server holds the uploaded file as the newest dance work of the lesson.
        Common.UserWork newest = works(1).get(0);
        assertEquals(3001, newest.clazzId);
        assertEquals(recorded, served(newest.recordingVideoInfo.videoId));
        RecyclerView dances = firstList(works.getWindow().getDecorView());
        assertEquals(works(1).size(), dances.getAdapter().getItemCount());
    }

    // ---- rules, branches and error paths ----

    @Test
    public void aTakeRecordedInTwoPartsIsJoinedIntoOne() {
        VideoRecorderFragmentVertical fragment = openVertical();
        View root = fragment.requireView();
        VideoRecorderPresenter presenter = fragment.getPresenter();
        click(root, R.id.ivStartStopRecord);
        host.settle(4500);
        host.settle(1000);
        // The record button pauses; tapped again it counts down shortly and records on.
        click(root, R.id.ivStartStopRecord);
        host.settle(300);
        assertEquals(2, presenter.getRecordState());
        click(root, R.id.ivStartStopRecord);
        assertTrue("short countdown", shown(root, R.id.lavRecordingCountDown));
        host.settle(1500);
        assertEquals(1, presenter.getRecordState());
        host.settle(800);
        click(root, R.id.ivRecordComplete);
        host.settle(2000);
        assertTrue("the joined take is previewed", shown(root, R.id.tvCompleteRecordPreview));
        File[] joined = new File(AppPaths.workDir).listFiles((dir, name) -> name.startsWith("concat_") && name.endsWith(".mp4"));
        assertEquals(1, joined.length);
        assertTrue(durationMs(joined[0]) >= 2000);
    }

    @Test
    public void theSwitchCameraButtonPreviewsFromTheOtherCamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(1, back);
        VideoRecorderFragmentVertical fragment = openVertical();
        View root = fragment.requireView();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        click(root, R.id.ivSwitchCamera);
        host.settle(300);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(previewing());
        click(root, R.id.ivSwitchCamera);
        host.settle(300);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertTrue(previewing());
    }

    @Test
    public void theTakeEndsWithTheDemoVideo() {
        VideoRecorderFragmentVertical fragment = openVertical();
        View root = fragment.requireView();
        // The lesson's demo video lasts 3 s; recording without tapping stop ends with it.
        click(root, R.id.ivStartStopRecord);
        host.settle(4500 + 4000);
        assertEquals(3, fragment.getPresenter().getRecordState());
        assertTrue(shown(root, R.id.tvCompleteRecordPreview));
        int recorded = durationMs(take());
        assertTrue("recorded " + recorded, recorded >= 2000 && recorded <= 4000);
    }

    @Test
    public void anUploadTheServerRefusesForALockedPartLeavesTheTakeToUploadAgain() {
        startLoggedIn();
        int dances = works(1).size();
        // The dance part of lesson 3005 opens only after its watching part, which was not done.
        VideoRecorderFragment fragment = openHorizontal(3005, 1, "m3005_2");
        View root = fragment.requireView();
        click(root, R.id.ivStartStopRecord);
        host.settle(300);
        click(root, R.id.ivStartStopRecord);
        recordAndStop(root, fragment.getPresenter(), 1000);
        click(root, R.id.ivCompleteRecordPreview);
        host.settle(4000);
        assertFalse(fragment.getPresenter().isUploading());
        assertTrue("upload button again", shown(root, R.id.ivCompleteRecordPreview));
        assertEquals("", ((TextView) root.findViewById(R.id.ivCompleteRecordPreview)).getText().toString());
        assertTrue(shown(root, R.id.ivClose));
        assertFalse(shown(root, R.id.layTaskRetry));
        assertEquals(dances, works(1).size());
    }

    @Test
    public void withoutASessionNoUploadSignIsGivenAndTheTakeStays() {
        VideoRecorderFragmentVertical fragment = openVertical();
        View root = fragment.requireView();
        click(root, R.id.ivStartStopRecord);
        recordAndStop(root, fragment.getPresenter(), 1000);
        AppHost.forgetLogin();
        click(root, R.id.tvCompleteRecordPreview);
        host.settle(3000);
        assertFalse(fragment.getPresenter().isUploading());
        assertFalse(fragment.requireActivity().isFinishing());
        assertTrue(shown(root, R.id.tvCompleteRecordPreview));
        assertTrue(shown(root, R.id.ivClose));
        assertTrue(take().isFile());
    }

    @Test
    public void cancellingThePermissionQuestionClosesTheRecorderWithoutTheCamera() {
        startLoggedIn();
        Activity recorder = host.open(VERTICAL);
        confirm(com.ss.android.ex.ui.R.id.tvLeftButton);
        assertTrue(recorder.isFinishing());
        assertNull(((VideoRecorderActivityVertical) recorder).getRecorderFragmentVertical());
        assertTrue(TECameraServer.INSTANCE.cameras.isEmpty());
    }

    @Test
    public void quittingWhileRecordingPausesAsksAndClosingTheQuestionRecordsOn() {
        startLoggedIn();
        VideoRecorderFragment fragment = openHorizontal(3005, 1, "m3005_2");
        View root = fragment.requireView();
        VideoRecorderPresenter presenter = fragment.getPresenter();
        click(root, R.id.ivStartStopRecord);
        host.settle(300);
        click(root, R.id.ivStartStopRecord);
        host.settle(4500);
        assertEquals(1, presenter.getRecordState());

        click(root, R.id.ivClose);
        host.settle(300);
        assertEquals("paused behind the question", 2, presenter.getRecordState());
        confirm(com.ss.android.ex.ui.R.id.ivCloseButton);
        assertEquals("recording on, without a countdown", 1, presenter.getRecordState());

        click(root, R.id.ivClose);
        host.settle(300);
        confirm(com.ss.android.ex.ui.R.id.tvLeftButton);
        assertTrue(fragment.requireActivity().isFinishing());
    }

    @Test
    public void stoppingTheAudioRecorderBeforeItRecordsOnlyHints() {
        startLoggedIn();
        AudioRecorderActivity activity = (AudioRecorderActivity) openRecorder("//audioRecorder/audioRecorder?resource_id=1001&enter_from=play_page");
        AudioRecorderFragment fragment = (AudioRecorderFragment) activity.getSupportFragmentManager().findFragmentByTag("AudioRecorderFragment");
        host.settle();
        click(fragment.requireView(), com.ss.android.ex.audiorecorder.R.id.layRecorderFinish);
        host.settle();
        // (The app's toast breaks its text into rows of 8 characters.)
        assertEquals(activity.getString(com.ss.android.ex.audiorecorder.R.string.recorder_has_not_start_tip), toastText().replace("\n", ""));
        assertEquals(0, fragment.getPlayState());
        assertNull(fragment.getShareDialog());
        assertNull(fragment.getUploadPanel());
    }

    @Test
    public void thePausedSpanOfASongRecordingIsLeftOut() {
        startLoggedIn();
        AudioRecorderActivity activity = (AudioRecorderActivity) openRecorder("//audioRecorder/audioRecorder?resource_id=1001&enter_from=play_page");
        AudioRecorderFragment fragment = (AudioRecorderFragment) activity.getSupportFragmentManager().findFragmentByTag("AudioRecorderFragment");
        host.settle();
        View root = fragment.requireView();
        click(root, com.ss.android.ex.audiorecorder.R.id.lavRecorder);
        host.settle(1500);
        click(root, com.ss.android.ex.audiorecorder.R.id.lavRecorder);
        assertEquals(2, fragment.getPlayState());
        host.settle(3000);
        click(root, com.ss.android.ex.audiorecorder.R.id.lavRecorder);
        assertEquals(1, fragment.getPlayState());
        host.settle(1500);
        click(root, com.ss.android.ex.audiorecorder.R.id.layRecorderFinish);
        host.settle(1000);
        int recorded = durationMs(new File(RecordingPaths.INSTANCE.getKidRecordPath()));
        assertTrue("recorded " + recorded, recorded >= 2500 && recorded < 4500);
    }

    /** The text of the toast shown last (the app's toasts carry their own view). */
    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast", toast);
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        List<String> texts = new ArrayList<>();
        collect(toast.getView(), texts);
        return String.join(" ", texts);
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }
}
