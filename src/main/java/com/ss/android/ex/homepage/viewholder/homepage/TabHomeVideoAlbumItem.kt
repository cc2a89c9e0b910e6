/*
 * Binds one HPAlbum to a video-album card: cover, name and episode count. Clicking the card opens
 * the album video player route with the album's resourceId. The card's width is fixed once the
 * view is inflated.
 */
package com.ss.android.ex.homepage.viewholder.homepage

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.loadImageFromNetwork
import app.util.ScreenUtil
import app.view.extensions.throttleClick
import com.ss.android.ex.homepage.R
import com.ss.android.ex.ui.widget.RoundImageView
import com.tt.ellaza.HomePageCommon
import router.Router

class TabHomeVideoAlbumItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var album: HomePageCommon.HPAlbum

    override fun onFinishInflate() {
        super.onFinishInflate()
        //width =（屏幕宽 - margin * 2) * 0.6
        layoutParams.width = ((ScreenUtil.getScreenShortSide() - (resources.getDimension(R.dimen.vertical_page_common_margin) * 2)) * 0.6F).toInt()
    }

    @SuppressLint("SetTextI18n")
    fun useProps() {
        // With no cover URL, no load is started and ivCover keeps whatever it showed before.
        album.coverImgInfo?.url?.run {
            findViewById<RoundImageView>(R.id.ivCover).loadImageFromNetwork(this, placeholder = R.drawable.default_cover_placeholder)
        }
        findViewById<TextView>(R.id.tvName).text = album.name
        // A null singerContentIds counts as 0; e.g. 8 ids gives "共8集".
        findViewById<TextView>(R.id.tvCount).text = "共" + (album.singerContentIds?.size ?: 0) + "集"
        this.throttleClick {
            //跳转专辑页
            Router.build(context, "//videoPlayer/albumVideoPlayer").run {
                // Sends the album id plus a fixed entry source; album is read at click time.
                withLong("album_resource_id", album.resourceId)
                withString("enter_from", "home_page_cartoon_card")
                open()
            }
        }
    }


}
