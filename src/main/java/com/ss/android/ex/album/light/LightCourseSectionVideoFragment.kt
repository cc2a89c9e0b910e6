/*
 * Shows one section of a light course as a list of Lesson rows and starts video playback from it.
 * dataList, auditionAllowed and lessonId belong to LightCourseSectionFragment; setLessonData fills
 * the list, and bindItem draws each row. Both playAll and openVideoPlayer first keep only the
 * playable lessons: all of them when auditionAllowed is true, otherwise only audition lessons.
 * They store that list in LessonCache and route to the video player with a resource id and a
 * chapter id. Rows check LessonCache.lessonIdMap to mark the lesson last played in their course.
 */
package com.ss.android.ex.album.light

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.model.KeyPath
import service.lookup.resolveService
import router.Router
import app.account.AccountFacade
import app.course.detail.LessonCache
import app.course.detail.VideoItemClickListener
import app.util.replaceColor
import app.util.ScreenUtil
import app.image.loadImageFromNetwork
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.album.R
import com.ss.android.ex.login.api.LoginApi
import com.ss.android.ex.ui.widget.RoundImageView
import com.tt.ellaza.Common.Lesson

class LightCourseSectionVideoFragment : LightCourseSectionFragment() {

  override fun playAll() {
    // A user who is not logged in is sent to login and nothing plays, even when the login service
    // does not resolve; with a null context this check is skipped.
    if (context != null && !AccountFacade.isLogin) {
      context?.let { context ->
        val loginService = LoginApi::class.resolveService()
        loginService?.launchLogin(context, fromPosition = "light_class_detail")
      }
      return
    }

    // Example: with three lessons where only the second is an audition and auditionAllowed is
    // false, the list holds only the second lesson.
    val lessons = mutableListOf<Lesson>()
    dataList.forEachIndexed { index, item ->
      val data = item as Lesson
      if (auditionAllowed || data.audition) {
        lessons.add(data)
      }
    }

    if (lessons.size > 0) {
      context?.let { context ->
        lessons[0].let { lesson ->
          lesson.resources.getOrNull(0)?.let {
            // The cache is replaced only when the first playable lesson has at least one resource;
            // with no resources nothing happens at all.
            LessonCache.replaceLessonList(lessons)
            Router.buildRoute(context, "//album/videoLightCoursePlayer")
              .withParam("resource_id", it.resourceId)
              .withParam("light_course_chapter_id", lessons[0].id)
              .open()
          }
        }
      }
    } else {
      // When no lesson is playable, LightCourseActivity opens instead of the player.
      activity?.let {
        LightCourseActivity.launch(it)
      }
    }
  }

  override fun getItemLayoutRes(): Int {
    return R.layout.item_light_course_section_video
  }

  override fun bindItem(data: Any?, itemView: View, index: Int) {
    val layVideoItem = itemView.findViewById<View>(R.id.layVideoItem)
    val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
    val tvDesc = itemView.findViewById<TextView>(R.id.tvDesc)
    val rivCover = itemView.findViewById<RoundImageView>(R.id.rivCover)
    val layProgress = itemView.findViewById<View>(R.id.layProgress)
    val lavPlaying = itemView.findViewById<LottieAnimationView>(R.id.lavPlaying)
    val tvProgress = itemView.findViewById<TextView>(R.id.tvProgress)
    val tvTry = itemView.findViewById<TextView>(R.id.tvTry)

    // The margin is set in both branches because the same item view may be bound again at a
    // different index.
    if (index == 0) {
      val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
      layoutParams.topMargin = ScreenUtil.dpToPx(10f)
    } else {
      val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
      layoutParams.topMargin = 0
    }

    val item = data as Lesson
    rivCover.loadImageFromNetwork(item.coverInfo?.url)
    tvTitle.text = item.title
    tvDesc.text = item.description

    // The "try" badge marks free audition lessons only while full access is not allowed.
    if (item.audition && !auditionAllowed) {
      tvTry.visibility = View.VISIBLE
    } else {
      tvTry.visibility = View.GONE
    }
    // A rate of zero or below hides the progress block, a rate of 1 to 100 fills the text, and a
    // rate above 100 leaves the visibility from an earlier bind. Example: rate 40 gives the
    // percentage text with 40%, and rate 100 gives the finished text.
    val rate = item.lessonProgressRate
    if (rate <= 0) {
      layProgress.visibility = View.GONE
    } else if (rate <= 100) {
      val progress = if (rate == 100) " 上次已学完" else " 上次学到 ${item.lessonProgressRate}%"
      tvProgress.text = progress

      lavPlaying.replaceColor(KeyPath("**", "描边 1"),
        ContextCompat.getColor(itemView.context, R.color.colorWhite))
      // lessonIdMap is keyed by the course id, so only the lesson recorded there for its course
      // shows the progress block, and that row also hides the try badge.
      val playingLessonId = LessonCache.lessonIdMap[item.lightCourseId]
      val lessonId = item.id
      if (playingLessonId == null || playingLessonId != lessonId) {
        layProgress.visibility = View.GONE
      } else {
        layProgress.visibility = View.VISIBLE
        tvTry.visibility = View.GONE
      }
    }

    // The title takes the primary colour only when the lesson has progress and is the one recorded
    // in LessonCache; every other case resets it to the title colour.
    if (item.lessonProgressRate > 0) {
      val playingLessonId = LessonCache.lessonIdMap[item.lightCourseId]
      val lessonId = item.id
      if (playingLessonId == null || playingLessonId != lessonId) {
        tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, R.color.colorTitle))
      } else {
        tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, R.color.colorPrimary))
      }
    } else {
      tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, R.color.colorTitle))
    }

    layVideoItem.setOnClickListener(VideoItemClickListener(this, layVideoItem, data))
  }

  /**
   * Only list and chapterId are used: the list replaces dataList, the adapter redraws everything,
   * and chapterId becomes lessonId.
   */
  override fun setLessonData(
    list: List<Lesson>,
    chapterId: Long,
    lessonCoverUrl: String,
    lessonName: String,
    extraId: Long
  ) {
    dataList.clear()
    dataList.addAll(list)
    rvSectionList?.adapter?.notifyDataSetChanged();
    lessonId = chapterId
  }

  companion object {
    /**
     * Gives code in the same module access to the private openVideoPlayer.
     */
    internal fun openVideoPlayerForLesson(frag: LightCourseSectionVideoFragment, item: Lesson?) {
      frag.openVideoPlayer(item)
    }
  }

  /**
   * Filters lessons the same way as playAll but starts at the given item's first resource and
   * chapter id; item must be non-null whenever a playable lesson exists.
   */
  private fun openVideoPlayer(item: Lesson?) {
    val lessons = mutableListOf<Lesson>()
    dataList.forEachIndexed { index, any ->
      val data = any as Lesson
      if (auditionAllowed || data.audition) {
        lessons.add(data)
      }
    }

    if (lessons.size > 0) {
      context?.let { context ->
        item!!.resources.getOrNull(0)?.let {
            LessonCache.replaceLessonList(lessons)
            Router.buildRoute(context, "//album/videoLightCoursePlayer")
              .withParam("resource_id", it.resourceId)
              .withParam("light_course_chapter_id", item.id)
              .open()
        }
      }
    }

  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
