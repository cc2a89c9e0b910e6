/*
 * Shows one real-time light course card with its name, its cover and at most its first two
 * lessons, and starts playback of the course's lessons. Callers must set course and disposable
 * before useProps binds the texts and click handlers. Each play tap goes through playSong, which
 * rebuilds the shared CurrentSongProvider playlist and then configures PlayerController. While the
 * view is attached, songEventListener is registered with PlayerController. updatePlayState reads
 * provider and player state to highlight whichever of the two shown lessons is current and
 * playing.
 */
package com.ss.android.ex.homepage.viewholder.homepage

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.model.KeyPath
import router.Router
import app.analytics.CommonCenterNetworkHelper
import app.player.playlist.CurrentSongProvider
import app.log.AppLogger
import app.util.DateUtils
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.exsong.songlist.SongBean
import com.ss.android.ex.homepage.R
import com.ss.android.ex.ui.widget.CircleImageView
import com.tt.ellaza.HomePageCommon.HPRealtimeLightCourseLesson
import com.tt.ellaza.HomePageCommon.HPRealtimeLightCourseStruct
import com.tt.ellaza.V1LightCourseInfo.LightCourseInfoRequest
import app.homepage.epoxy.models.LightCoursePlayListener
import app.player.PlayerController
import app.util.replaceColor
import app.image.loadImageFromNetwork
import app.view.extensions.gone
import app.view.extensions.visible
import app.view.extensions.throttleClick

