/*
 * Base fragment for a course's section list. It holds dataList, the lesson id and the audition
 * flag, and builds a RecyclerView whose SectionListAdapter reads dataList directly. Subclasses
 * fill dataList through setLessonData, supply the row layout and row binding through
 * getItemLayoutRes and bindItem, and may override playAll. In the audio subclass, position 0 gets
 * the "play all" header holder and every other position gets a SectionItemViewHolder; in other
 * subclasses every row uses SectionItemViewHolder.
 */
package com.ss.android.ex.album.light

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.course.detail.SectionPlayAllHolderClickListener
import app.util.ScreenUtil
import com.ss.android.ex.album.R
import com.ss.android.ex.exsong.songlist.SongBean
import com.ss.android.ex.ui.base.BaseFragment
import com.ss.android.ex.ui.recyclerview.BaseRecyclerViewHolder
import com.tt.ellaza.Common

/**
 * 课程详情 - 课程项
 */
abstract class LightCourseSectionFragment : BaseFragment() {

    companion object

    var sectionListAdapter: SectionListAdapter? = null
        private set
    var lessonId: Long = 0
    var rvSectionList: RecyclerView? = null
        private set
    var auditionAllowed: Boolean = false
        private set
    /**
     * The adapter reads this list on every bind, so each change must be followed by a notify on
     * rvSectionList's adapter.
     */
    val dataList = mutableListOf<Common.Lesson>()

    /**
     * Only stores the flag; rows already on screen keep their old state until they are rebound.
     */
    open fun updateAuditionAllowed(allowed: Boolean) {
        auditionAllowed = allowed
    }

    // 课程信息
    abstract fun setLessonData(list: List<Common.Lesson>, lessonId: Long, lessonCoverUrl: String, lessonName: String, powerList: Long)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_light_course_section, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvSectionList = view.findViewById(R.id.rvSectionList)
        // The layout manager and adapter are attached only when a context is available.
        context?.let { ctx ->
            rvSectionList?.run {
                layoutManager = LinearLayoutManager(ctx)
                sectionListAdapter = SectionListAdapter(ctx)
                adapter = sectionListAdapter
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * item绑定
     */
    abstract fun bindItem(data: Any?, itemView: View, position: Int)

    @LayoutRes
    abstract fun getItemLayoutRes(): Int

    /**
     * Inflates the subclass's row layout when the holder is created. bindData forwards the
     * holder's current adapterPosition to bindItem.
     */
    inner class SectionItemViewHolder(context: Context, parent: ViewGroup) :
        BaseRecyclerViewHolder(context, LayoutInflater.from(context).inflate(getItemLayoutRes(), parent, false)) {
        override fun bindData(data: Any?) {
            bindItem(data, itemView, adapterPosition)
        }
    }

    // section列表头部"播放全部"的入口
    inner class SectionItemPlayAllViewHolder(context: Context, parent: ViewGroup) :
        BaseRecyclerViewHolder(context, LayoutInflater.from(context).inflate(R.layout.item_list_play_all, parent, false)) {
        val llPlayAll = findView<View>(R.id.llPlayAll)
        val itemPlayAllTitle = findView<TextView>(R.id.itemPlayAllTitle)
        val fragment get() = this@LightCourseSectionFragment

        override fun bindData(data: Any?) {
            val lay = llPlayAll.layoutParams as ViewGroup.MarginLayoutParams
            var margin = ScreenUtil.dpToPx(10F)
            lay.topMargin = margin
            // Subtracts one to leave out the header placeholder; five lessons give a dataList size
            // of 6 and a label ending "（5）".
            itemPlayAllTitle.text = "${resources.getString(R.string.common_text_play_all)}（${dataList.size - 1}）"
            llPlayAll.setOnClickListener(SectionPlayAllHolderClickListener(this@SectionItemPlayAllViewHolder))
        }
    }

    inner class SectionListAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return dataList.size
        }

        /**
         * Returns view type 0 for the audio fragment's first row and 1 otherwise.
         * onCreateViewHolder maps 0 to the play-all holder.
         */
        override fun getItemViewType(position: Int): Int {
            return if (this@LightCourseSectionFragment is LightCourseSectionAudioFragment && position == 0) {
                return 0
            } else {
                1
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Uses the same condition as getItemViewType, so the cast matches the holder type that
            // was created for this position.
            if (position == 0 && this@LightCourseSectionFragment is LightCourseSectionAudioFragment) {
                (holder as SectionItemPlayAllViewHolder).bindData(dataList[position])
            } else {
                (holder as BaseRecyclerViewHolder).bindData(dataList[position])
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 0) {
                return SectionItemPlayAllViewHolder(context, parent)
            }
            return SectionItemViewHolder(context, parent)
        }
    }

    open fun playAll() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Uses the first resource's id as the song's resourceId, falling back to 0 when the lesson has
     * no resources or the first one is null. lessonId comes from the fragment, not the chapter.
     */
    fun toSongBean(chapter: Common.Lesson): SongBean {
        var stageId: Long = 0
        chapter.resources?.let { resources ->
            if (resources.size > 0) {
                stageId = resources[0]?.resourceId ?: 0
            }
        }
        return SongBean(resourceId = stageId, name = chapter.title, lessonId = lessonId, chapterId = chapter.id)
    }
}
