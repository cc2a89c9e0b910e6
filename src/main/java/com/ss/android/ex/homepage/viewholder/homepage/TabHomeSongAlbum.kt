/*
 * Shows a titled grid of song albums from an HPAlbumStruct, with an optional "more" link in the
 * top-right corner. Callers set `album` and then call useProps, which sets the title, builds one
 * TabHomeSongAlbumItemModel per entry through buildModules and configures the link row.
 * onFinishInflate sets up a three-column grid with spacing once per inflation. songEventListener
 * is registered with PlayerController only while the view is attached to a window.
 */
package com.ss.android.ex.homepage.viewholder.homepage

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.homepage.epoxy.models.ConstantOneResolver
import app.homepage.epoxy.models.PlayStateListener
import app.homepage.epoxy.models.TabHomeSongAlbumItemModel
import app.homepage.ui.BannerRouter
import app.player.PlayerController
import app.player.playlist.CurrentSongProvider
import app.util.ScreenUtil
import app.view.extensions.gone
import app.view.extensions.visible
import app.view.extensions.throttleClick
import com.airbnb.epoxy.EpoxyRecyclerView
import com.ss.android.ex.homepage.R
import com.tt.ellaza.HomePageCommon

// 专辑圈圈
class TabHomeSongAlbum @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up on first access, so it must not be read before the layout has been inflated.
     */
    private val tvTitle: TextView by lazy { findViewById<TextView>(R.id.tvTitle) }
    /**
     * Must be assigned before useProps or buildModules, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var album: HomePageCommon.HPAlbumStruct
    val songEventListener = PlayStateListener(this)

    override fun onFinishInflate() {
        super.onFinishInflate()
        val layoutManager = GridLayoutManager(context, 3)

        // Each item gets 10dp on every side, so neighbours sit 20dp apart, and edge items end up
        // 16dp from the list edge once the 6dp horizontal padding below is added.
        findViewById<EpoxyRecyclerView>(R.id.rvSongAlbum).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.left = ScreenUtil.dpToPx(10f)
                outRect.right = ScreenUtil.dpToPx(10f)
                outRect.top = ScreenUtil.dpToPx(10f)
                outRect.bottom = ScreenUtil.dpToPx(10f)
            }
        })
        findViewById<EpoxyRecyclerView>(R.id.rvSongAlbum).setPadding(ScreenUtil.dpToPx(6f), 0, ScreenUtil.dpToPx(6f), 0)
        findViewById<EpoxyRecyclerView>(R.id.rvSongAlbum).layoutManager = layoutManager
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with removeListener in onDetachedFromWindow, so the controller holds this view's
        // listener only while it is on screen.
        PlayerController.addListener(songEventListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        PlayerController.removeListener(songEventListener)
    }

    fun useProps() {
        tvTitle.text = album.name
        buildModules()
        //右上角按钮处理
        when (album.linkType) {
            // Link types 99 and 0 hide the link row; any other value shows it.
            99, 0 -> {
                findViewById<LinearLayout>(R.id.llMore).gone()
            }
            else -> {
                findViewById<LinearLayout>(R.id.llMore).visible()
                // When linkButtonName is null, tvMore keeps whatever text it already had.
                album.linkButtonName?.run {
                    findViewById<TextView>(R.id.tvMore).text = this
                }
                findViewById<TextView>(R.id.tvMore).throttleClick {
                    // Reads album when clicked, so after a rebind it navigates with the newer
                    // album's link.
                    BannerRouter.navigate(it.context, album.linkType, album.linkUrl)
                }
            }
        }
    }

    /**
     * Can be called on its own to refresh play marks; the current song id and isPlaying are read
     * once, at build time.
     */
    fun buildModules() {
        val currentId = CurrentSongProvider.currentSongId()
        val list = album.albums.mapIndexed { index, album ->
            val model = TabHomeSongAlbumItemModel()
            // Joins resourceId and position, so two entries with the same resourceId still get
            // different strings, e.g. "42 0" and "42 1".
            model.setDescription("${album.resourceId} $index")
            model.setAlbum(album)
            model.setSpanSizeOverride(ConstantOneResolver)
            // An entry is marked only if it is the current song and the player is playing; a
            // paused match is not marked.
            model.setCurrentPlay(album.resourceId == currentId && PlayerController.isPlaying)
            model
        }
        findViewById<EpoxyRecyclerView>(R.id.rvSongAlbum).setModels(list)
    }

}
