package com.ss.android.ex.singer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ex.homepage.MainActivity;
import com.ss.android.ex.lesson.LessonLinkActivity;
import com.ss.android.ex.lesson.LessonVideoActivity;
import com.ss.android.ex.login.view.NormalLoginActivity;
import com.ss.android.ex.mine.works.MineWorksActivity;
import com.ss.android.ex.plan.PlanDetailActivity;
import com.ss.android.ex.plan.R;
import com.ss.android.ex.videorecorder.VideoRecorderActivity;
import com.tt.ellaza.Common;
import com.tt.ellaza.V1ClazzInfoBrow;
import com.tt.ellaza.V1CompleteModule;
import com.tt.ellaza.V1GrowthHarvestBrow;
import com.tt.ellaza.V1PlanInfoBrow;
import com.tt.ellaza.V1UserRewardBalance;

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

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import app.ellaza.rx.ExApi;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plans, classes and lessons opened from the app's start against the stand-in server: the plan
 * detail "//plan/detail" with its lessons, a lesson's steps "//lesson/link" and the step video
 * "//lesson/video", whose end reports the step (CompleteModule) and the study time
 * (StudyTimeUpload); a plan whose stars are all earned claims its reward (CompletePlan).
 * Each test works on its own classes of the seed (3001, 3002, 3003, 3004) or compares the
 * server's answers before and after, so the order of the tests does not matter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlanTest {

    @Rule
    public final TestRule closeApp = AppHost.closeAtEnd();

    private static final String PLAN_INFO = "/api/main/clazz/v1/plan_info_brow";
    private static final String COMPLETE_MODULE = "/api/main/clazz/v1/complete_module";
    private static final String CLAZZ_INFO = "/api/main/clazz/v1/clazz_info_brow";
    private static final String COMPLETE_PLAN = "/api/main/clazz/v1/complete_plan";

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
        ApiServer.answer(PLAN_INFO, 200, null);
        ApiServer.answer(COMPLETE_MODULE, 200, null);
        ApiServer.answer(CLAZZ_INFO, 200, null);
        AppHost.forgetLogin();
    }

    @Test
    public void planFromThePlanListShowsTheServersPlanAndOpensALesson() {
        AppHost host = new AppHost(null);
        host.launch();
        Activity plans = host.open("//home/planList");
        listItem(plans, "启蒙计划").performClick();
        Activity plan = host.follow();
        assertEquals(PlanDetailActivity.class, plan.getClass());
        assertEquals("启蒙计划", text(plan, R.id.tvPlanName));
        assertEquals("Starter Plan", text(plan, R.id.tvPlanEnName));
        assertEquals("Two classes to start singing in English.", text(plan, R.id.tvPlanDesc));
        assertEquals(List.of("0~2.5岁", "2.5~4岁", "Listening"), texts(plan.findViewById(R.id.layPlanLabel)));
        assertEquals("已学0首/共2首", text(plan, R.id.tvLessonProgress));
        assertEquals("0/18", text(plan, R.id.tvStarProgress));
        assertEquals(List.of("星星课", "农场课"), lessonNames(plan));
        assertEquals("500 learning", text(lessonRow(plan, "星星课"), R.id.tvLearnerCount));
        // the header opens the plan's introduction
        ((View) plan.findViewById(R.id.ivPlanCover).getParent()).performClick();
        host.settle(300);
        List<String> intro = AppHost.texts(ShadowDialog.getLatestDialog());
        assertTrue(intro.toString(), intro.containsAll(List.of("启蒙计划", "Starter Plan", "Two classes to start singing in English.")));
        ShadowDialog.getLatestDialog().dismiss();

        lessonRow(plan, "农场课").performClick();
        Activity link = host.follow();
        assertEquals(LessonLinkActivity.class, link.getClass());
        assertEquals(3002L, link.getIntent().getLongExtra("resource_id", 0));
        assertEquals("plan_detail_study", link.getIntent().getStringExtra("enter_from"));
        assertEquals("农场课", text(link, R.id.tvLessonName));
        assertEquals("Farm Class", text(link, R.id.tvLessonEnName));
    }

    @Test
    public void lessonLinkShowsTheStepsAndTheSongAndOpensTheFirstStepsVideo() {
        AppHost host = new AppHost(null);
        host.launch();
        AppHost.loginAsSeedUser(host);
        Activity link = host.open("//lesson/link?resource_id=3003");
        assertEquals("身体舞", text(link, R.id.tvLessonName));
        assertEquals("Watch", text(link, R.id.tvLinkFirstName));
        assertEquals("Dance and record", text(link, R.id.tvLinkSecondName));
        assertEquals("/6", text(link, R.id.tvStarCount));
        assertEquals(View.GONE, link.findViewById(R.id.ivLinkFirstLock).getVisibility());
        assertEquals(View.VISIBLE, link.findViewById(R.id.ivLinkSecondLock).getVisibility());

        // the song's introduction: tags by group, key words, and each ability's text from the server
        ViewGroup titleBar = (ViewGroup) link.findViewById(R.id.tvLessonName).getParent().getParent();
        titleBar.getChildAt(titleBar.getChildCount() - 1).performClick();
        host.settle();
        View intro = ShadowDialog.getLatestDialog().findViewById(R.id.layRoot);
        assertEquals("0~2.5岁、2.5~4岁、4~6岁", text(intro, R.id.tvSuitAge));
        assertEquals("Body", text(intro, R.id.tvSongTheme));
        assertEquals("Dance", text(intro, R.id.tvMusicStyle));
        List<String> shown = texts(intro);
        assertTrue(shown.toString(), shown.contains("Speaking"));
        assertTrue(shown.toString(), shown.contains("Saying words and short sentences."));
        assertTrue(shown.toString(), shown.contains("shoulders"));
        assertTrue(shown.toString(), shown.contains("Head, shoulders, knees and toes."));

        ((ViewGroup) link.findViewById(R.id.layStarProgress).getParent()).getChildAt(1).performClick();
        assertEquals(MineWorksActivity.class.getName(), AlbumTest.started(host).getComponent().getClassName());

        step(link, R.id.tvLinkFirstName).performClick();
        Intent video = AlbumTest.started(host);
        assertEquals(LessonVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(3003L, video.getLongExtra("resource_id", 0));
        assertEquals(0, video.getIntExtra("link_no", -1));
        assertEquals("m3003_1", video.getStringExtra("video_id"));
        assertEquals("Watch", video.getStringExtra("title"));
        assertFalse(video.getBooleanExtra("has_accomplished", true));
    }

    @Test
    public void watchedStepVideoReportsTheStepAndStudyTimeAndTheLessonAndPlanShowTheStars() {
        AppHost host = new AppHost(null);
        host.launch();
        AppHost.loginAsSeedUser(host);
        long secondsBefore = studySeconds();
        Activity plan = host.open("//plan/detail?resource_id=4001");
        lessonRow(plan, "星星课").performClick();
        Activity link = host.follow();
        step(link, R.id.tvLinkFirstName).performClick();
        LessonVideoActivity video = (LessonVideoActivity) host.follow();
        assertEquals("Watch", text(video, R.id.tvTitle));
        View awards = video.findViewById(R.id.layAccomplishedAwards);
        for (int i = 0; i < 20 && !awards.isShown(); i++) host.settle(500);
        assertTrue(awards.isShown());

        List<Common.SingerClazzModule> modules = clazz(3001).singerClazz.moduleList;
        assertEquals(2, modules.get(0).moduleLockType);
        assertEquals(3, stars(modules.get(0).userMaxRewards));
        assertEquals(1, modules.get(1).moduleLockType);
        assertEquals(secondsBefore + 3, studySeconds());

        // the award's "continue" goes on to the next step, whose end is reported the same way
        tapContinue(host, video);
        assertFalse(awards.isShown());
        assertEquals("Learn the words", text(video, R.id.tvTitle));
        for (int i = 0; i < 20 && !awards.isShown(); i++) host.settle(500);
        assertTrue(awards.isShown());
        assertEquals(2, clazz(3001).singerClazz.moduleList.get(1).moduleLockType);

        video.findViewById(R.id.ivAwardBack).performClick();
        assertTrue(video.isFinishing());
        assertEquals(link, host.returnToPrevious());
        assertEquals("6", text(link, R.id.tvStarProgress));
        assertEquals("/9", text(link, R.id.tvStarCount));
        assertEquals(View.GONE, link.findViewById(R.id.ivLinkThirdLock).getVisibility());

        link.onBackPressed();
        assertEquals(plan, host.returnToPrevious());
        assertEquals("6/18", text(plan, R.id.tvStarProgress));
        View row = lessonRow(plan, "星星课");
        assertEquals("Progress 2/3", text(row, R.id.tvLinkProgress));
        assertEquals("6/9", text(row, R.id.tvStarProgress));
    }

    @Test
    public void planWithAllItsStarsClaimsItsRewardOnce() {
        AppHost host = new AppHost(null);
        int diamonds = allStarsOfPlan4002(host);

        PlanDetailActivity plan = (PlanDetailActivity) host.open("//plan/detail?resource_id=4002");
        assertEquals("6/6", text(plan, R.id.tvStarProgress));
        assertEquals("已学1首/共1首", text(plan, R.id.tvLessonProgress));
        assertTrue(plan.findViewById(R.id.layDialogContent).isShown());
        assertEquals(diamonds + 3, balance(3));
        assertTrue(planInfo(4002).plan.isReceiveDiamond);

        plan.findViewById(R.id.tvDialogOk).performClick();
        assertFalse(plan.findViewById(R.id.layDialogContent).isShown());
        Intent home = AlbumTest.started(host);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(1, home.getIntExtra("tab_index", 0));

        // back on the plan: the reward is not claimed again
        assertEquals(plan, host.returnToPrevious());
        assertFalse(plan.findViewById(R.id.layDialogContent).isShown());
        assertEquals(diamonds + 3, balance(3));
    }

    @Test
    public void planWhoseRewardClaimFailsStaysOpenWithoutTheReward() {
        AppHost host = new AppHost(null);
        int diamonds = allStarsOfPlan4002(host);
        ApiServer.answer(COMPLETE_PLAN, 500, "{}");
        try {
            PlanDetailActivity plan = (PlanDetailActivity) host.open("//plan/detail?resource_id=4002");
            host.settle();
            assertEquals("6/6", text(plan, R.id.tvStarProgress));
            assertFalse(plan.findViewById(R.id.layDialogContent).isShown());
            assertEquals(diamonds, balance(3));
            assertTrue(AppHost.errors().toString(), AppHost.errors().stream().noneMatch(e -> e.startsWith("ExCrash")));
        } finally {
            ApiServer.answer(COMPLETE_PLAN, 200, null);
        }
    }

    @Test
    public void lessonWithAllItsStarsGuidesOnceToThePlansNextUnfinishedLesson() {
        AppHost host = new AppHost(null);
        host.launch();
        AppHost.loginAsSeedUser(host);
        answerAllStepsDone(3001);
        Activity plan = host.open("//plan/detail?resource_id=4001");
        lessonRow(plan, "星星课").performClick();
        Activity link = host.follow();
        assertEquals("9", text(link, R.id.tvStarProgress));
        assertTrue(link.findViewById(R.id.layWholeStarGuide).isShown());
        assertEquals("Next lesson", text(link, R.id.tvWholeStarButton));
        link.findViewById(R.id.tvWholeStarButton).performClick();
        Intent next = AlbumTest.started(host);
        assertEquals(LessonLinkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3002L, next.getLongExtra("resource_id", 0));
        assertArrayEquals(new long[] {3002L}, next.getLongArrayExtra("un_whole_star_lesson_id_arr"));

        // shown once per lesson
        link = host.open("//lesson/link?resource_id=3001");
        assertEquals("9", text(link, R.id.tvStarProgress));
        assertFalse(link.findViewById(R.id.layWholeStarGuide).isShown());
    }

    @Test
    public void recordingStepPlaysItsVideoOnceThenOpensTheRecorder() {
        AppHost host = new AppHost(null);
        host.launch();
        AppHost.loginAsSeedUser(host);
        answerAllStepsDone(3001);
        Activity link = host.open("//lesson/link?resource_id=3001");
        step(link, R.id.tvLinkThirdName).performClick();
        Intent video = AlbumTest.started(host);
        assertEquals(LessonVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(2, video.getIntExtra("link_no", -1));
        assertTrue(video.getBooleanExtra("has_accomplished", false));

        step(link, R.id.tvLinkThirdName).performClick();
        Intent recorder = AlbumTest.started(host);
        assertEquals(VideoRecorderActivity.class.getName(), recorder.getComponent().getClassName());
        assertEquals(4001L, recorder.getLongExtra("plan_id", 0));
        assertEquals(3001L, recorder.getLongExtra("clazz_id", 0));
        assertEquals(1001L, recorder.getLongExtra("song_id", 0));
        assertEquals(2L, recorder.getLongExtra("module_id", -1));
        assertEquals("m3001_3", recorder.getStringExtra("video_id"));
    }

    @Test
    public void planThatFailsToLoadShowsTheErrorLayoutAndItsButtonReloads() {
        AppHost host = new AppHost(null);
        host.launch();
        Activity unknown = host.open("//plan/detail?resource_id=4999");
        assertTrue(unknown.findViewById(R.id.errorLayout).isShown());

        ApiServer.answer(PLAN_INFO, 500, "{}");
        Activity plan = host.open("//plan/detail?resource_id=4002");
        View error = plan.findViewById(R.id.errorLayout);
        assertTrue(error.isShown());
        assertFalse(plan.findViewById(R.id.lvLesson).isShown());
        ApiServer.answer(PLAN_INFO, 200, null);
        error.findViewById(R.id.btnNetError).performClick();
        host.settle();
        assertFalse(error.isShown());
        assertEquals("出行计划", text(plan, R.id.tvPlanName));
        assertEquals(List.of("巴士课"), lessonNames(plan));
    }

    @Test
    public void lessonStepsNeedALoginAndAnOpenStep() {
        AppHost host = new AppHost(null);
        host.launch();
        Activity link = host.open("//lesson/link?resource_id=3001");
        assertFalse(link.findViewById(R.id.layStarProgress).isShown());
        step(link, R.id.tvLinkFirstName).performClick();
        assertEquals(NormalLoginActivity.class.getName(), AlbumTest.started(host).getComponent().getClassName());

        AppHost.loginAsSeedUser(host);
        // the plan's second class stays locked until the first is finished
        link = host.open("//lesson/link?resource_id=3002");
        assertEquals("0", text(link, R.id.tvStarProgress));
        assertEquals(View.VISIBLE, link.findViewById(R.id.ivLinkFirstLock).getVisibility());
        step(link, R.id.tvLinkFirstName).performClick();
        host.settle(300);
        assertEquals("Finish the step before first", AlbumTest.toast());
        assertNull(shadowOf(host.app()).getNextStartedActivity());
    }

    @Test
    public void leavingAStepVideoEarlyAsksFirstAndReportsNothing() {
        AppHost host = new AppHost(null);
        host.launch();
        AppHost.loginAsSeedUser(host);
        int lockBefore = clazz(3003).singerClazz.moduleList.get(0).moduleLockType;
        Activity link = host.open("//lesson/link?resource_id=3003");
        step(link, R.id.tvLinkFirstName).performClick();
        LessonVideoActivity video = (LessonVideoActivity) host.follow();
        View notice = video.findViewById(R.id.layUnaccomplishedNotice);

        video.onBackPressed();
        assertTrue(notice.isShown());
        assertFalse(video.isFinishing());
        video.findViewById(R.id.tvContinue).performClick();
        assertFalse(notice.isShown());
        host.settle(300);
        video.onBackPressed();
        video.findViewById(R.id.layExit).performClick();
        assertTrue(video.isFinishing());
        assertEquals(link, host.returnToPrevious());
        assertEquals(lockBefore, clazz(3003).singerClazz.moduleList.get(0).moduleLockType);
    }

    @Test
    public void recordingStepVideoOffersTheRecorderAndItsEndReportsNothing() {
        AppHost host = new AppHost(null);
        host.launch();
        AppHost.loginAsSeedUser(host);
        completeStep(4002, 3004, 0, "m3004_1");
        Common.SingerClazzModule before = clazz(3004).singerClazz.moduleList.get(1);
        Activity link = host.open("//lesson/link?resource_id=3004");
        step(link, R.id.tvLinkSecondName).performClick();
        LessonVideoActivity video = (LessonVideoActivity) host.follow();
        assertEquals("Sing and record", text(video, R.id.tvTitle));
        assertTrue(video.findViewById(R.id.ivToRecord).isShown());
        View recorded = video.findViewById(R.id.layRecordVideoAccomplished);
        for (int i = 0; i < 20 && !recorded.isShown(); i++) host.settle(500);
        assertTrue(recorded.isShown());
        assertFalse(video.findViewById(R.id.layAccomplishedAwards).isShown());
        assertEquals(before, clazz(3004).singerClazz.moduleList.get(1));

        video.findViewById(R.id.ivToRecord).performClick();
        Intent recorder = AlbumTest.started(host);
        assertEquals(VideoRecorderActivity.class.getName(), recorder.getComponent().getClassName());
        assertEquals(4002L, recorder.getLongExtra("plan_id", 0));
        assertEquals(3004L, recorder.getLongExtra("clazz_id", 0));
        assertEquals(1L, recorder.getLongExtra("module_id", -1));
        assertEquals("m3004_2", recorder.getStringExtra("video_id"));
        assertTrue(video.isFinishing());
    }

    @Test
    public void stepTheServerRefusesShowsNoRewards() {
        AppHost host = new AppHost(null);
        host.launch();
        AppHost.loginAsSeedUser(host);
        ApiServer.answer(COMPLETE_MODULE, 200, "{\"err_no\":4001,\"err_tips\":\"locked\"}");
        Activity link = host.open("//lesson/link?resource_id=3003");
        step(link, R.id.tvLinkFirstName).performClick();
        LessonVideoActivity video = (LessonVideoActivity) host.follow();
        View controls = video.findViewById(R.id.layTitle);
        for (int i = 0; i < 20 && controls.isShown(); i++) host.settle(500);
        host.settle();
        assertFalse(controls.isShown());
        assertFalse(video.findViewById(R.id.layAccomplishedAwards).isShown());
        assertFalse(video.isFinishing());
    }

    // ---- helpers ----

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The texts of the TextViews shown in a view. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The row of a RecyclerView list whose texts include the given one. */
    private static View listItem(Activity activity, String title) {
        return findRow(activity.getWindow().getDecorView(), title);
    }

    private static View findRow(View view, String title) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(title)) return list.getChildAt(i);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findRow(group.getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The names of the lesson rows in the plan's list. */
    private static List<String> lessonNames(Activity plan) {
        ViewGroup list = plan.findViewById(R.id.lvLesson);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvLessonName);
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    private static View lessonRow(Activity plan, String name) {
        ViewGroup list = plan.findViewById(R.id.lvLesson);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.tvLessonName);
            if (tv != null && name.contentEquals(tv.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no lesson " + name + " in " + lessonNames(plan));
    }

    /** The tappable step of the lesson map holding the given name view. */
    private static View step(Activity link, int nameId) {
        return (View) link.findViewById(nameId).getParent();
    }

    private static int stars(List<Common.StudyReward> rewards) {
        int stars = 0;
        if (rewards != null) for (Common.StudyReward r : rewards) if (r.rewardType == 2) stars += r.amount;
        return stars;
    }

    private static Common.SingerClazzStruct clazz(long id) {
        return clazzResponse(id).data;
    }

    private static V1ClazzInfoBrow.ClazzInfoBrowResponse clazzResponse(long id) {
        V1ClazzInfoBrow.ClazzInfoBrowRequest request = new V1ClazzInfoBrow.ClazzInfoBrowRequest();
        request.resourceId = id;
        return ExApi.getService().clazzInfoBrowRxJava(request).subscribeOn(Schedulers.io()).blockingFirst();
    }

    /** From now on the server answers the class as if its every step were done with full stars. */
    private static void answerAllStepsDone(long clazzId) {
        V1ClazzInfoBrow.ClazzInfoBrowResponse done = clazzResponse(clazzId);
        for (Common.SingerClazzModule module : done.data.singerClazz.moduleList) {
            Common.StudyReward stars = new Common.StudyReward();
            stars.rewardType = 2;
            stars.amount = 3;
            module.userMaxRewards = new ArrayList<>(List.of(stars));
            module.moduleLockType = 2;
        }
        ApiServer.answer(CLAZZ_INFO, 200, new com.google.gson.Gson().toJson(done));
    }

    /**
     * Taps "continue" on the award animation of a finished step (the app takes taps there once its
     * award sounds have played, on their own thread).
     */
    private static void tapContinue(AppHost host, Activity video) {
        View award = video.findViewById(R.id.lavAccomplishedAwards);
        for (int i = 0; i < 50 && shadowOf(award).getOnTouchListener() == null; i++) host.settle(100);
        float x = award.getWidth() * 0.5f, y = award.getHeight() * 0.7f;
        long now = android.os.SystemClock.uptimeMillis();
        award.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        award.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, x, y, 0));
        host.settle(300);
    }

    private static Common.SingerPlanStruct planInfo(long id) {
        V1PlanInfoBrow.PlanInfoBrowRequest request = new V1PlanInfoBrow.PlanInfoBrowRequest();
        request.resourceId = id;
        return ExApi.getService().planInfoBrowRxJava(request).subscribeOn(Schedulers.io()).blockingFirst().data;
    }

    /** The user's study time on the server, in seconds. */
    private static long studySeconds() {
        return ExApi.getService().growthHarvestBrowRxJava(new V1GrowthHarvestBrow.GrowthHarvestBrowRequest())
                .subscribeOn(Schedulers.io()).blockingFirst().data.studySeconds;
    }

    /**
     * Starts the app logged in as the seed user with both steps of plan 4002's only class done with
     * full stars, as the video and the recorder report them; returns the diamonds before the reward.
     */
    private static int allStarsOfPlan4002(AppHost host) {
        host.launch();
        AppHost.loginAsSeedUser(host);
        completeStep(4002, 3004, 0, "m3004_1");
        completeStep(4002, 3004, 1, "m3004_2");
        return balance(3);
    }

    /** The user's reward balance of one type on the server (1 coins, 2 stars, 3 diamonds). */
    private static int balance(int type) {
        V1UserRewardBalance.UserRewardBalanceResponse response = ExApi.getService()
                .userRewardBalanceRxJava(new V1UserRewardBalance.UserRewardBalanceRequest())
                .subscribeOn(Schedulers.io()).blockingFirst();
        return sum(response.data.studyRewards, type);
    }

    private static int sum(List<Common.StudyReward> rewards, int type) {
        int n = 0;
        for (Common.StudyReward r : rewards) if (r.rewardType == type) n += r.amount;
        return n;
    }

    /** Reports a step as fully watched, as the app's players do at its end. */
    private static void completeStep(long planId, long clazzId, int index, String videoId) {
        V1CompleteModule.CompleteModuleRequest request = new V1CompleteModule.CompleteModuleRequest();
        request.planId = planId;
        request.clazzId = clazzId;
        request.moduleId = index;
        request.videoId = videoId;
        request.duration = 3;
        assertEquals(0, ExApi.getService().completeModuleRxJava(request).subscribeOn(Schedulers.io()).blockingFirst().errNo);
    }
}
