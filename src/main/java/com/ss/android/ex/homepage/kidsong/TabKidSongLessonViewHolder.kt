/*
 * Binds the course section: a vertical list of SingerClazzStruct entries under a title row whose
 * more link uses ClazzListClickListener. bindData builds the adapter on the first bind and passes
 * later lists to it through setDataList. The layout manager and listener are set once in init.
 */
package com.ss.android.ex.homepage.kidsong

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.homepage.kidsong.ui.ClazzListClickListener
import app.homepage.tabhome.model.TabHomeNamedElement
import com.ss.android.ex.homepage.R
import com.ss.android.ex.ui.recyclerview.BaseRecyclerViewHolder
import com.tt.ellaza.Common.SingerClazzStruct

class TabKidSongLessonViewHolder(context: Context, parent: ViewGroup) : BaseRecyclerViewHolder(context, LayoutInflater.from(context).inflate(R.layout.layout_tab_kid_song_item_lesson, parent, false)) {

    private val tvEnterMore: TextView = findViewById(R.id.tvEnterMore)
    private val tvTitle: TextView = findViewById(R.id.tvTitle)
    private val rvLesson: RecyclerView = findViewById(R.id.rvLesson)
    private var layTitle = findViewById<RelativeLayout>(R.id.layTitle)

    private var lessonAdapter: KidSongLessonAdapter? = null

    override fun bindData(data: Any?) {

        val namedElement = data as TabHomeNamedElement
        //  title && content (more)
        layTitle.findViewById<TextView>(R.id.tvTitle)?.text = namedElement.name ?: "儿歌课程"
        layTitle.findViewById<TextView>(R.id.tvEnterMore)?.text = context.getString(R.string.global_more)

        // The element's data must be a list of SingerClazzStruct; no null or empty fallback is
        // applied here.
        val clazzes = namedElement.data as MutableList<SingerClazzStruct>

        if (lessonAdapter == null) {
            lessonAdapter = KidSongLessonAdapter(context, clazzes)
        } else {
            lessonAdapter?.setDataList(clazzes)
        }
        rvLesson.adapter = lessonAdapter

    }

    init {

        tvEnterMore.setOnClickListener(ClazzListClickListener(context))

        // The default LinearLayoutManager stacks lessons vertically, and no item spacing is added.
        rvLesson.layoutManager = LinearLayoutManager(context)

    }

}
