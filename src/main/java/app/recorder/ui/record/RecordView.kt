/*
 * Declares what a recording screen's view must offer: showing effect, filter and frame lists,
 * driving recording start, pause, resume and stop, exposing the record and preview surfaces and
 * player views, and toggling tips, controls, muting and dialogs. It extends
 * BasePresenter.BaseView. Several methods have empty default bodies, so implementers override them
 * only when needed, while the rest must be provided.
 */
package app.recorder.ui.record

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.SurfaceView
import ui.base.page.BasePresenter
import com.ss.android.ex.ui.video.MediaControlsView
import com.ss.android.ex.ui.video.VideoRenderView
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.tt.ellaza.Common

interface RecordView : BasePresenter.BaseView {
    /**
     * Nullable, so callers must handle a null Activity.
     */
    fun getActivity2(): Activity?

    /**
     * 显示特效名称信息
     */
    fun showEffects(list: List<Effect>, white: List<Effect>, preview: String?, select: String?)

    /**
     * 显示特效列表
     */
    fun updateEffects(list: List<Effect>, select: String?)

    /**
     * 显示滤镜
     */
    fun showFilters(list: List<Effect>, select: String?)

    /**
     * 显示分镜图片信息
     */
    fun showFrames(list: List<Bitmap>)

    /**
     * Starts recording; pairing it with pauseRecording, resumeRecording and stopRecording is left
     * to the implementer.
     */
    fun startRecording()

    /**
     * 设置录制预览尺寸
     */
    fun setPreviewSize(width: Int, height: Int)

    /**
     * 显示导学奖励提示框
     */
    fun showStudyRewards(list: List<Common.StudyReward>?, activityRewards: List<Common.StudyReward>?, studyTime: Long, icon: String)

    /**
     * 显示录制提示
     */
    fun showRecordingTips()

    /**
     * 影藏录制提示
     */
    fun hideRecordingTips()

    /**
     * Hides the preview; what counts as the preview is left to the implementer.
     */
    fun hidePreview()

    /**
     * These four getters all return nullable views, so callers must null-check before drawing to a
     * surface or driving playback.
     */
    fun getRecordSurfaceView(): SurfaceView?

    fun getPreviewSurfaceView(): SurfaceView?

    fun getVideoRenderView(): VideoRenderView?

    fun getMediaControlsView(): MediaControlsView?

    /**
     * 录制中禁用交互
     */
    fun setRecordingEnabled(enable: Boolean)

    /**
     * 设置播放进度
     */
    fun setProgress(progress: Int)

    /**
     * 显示录制倒计时动画
     */
    fun showRecordingCountDownAnimation(reset: Boolean = false)

    /**
     * 停止录制
     */
    fun stopRecording()

    /**
     * 暂停录制
     */
    fun pauseRecording()

    /**
     * 继续录制
     */
    fun resumeRecording()

    /**
     * 录制停止清理
     */
    fun onRecordingStopped()

    /**
     * Resets the player; declared with no default body, so every implementer must supply one.
     */
    fun resetPlayer()

    /**
     * 清空录制
     */
    fun clearRecording() {}

    /**
     * 关闭对话框
     */
    fun dismissDialog()

    /**
     * Takes a rectangle and returns a Boolean; which touch it tests is up to the implementer.
     */
    fun isTouchInside(rect: Rect): Boolean

    /**
     * 设置静音
     */
    fun setMuted(mute: Boolean)

    /**
     * 设置控制面板显示状态
     */
    fun setControlsVisible(visible: Boolean)

    fun hideControls()

    /**
     * 隐藏加载视图
     */
    fun hideLoading() {}

    /**
     * Defaults to a no-op, like the next method, so implementers may skip it.
     */
    fun showEnterDefaultLayout() {}

    /**
     * Defaults to a no-op.
     */
    fun showRecordingResumeViews() {}
}
