package com.ss.android.ex.singer;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.ex.album.R;
import com.ss.android.ex.album.light.SettlementActivity;
import com.ss.android.ex.album.light.VideoLightCourseDetailActivity;
import com.ss.android.ex.login.view.NormalLoginActivity;
import com.tt.ellaza.Common;
import com.tt.ellaza.V1LightCourseInfo;
import com.tt.ellaza.V1OrderList;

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
import java.util.Arrays;
import java.util.List;

import app.course.detail.PayTipDialog;
import app.ellaza.rx.ExApi;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Light courses "//album/lightCourse", the video lesson player "//album/videoLightCoursePlayer" and
 * checkout "//album/settlement", opened from the app's start against the stand-in server: lessons
 * and study progress from and to the server, paid lessons locked, orders made on the server and
 * left unpaid by the payment stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CourseTest {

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

    @Before
    public void media() {
        AppHost.playServerMedia();
    }

    @After
    public void logout() {
        AppHost.forgetLogin();
    }

    @Test
    public void videoCourseShowsItsLessonsAndThePlayerReportsStudyToTheServer() {
        AppHost host = new AppHost(null);
        host.launch();
        AppHost.loginAsSeedUser(host);
        Activity course = host.open("//album/lightCourse?light_course_id=5002");
        assertEquals("英语动画课", text(course, R.id.tvCourseName));
        assertEquals("¥19.90", text(course, R.id.tvPrice));
        assertTrue(AppHost.texts(course).toString(), AppHost.texts(course).containsAll(Arrays.asList("Hello!", "My family", "Colours")));
        assertEquals(View.VISIBLE, course.findViewById(R.id.tvPay).getVisibility());

        lesson(course, "Hello!").performClick();
        VideoLightCourseDetailActivity player = (VideoLightCourseDetailActivity) host.follow();
        assertEquals("Hello!", text(player, R.id.tvCourseTitle));
        assertEquals("Saying hello and goodbye.", text(player, R.id.tvCourseDesc));
        for (int i = 0; i < 40 && lessonProgress(5002, 5201) < 100; i++) host.settle(250);
        assertEquals(100, lessonProgress(5002, 5201));
        assertEquals(0, lessonProgress(5002, 5202));
    }

    @Test
    public void lessonsOfAnUnboughtCourseStayLockedAndLeadToCheckout() {
        AppHost host = new AppHost(null);
        host.launch();
        AppHost.loginAsSeedUser(host);
        // A locked video lesson opened by its route: the server refuses the chapter.
        VideoLightCourseDetailActivity player = (VideoLightCourseDetailActivity) host.open(
                "//album/videoLightCoursePlayer?resource_id=7202&light_course_chapter_id=5202");
        assertEquals(View.VISIBLE, player.findViewById(R.id.errorLayout).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.layVideoPlayer).getVisibility());

        Activity course = host.open("//album/lightCourse?light_course_id=5003");
        assertTrue(AppHost.texts(course).toString(), AppHost.texts(course).contains("Play all（2）"));
        lesson(course, "Counting sheep").performClick();
        host.settle(300);
        assertNull(shadowOf(host.app()).getNextStartedActivity());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof PayTipDialog);
        tip.findViewById(R.id.tvConfirm).performClick();
        Activity checkout = host.follow();
        assertEquals(SettlementActivity.class, checkout.getClass());
        assertEquals("睡前听听", text(checkout, R.id.tvCourseTitle));
        assertEquals("共2集", text(checkout, R.id.tvCourseChapters));
        assertEquals("9.90", text(checkout, R.id.tvPayAmount));
    }

    @Test
    public void alipayLeavesTheOrderUnpaidAndTheCourseLocked() {
        AppHost host = new AppHost(null);
        host.launch();
        Activity course = host.open("//album/lightCourse?light_course_id=5002");
        course.findViewById(R.id.tvPay).performClick();
        assertEquals(NormalLoginActivity.class.getName(), AlbumTest.started(host).getComponent().getClassName());

        AppHost.loginAsSeedUser(host);
        List<String> before = orders();
        course = host.open("//album/lightCourse?light_course_id=5002");
        course.findViewById(R.id.tvPay).performClick();
        host.settle(300);
        Activity checkout = host.follow();
        assertEquals("英语动画课", text(checkout, R.id.tvCourseTitle));
        assertTrue(checkout.findViewById(R.id.ivAliCheck).isSelected());
        checkout.findViewById(R.id.tvPayNow).performClick();
        host.settle(3000);
        assertEquals("Payment failed", AlbumTest.toast());
        assertFalse(checkout.isFinishing());
        assertNull(shadowOf(host.app()).getNextStartedActivity());

        List<String> after = orders();
        assertEquals(before.size() + 1, after.size());
        assertEquals("英语动画课 0 1990", after.get(0));
        Common.LightCourseInfoStruct info = courseInfo(5002);
        assertTrue(info.tradeInfo.needPay);
        assertEquals(3, info.lightCourseAuType);
        course = host.open("//album/lightCourse?light_course_id=5002");
        assertEquals(View.VISIBLE, course.findViewById(R.id.tvPay).getVisibility());
    }

    @Test
    public void weChatPayWithoutTheWeChatAppMakesNoOrder() {
        AppHost host = new AppHost(null);
        host.launch();
        AppHost.loginAsSeedUser(host);
        List<String> before = orders();
        Activity checkout = host.open("//album/settlement?light_course_good_id=6003");
        assertEquals("睡前听听", text(checkout, R.id.tvCourseTitle));
        checkout.findViewById(R.id.ivWeChatCheck).performClick();
        assertFalse(checkout.findViewById(R.id.ivAliCheck).isSelected());
        checkout.findViewById(R.id.tvPayNow).performClick();
        host.settle(1000);
        assertEquals("WeChat is not installed", AlbumTest.toast());
        assertEquals(before, orders());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The clickable row of the lesson with the given title in the course's lesson list. */
    private static View lesson(Activity course, String title) {
        ViewGroup list = course.findViewById(R.id.rvSectionList);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView tvTitle = row.findViewById(R.id.tvTitle);
            if (tvTitle != null && title.contentEquals(tvTitle.getText())) {
                View item = row.findViewById(R.id.layItem);
                return item != null ? item : row.findViewById(R.id.layVideoItem);
            }
        }
        throw new AssertionError("no lesson " + title + " in " + AppHost.texts(course));
    }

    private static Common.LightCourseInfoStruct courseInfo(long courseId) {
        V1LightCourseInfo.LightCourseInfoRequest request = new V1LightCourseInfo.LightCourseInfoRequest();
        request.lightCourseId = courseId;
        return ExApi.getService().lightCourseInfoRxJava(request).subscribeOn(Schedulers.io()).blockingFirst().data;
    }

    /** The user's study progress of a lesson as the server answers it with the course. */
    private static int lessonProgress(long courseId, long lessonId) {
        for (Common.Lesson lesson : courseInfo(courseId).lessons) {
            if (lesson.id == lessonId) return lesson.lessonProgressRate;
        }
        throw new AssertionError("no lesson " + lessonId);
    }

    /** The user's orders on the server, newest first: name, status, amount. */
    private static List<String> orders() {
        V1OrderList.OrderListRequest request = new V1OrderList.OrderListRequest();
        request.pageNo = 1;
        request.pageCount = 20;
        List<String> out = new ArrayList<>();
        for (Common.OrderInfo order : ExApi.getService().orderListRxJava(request).subscribeOn(Schedulers.io()).blockingFirst().data.data) {
            out.add(order.name + " " + order.status + " " + order.payAmount);
        }
        return out;
    }
}