class TabHomeRealTimeLightCourse @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "TabHomeRealTimeLightCourse"
    }

    /**
     * Must be assigned before useProps, updatePlayState or any click handler runs; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var course: HPRealtimeLightCourseStruct
    /**
     * Handed to the network helper in fetchLightCourseInfo, so it must be assigned before any play
     * tap.
     */
    lateinit var disposable: ExAutoDisposable
    /**
     * Created once per view and reused across attach and detach, so removeListener is given the
     * same instance that addListener registered.
     */
    private val songEventListener = LightCoursePlayListener(this)

    /**
     * Only logs the outcome: a response counts as success only when data is non-null and errNo is
     * 0. Nothing here feeds into playback.
     */
    private fun fetchLightCourseInfo() {
        val request = LightCourseInfoRequest()
        request.lightCourseId = course.lightCourseId
        // The call is asynchronous, so playSong continues without waiting for this response.
        CommonCenterNetworkHelper.fetchLightCourseInfo(disposable, request, { response ->
            if (response.data == null || response.errNo != 0) {
                AppLogger.e(TAG, "fetchLightCourseInfo error ${response.errNo} ${response.errTips} ")
            } else {
                AppLogger.d(TAG, "fetchLightCourseInfo:  data ${response.data}")
            }
        }, { error ->
            AppLogger.errorWithMessage(TAG, error, "fetchLightCourseInfo error")
        })
    }

    /**
     * Position indexes course.items. Songs are added in item order, so the same index picks the
     * same lesson in the playlist. Null items give an empty playlist.
     */
    private fun playSong(position: Int) {
        fetchLightCourseInfo()
        val songs = arrayListOf<SongBean>()
        course.items?.forEach {
            songs.add(songBean(it))
        }
        // Computed before refresh and setPlaylist replace the provider state it reads. It is false
        // only when this course is already current and the current song is the tapped lesson.
        val isFreshPlay =
            when {
                course.lightCourseId == CurrentSongProvider.currentLightCourseId() -> {
                    // Example: this course is current and the tapped item 1 has the current song's
                    // resourceId, so this is false. Tapping item 0 instead gives true. An
                    // out-of-range position yields null, which differs from any non-null current
                    // resourceId.
                    course.items?.getOrNull(position)?.resourceId != CurrentSongProvider.currentSong()?.resourceId
                }
                else -> true
            }
        // Refresh, then playlist, then index. Configure runs last so it sees the new playlist and
        // index.
        CurrentSongProvider.refresh()
        CurrentSongProvider.setPlaylist(songs = songs, lightCourseId = course.lightCourseId)
        CurrentSongProvider.setPlayIndex(position)
        PlayerController.configure(false, true, isFreshPlay)

    }

    /**
     * Tags each song with this course's id, which currentLightCourseId is later compared against.
     * mediaId is null when the lesson has no audioInfo.
     */
    private fun songBean(lesson: HPRealtimeLightCourseLesson): SongBean {
        return SongBean(resourceId = lesson.resourceId, name = lesson.name, lightCourseId = course.lightCourseId, mediaId = lesson.audioInfo?.vid, lessonId = lesson.lessonId)
    }

    fun updatePlayState() {
        val isCurrent = CurrentSongProvider.currentLightCourseId() == course.lightCourseId
        val isPlaying = PlayerController.isPlaying
        // Lesson 1 is highlighted only when this course is current, the player is playing and the
        // current song's resourceId equals item 0's. Otherwise the static play icon and gray text
        // are restored.
        if (isCurrent && isPlaying && course.items?.getOrNull(0)?.resourceId == CurrentSongProvider.currentSong()?.resourceId) {
            findViewById<ImageView>(R.id.ivLesson1play).gone()
            findViewById<LottieAnimationView>(R.id.lesson1playSeq).visible()
            findViewById<LottieAnimationView>(R.id.lesson1playSeq).playAnimation()
            findViewById<TextView>(R.id.tvLesson1Name).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            findViewById<TextView>(R.id.tvLesson1Duration).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            findViewById<ImageView>(R.id.ivLesson1play).visible()
            // The animation is cancelled before the view is hidden, so it does not keep running
            // while invisible.
            findViewById<LottieAnimationView>(R.id.lesson1playSeq).cancelAnimation()
            findViewById<LottieAnimationView>(R.id.lesson1playSeq).gone()
            findViewById<TextView>(R.id.tvLesson1Name).setTextColor(ContextCompat.getColor(context, R.color.colorGray66))
            findViewById<TextView>(R.id.tvLesson1Duration).setTextColor(ContextCompat.getColor(context, R.color.colorGray99))

        }

        // Same rule as lesson 1, applied to item 1.
        if (isCurrent && isPlaying && course.items?.getOrNull(1)?.resourceId == CurrentSongProvider.currentSong()?.resourceId) {
            findViewById<ImageView>(R.id.ivLesson2play).gone()
            findViewById<LottieAnimationView>(R.id.lesson2playSeq).visible()
            findViewById<LottieAnimationView>(R.id.lesson2playSeq).playAnimation()
            findViewById<TextView>(R.id.tvLesson2Name).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            findViewById<TextView>(R.id.tvLesson2Duration).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            findViewById<ImageView>(R.id.ivLesson2play).visible()
            findViewById<LottieAnimationView>(R.id.lesson2playSeq).cancelAnimation()
            findViewById<LottieAnimationView>(R.id.lesson2playSeq).gone()
            findViewById<TextView>(R.id.tvLesson2Name).setTextColor(ContextCompat.getColor(context, R.color.colorGray66))
            findViewById<TextView>(R.id.tvLesson2Duration).setTextColor(ContextCompat.getColor(context, R.color.colorGray99))

        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is held by the player only while this view is in a window.
        PlayerController.addListener(songEventListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing it here keeps a detached card from staying registered with the player.
        PlayerController.removeListener(songEventListener)

    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        // Opens the light course page and passes both the course id and the goods id, so course
        // must already be set when the row is tapped.
        findViewById<LinearLayout>(R.id.llCourse).throttleClick {

            //跳转轻课页
            val uri = Router.route(it.context, "//album/lightCourse")
            uri.withLong("light_course_id", course.lightCourseId)
            uri.withLong("light_course_good_id", course.goodsId)
            uri.open()
        }

        // Recolors the matching layers of both lesson animations to the primary color, once after
        // inflation.
        findViewById<LottieAnimationView>(R.id.lesson1playSeq).replaceColor(KeyPath("**", "描边 1"),
            ContextCompat.getColor(context, R.color.colorPrimary))
        findViewById<LottieAnimationView>(R.id.lesson2playSeq).replaceColor(KeyPath("**", "描边 1"), ContextCompat.getColor(context, R.color.colorPrimary))

    }

    fun useProps() {


        findViewById<TextView>(R.id.tvCourseName).text = course.name
        // The cover is loaded only when a URL exists. Otherwise the image view is left unchanged.
        course.coverImgInfo?.url?.let {
            findViewById<CircleImageView>(R.id.ivCover).loadImageFromNetwork(it)
        }

        // Play all always starts from the first lesson.
        findViewById<TextView>(R.id.tvPlayAll).throttleClick {
            playSong(0)
        }

        // The lesson 1 row is shown only when there is at least one item.
        if (course.items != null && course.items.size > 0) {
            findViewById<LinearLayout>(R.id.lesson1Content).visible()
            findViewById<LinearLayout>(R.id.lesson1Content).throttleClick {
                playSong(0)
            }
            findViewById<TextView>(R.id.tvLesson1Name).text = course.items[0].name
            // Duration is treated as seconds and converted to milliseconds, for example 90 becomes
            // 90000.
            findViewById<TextView>(R.id.tvLesson1Duration).text = DateUtils.formatDuration(course.items[0].duration * 1000L)
        } else {
            findViewById<LinearLayout>(R.id.lesson1Content).gone()
        }

        // The lesson 2 row needs at least two items. Any items after the second get no row here,
        // although playSong still puts them in the playlist.
        if (course.items != null && course.items.size > 1) {
            findViewById<LinearLayout>(R.id.lesson2Content).visible()
            findViewById<LinearLayout>(R.id.lesson2Content).throttleClick {
                playSong(1)
            }

            findViewById<TextView>(R.id.tvLesson2Name).text = course.items[1].name
            findViewById<TextView>(R.id.tvLesson2Duration).text = DateUtils.formatDuration(course.items[1].duration * 1000L)
        } else {
            findViewById<LinearLayout>(R.id.lesson2Content).gone()
        }

    }
}
