/*
 * Audio version of the course section list. Row 0 of dataList is an empty placeholder that becomes
 * the "play all" header, and every later row is a lesson showing a try-listen badge, play count
 * and progress. Playing builds a playlist from rows after 0 that are all playable
 * (auditionAllowed) or marked for audition, converts them with toSongBean and passes them to
 * AudioPlayerApi's lesson player. A SectionAudioStateListener is added to PlayerController in
 * onViewCreated and removed in onDestroyView, so the two calls must stay paired. A row is
 * highlighted when its first resource id matches the current song.
 */
package com.ss.android.ex.album.light

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.account.AccountFacade
import app.analytics.CountFormatter
import app.course.detail.SectionAudioClickListener
import app.course.detail.SectionAudioStateListener
import app.player.PlayerController
import app.player.playlist.CurrentSongProvider
import app.util.replaceColor
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.model.KeyPath
import com.ss.android.ex.album.R
import com.ss.android.ex.audioplayer.api.AudioPlayerApi
import com.ss.android.ex.exsong.songlist.SongBean
import com.ss.android.ex.login.api.LoginApi
import com.tt.ellaza.Common
import service.lookup.resolveService

class LightCourseSectionAudioFragment: LightCourseSectionFragment() {

    companion object {
        /**
         * 使用 playlist 播放列表的形式播放歌曲
         */
        @JvmStatic
        fun playFromIndex(fragment: LightCourseSectionAudioFragment, position: Int) {
            fragment.launchPlayerFrom(position)
        }
    }

    private val songEventListener = SectionAudioStateListener(this)

    /**
     * position is an adapter position that counts the header row, but the player needs an index
     * into the filtered playlist. For example, rows 1 to 3 with row 2 not playable and position 3
     * give startIndex 1, because row 3 is the second entry added.
     */
    private fun launchPlayerFrom(position: Int) {
        var startIndex = position
        val playList = ArrayList<SongBean>()
        for ((index, chapter) in dataList.withIndex()) {
            if (index > 0 && (auditionAllowed || chapter.audition)) {
                playList.add(toSongBean(chapter))
                if (position == index) {
                    startIndex = playList.size - 1
                }
            }
        }

        // With nothing playable, no player is launched.
        if (playList.size <= 0) {
            return
        }
        val context = context ?: return
        AudioPlayerApi::class.resolveService()?.launchLessonPlayer(context, playList, lessonId, startIndex, "light_class_detail")
    }

    /**
     * Unlike launchPlayerFrom, this requires login first and always starts at playlist index 0.
     * When no row is playable, it opens LightCourseActivity instead.
     */
    override fun playAll() {
        val context = context
        if (context != null && !AccountFacade.isLogin) {
            // 未登录，先登录
            LoginApi::class.resolveService()?.launchLogin(context, fromPosition = "light_class_detail")
            return
        }
        val playList = ArrayList<SongBean>()
        for ((index, chapter) in dataList.withIndex()) {
            if (index > 0 && (auditionAllowed || chapter.audition)) {
                playList.add(toSongBean(chapter))
            }
        }
        if (playList.size <= 0) {
            activity?.let { LightCourseActivity.launch(it) }
            return
        }
        this.context?.let {
            AudioPlayerApi::class.resolveService()?.launchLessonPlayer(it, playList, lessonId, 0, "light_class_detail")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 监听播放器事件
        PlayerController.addListener(songEventListener)
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_light_course_section_audio
    }

    /**
     * Puts an empty Common.Lesson at index 0 as the header placeholder, so dataList.size is one
     * more than the lesson count. The cover URL, name and powerList are not used here.
     */
    override fun setLessonData(list: List<Common.Lesson>, lessonId: Long, lessonCoverUrl: String, lessonName: String, powerList: Long) {

        dataList.clear()
        dataList.add(0, Common.Lesson())
        dataList.addAll(list)

        rvSectionList?.adapter?.notifyDataSetChanged()
        this.lessonId = lessonId
    }

    /**
     * position is the adapter position and is shown as the sequence number; because of the header
     * row, the first lesson shows 1.
     */
    override fun bindItem(data: Any?, itemView: View, position: Int) {
        val ctx = itemView.context
        val layItem = itemView.findViewById<View>(R.id.layItem)
        val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        val tvSeqNo = itemView.findViewById<TextView>(R.id.tvSeqNo)
        val tvDesc = itemView.findViewById<TextView>(R.id.tvDesc)
        val tvTry = itemView.findViewById<TextView>(R.id.tvTry)
        val lavPlaying = itemView.findViewById<LottieAnimationView>(R.id.lavPlaying)
        val chapter = data as Common.Lesson
        tvTitle.text = chapter.title

        //试听标识显示逻辑
        if (chapter.audition) {
            // The badge shows only for audition lessons when full access is not granted. With
            // auditionAllowed every lesson plays, so the badge is hidden.
            if (auditionAllowed) {
                tvTry.visibility = View.GONE
            } else {
                tvTry.visibility = View.VISIBLE
            }
        } else {
            tvTry.visibility = View.GONE
        }

        var lessonProgressStr = ""
        // The rate is a percentage: 0 adds nothing, 45 appends a "45%" played note, and 100 or
        // more marks the lesson as finished.
        if (chapter.lessonProgressRate > 0) {
            lessonProgressStr = if (chapter.lessonProgressRate >= 100) {
                " 已播完"
            } else {
                " 已播${chapter.lessonProgressRate}%"
            }
        }
        tvDesc.text = "播放量: ${CountFormatter.formatCount(chapter.playNum)}$lessonProgressStr"
        ctx.let {
            // The "**" wildcard key path recolors the named stroke layer at any depth of the
            // animation with the primary color.
            lavPlaying.replaceColor(KeyPath("**", "描边 1"), ContextCompat.getColor(it, R.color.colorPrimary));
        }

        val song = CurrentSongProvider.getCurrentSong()
        // Matches on the id of the lesson's first resource, the same id toSongBean puts into
        // SongBean. A current song with id 0 never matches, so lessons without resources are not
        // highlighted.
        val isSelected =
            song != null && song.resourceId != 0L && chapter.resources != null && chapter.resources.size > 0 && song.resourceId == chapter.resources[0].resourceId

        if (isSelected) {
            if (PlayerController.isPlaying) {
                lavPlaying.playAnimation()
            } else {
                lavPlaying.pauseAnimation()
                // Pausing and then cancelling leaves the animation stopped rather than only
                // frozen.
                lavPlaying.cancelAnimation()
            }
            tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, R.color.colorPrimary))
            tvSeqNo.visibility = View.GONE
            // A selected row hides the try badge even for a locked audition lesson.
            tvTry.visibility = View.GONE
            lavPlaying.visibility = View.VISIBLE
        } else {
            tvSeqNo.text = position.toString()
            lavPlaying.visibility = View.GONE
            tvSeqNo.visibility = View.VISIBLE
            tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, R.color.colorTitle))
        }

        // A new listener is attached on each bind so that it carries the current chapter and
        // position.
        layItem.setOnClickListener(SectionAudioClickListener(this, layItem, chapter, position))

    }

    override fun onDestroyView() {
        // The listener is removed before the view goes away, balancing the add in onViewCreated.
        PlayerController.removeListener(songEventListener)
        super.onDestroyView()
    }
}
