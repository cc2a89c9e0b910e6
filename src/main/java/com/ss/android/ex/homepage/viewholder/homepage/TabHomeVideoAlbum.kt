/*
 * Shows a titled list of video albums from an HPAlbumStruct as Epoxy models, with the same
 * top-right link handling as the song version. Set album, then call useProps. A null albums list
 * yields an empty list, and no play state is tracked here.
 */
package com.ss.android.ex.homepage.viewholder.homepage

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.homepage.epoxy.models.TabHomeVideoAlbumItemModel
import app.homepage.ui.BannerRouter
import app.view.extensions.gone
import app.view.extensions.visible
import app.view.extensions.throttleClick
import com.airbnb.epoxy.EpoxyRecyclerView
import com.ss.android.ex.homepage.R
import com.tt.ellaza.HomePageCommon

// 专辑列表(一个modules多个专辑)
class TabHomeVideoAlbum @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var album: HomePageCommon.HPAlbumStruct

    fun useProps() {
        findViewById<TextView>(R.id.tvTitle).text = album.name
        val list = album.albums?.map { album ->
            TabHomeVideoAlbumItemModel().apply {
                // Models are keyed by resourceId, so Epoxy can match items across rebinds.
                withId(album.resourceId)
                setAlbum(album)
            }
        } ?: emptyList()
        //右上角按钮处理
        when (album.linkType) {
            // Link types 99 and 0 hide the link row; any other value shows it and sets its click
            // handler.
            99, 0 -> {
                findViewById<LinearLayout>(R.id.llMore).gone()
            }
            else -> {
                findViewById<LinearLayout>(R.id.llMore).visible()
                album.linkButtonName?.run {
                    findViewById<TextView>(R.id.tvMore).text = this
                }
                findViewById<TextView>(R.id.tvMore).throttleClick {
                    // Reads album at click time, so a rebind changes where the link goes.
                    BannerRouter.navigate(it.context, album.linkType, album.linkUrl)
                }
            }
        }

        findViewById<EpoxyRecyclerView>(R.id.rvVideoAlbum).apply {
            // Spacing is applied on every bind along with the new models, which replace the whole
            // list.
            setItemSpacingDp(8)
            setModels(list)
        }
    }
}
