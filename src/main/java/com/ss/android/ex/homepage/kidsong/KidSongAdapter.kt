/*
 * Drives the kid-song home list: each TabHomeNamedElement's type selects a section view holder,
 * and binding passes either just the element's name (text rows) or the whole element to that
 * holder. The adapter keeps the most recently created hot and album holders so that
 * updatePlayState can forward play-state changes to those two sections only. setDataList replaces
 * the backing list without notifying RecyclerView, so callers must request a redraw afterwards.
 */
package com.ss.android.ex.homepage.kidsong

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.homepage.kidsong.ui.KidSongPresenter
import app.homepage.tabhome.model.TabHomeNamedElement
import com.ss.android.ex.homepage.viewholder.TabHomeTextViewHolder
import com.ss.android.ex.ui.recyclerview.BaseRecyclerViewHolder

class KidSongAdapter(val context: Context, private var dataList: List<TabHomeNamedElement>, val presenter: KidSongPresenter)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the most recently created type-3 holder; updatePlayState reaches only this instance.
     */
    private var albumViewHolder: TabKidSongAlbumViewHolder? = null
    private var hotViewHolder: TabKidSongHotViewHolder? = null

    override fun getItemCount(): Int = dataList.size

    /**
     * The element's type is used directly as the view type and must match the cases in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = dataList[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        // Every holder built here is cast to BaseRecyclerViewHolder; text rows receive only the
        // name string, while all other sections receive the full element.
        val baseViewHolder = holder as BaseRecyclerViewHolder
        if (holder is TabHomeTextViewHolder) {
            baseViewHolder.bindData(data.name)
        } else {
            baseViewHolder.bindData(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types map as 0 header, 1 hot, 2 cartoon, 3 album, 4 plan and 5 lesson; any other
        // value falls back to a text row built with 70f.
        val viewHolder = when (viewType) {
            0 -> {
                TabKidSongHeaderViewHolder(context, parent, presenter)
            }
            1 -> {
                hotViewHolder = TabKidSongHotViewHolder(context, parent)
                hotViewHolder!!
            }
            3 -> {
                albumViewHolder = TabKidSongAlbumViewHolder(context, parent, presenter)
                albumViewHolder!!
            }
            2 -> {
                TabKidSongCartoonViewHolder(context, parent)
            }
            4 -> {
                TabKidSongPlanViewHolder(context, parent)
            }
            5 -> {
                TabKidSongLessonViewHolder(context, parent)
            }
            else -> {
                TabHomeTextViewHolder(context, 70f)
            }
        }
        return viewHolder
    }

    /**
     * Both calls are null-safe, so nothing happens before the hot or album section has been
     * created.
     */
    fun updatePlayState() {
        // update hot song
        hotViewHolder?.updatePlayState()
        // update album song
        albumViewHolder?.updatePlayState()
    }

    fun setDataList(dataList: List<TabHomeNamedElement>) {
        this.dataList = dataList
    }
}
