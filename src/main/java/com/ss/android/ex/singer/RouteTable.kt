package com.ss.android.ex.singer

import com.ss.android.ex.album.detail.AlbumDetailActivity
import com.ss.android.ex.album.light.LightCourseActivity
import com.ss.android.ex.album.light.PayResultActivity
import com.ss.android.ex.album.light.SettlementActivity
import com.ss.android.ex.album.light.VideoLightCourseDetailActivity
import com.ss.android.ex.audioplayer.ChapterDetailActivity
import com.ss.android.ex.audioplayer.LessonPlayerActivity
import com.ss.android.ex.audioplayer.MusicPlayerActivity
import com.ss.android.ex.audiorecorder.AudioRecorderActivity
import com.ss.android.ex.homepage.AboutActivity
import com.ss.android.ex.homepage.HomeSubActivity
import com.ss.android.ex.homepage.MainActivity
import com.ss.android.ex.homepage.album.AlbumListActivity
import com.ss.android.ex.lesson.LessonLinkActivity
import com.ss.android.ex.lesson.LessonVideoActivity
import com.ss.android.ex.login.view.NormalLoginActivity
import com.ss.android.ex.login.view.OnekeyLoginActivity
import com.ss.android.ex.login.view.SetPasswordActivity
import com.ss.android.ex.login.view.VerifyIdentityActivity
import com.ss.android.ex.mine.ParentGuideActivity
import com.ss.android.ex.mine.UserLetterActivity
import com.ss.android.ex.mine.favorite.MineFavoriteActivity
import com.ss.android.ex.mine.feedback.FeedbackActivity
import com.ss.android.ex.mine.lanreren.KnowledgeAccumulationActivity
import com.ss.android.ex.mine.lanreren.MineLanreRenActivity
import com.ss.android.ex.mine.order.OrderDetailActivity
import com.ss.android.ex.mine.order.OrderListActivity
import com.ss.android.ex.mine.recent.MineRecentActivity
import com.ss.android.ex.mine.user.UserInfoCompleteActivity
import com.ss.android.ex.mine.user.UserInfoProfileActivity
import com.ss.android.ex.mine.works.MineDancePlayerActivity
import com.ss.android.ex.mine.works.MineSongPlayerActivity
import com.ss.android.ex.mine.works.MineWorksActivity
import com.ss.android.ex.plan.PlanDetailActivity
import com.ss.android.ex.settings.SettingsAccountActivity
import com.ss.android.ex.settings.SettingsActivity
import com.ss.android.ex.settings.SettingsNotificationActivity
import com.ss.android.ex.videoplayer.VideoPlayerActivity
import com.ss.android.ex.videorecorder.VideoRecorderActivity
import com.ss.android.ex.videorecorder.VideoRecorderActivityVertical
import com.ss.android.ex.webview.WebViewActivity
import router.Router

/**
 * The app's route table: each "//group/page" route the code opens and the Activity it reaches.
 * Routes that share an Activity are told apart there by the url's last path segment (the tabs of
 * MainActivity, the lists of HomeSubActivity and AlbumListActivity, the two login modes).
 */
object RouteTable {

  fun register() {
    Router.registerRoutes(mapOf(
        "//home/main" to MainActivity::class.java,
        "//home/songTab" to MainActivity::class.java,
        "//home/courseTab" to MainActivity::class.java,
        "//home/mineTab" to MainActivity::class.java,
        "//home/clazzList" to HomeSubActivity::class.java,
        "//home/planList" to HomeSubActivity::class.java,
        "//home/lightCourseStudyList" to HomeSubActivity::class.java,
        "//home/songAlbumList" to AlbumListActivity::class.java,
        "//home/videoAlbumList" to AlbumListActivity::class.java,
        "//album/albumDetail" to AlbumDetailActivity::class.java,
        "//album/lightCourse" to LightCourseActivity::class.java,
        "//album/videoLightCoursePlayer" to VideoLightCourseDetailActivity::class.java,
        "//album/settlement" to SettlementActivity::class.java,
        "//album/payResult" to PayResultActivity::class.java,
        "//audioPlayer/musicPlayer" to MusicPlayerActivity::class.java,
        "//audioPlayer/lessonPlayer" to LessonPlayerActivity::class.java,
        "//audioPlayer/chapterDetail" to ChapterDetailActivity::class.java,
        "//audioRecorder/audioRecorder" to AudioRecorderActivity::class.java,
        "//videoRecorder/HorizontalRecorder" to VideoRecorderActivity::class.java,
        "//videoRecorder/verticalRecorder" to VideoRecorderActivityVertical::class.java,
        "//videoPlayer/singleVideoPlayer" to VideoPlayerActivity::class.java,
        "//videoPlayer/albumVideoPlayer" to VideoPlayerActivity::class.java,
        "//lesson/link" to LessonLinkActivity::class.java,
        "//lesson/video" to LessonVideoActivity::class.java,
        "//plan/detail" to PlanDetailActivity::class.java,
        "//login/verificationLogin" to NormalLoginActivity::class.java,
        "//login/passwordLogin" to NormalLoginActivity::class.java,
        "//login/onekeyLogin" to OnekeyLoginActivity::class.java,
        "//login/setPassword" to SetPasswordActivity::class.java,
        "//login/verifyIdentity" to VerifyIdentityActivity::class.java,
        "//mine/works" to MineWorksActivity::class.java,
        "//mine/songWorksPlayer" to MineSongPlayerActivity::class.java,
        "//mine/danceWorksPlayer" to MineDancePlayerActivity::class.java,
        "//mine/favorite" to MineFavoriteActivity::class.java,
        "//mine/recent" to MineRecentActivity::class.java,
        "//mine/lanreRen" to MineLanreRenActivity::class.java,
        "//mine/knowledgeAccumulation" to KnowledgeAccumulationActivity::class.java,
        "//mine/orderList" to OrderListActivity::class.java,
        "//mine/orderDetail" to OrderDetailActivity::class.java,
        "//mine/userLetter" to UserLetterActivity::class.java,
        "//mine/parentGuide" to ParentGuideActivity::class.java,
        "//mine/completeInfo" to UserInfoCompleteActivity::class.java,
        "//mine/modifyInfo" to UserInfoProfileActivity::class.java,
        "//mine/feedback" to FeedbackActivity::class.java,
        "//mine/about" to AboutActivity::class.java,
        "//settings/settings" to SettingsActivity::class.java,
        "//settings/account" to SettingsAccountActivity::class.java,
        "//settings/notification" to SettingsNotificationActivity::class.java,
        "//webview/webview" to WebViewActivity::class.java
    ))
  }
}
