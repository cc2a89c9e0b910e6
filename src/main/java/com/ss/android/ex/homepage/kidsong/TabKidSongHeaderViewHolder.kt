/*
 * Drives the kid-song tab header: a banner image chosen by the hour and a row of scene cards, some
 * holding Lottie animations. bindData rebuilds the scene row from a SceneAlbumStruct list, picks
 * the banner, then starts the day and night animations with a one-time intro. updateHeaderByTime
 * also posts refreshRunnable on the main thread with a one-minute delay. Scene taps go to
 * SceneAlbumClickListener. requestScenes asks the presenter for a hot album, with an
 * AlbumPlayCallback tied to this holder.
 */
package com.ss.android.ex.homepage.kidsong

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.homepage.kidsong.ui.AlbumPlayCallback
import app.homepage.kidsong.ui.KidSongPresenter
import app.homepage.kidsong.ui.SceneAlbumClickListener
import app.homepage.kidsong.ui.TabHeaderRefreshTask
import app.homepage.tabhome.model.TabHomeNamedElement
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.apputil.ExAppUtil
import com.ss.android.ex.homepage.R
import com.ss.android.ex.ui.recyclerview.BaseRecyclerViewHolder
import com.tt.ellaza.V1SingerTab.SceneAlbumStruct
import java.util.Calendar

class TabKidSongHeaderViewHolder(context: Context, parent: ViewGroup, val presenter: KidSongPresenter) : BaseRecyclerViewHolder(context, LayoutInflater.from(context).inflate(R.layout.layout_tab_kid_song_header, parent, false)
) {

    /**
     * 1 × 60 × 1000 = 60,000 ms, the delay before refreshRunnable runs.
     */
    private val refreshIntervalMillis: Long = 1 * 60 * 1000

    var ivHeader: ImageView? = findViewById(R.id.ivHeader)
    var layScene: LinearLayout = findViewById<LinearLayout>(R.id.layScene)
    var refreshRunnable: Runnable = TabHeaderRefreshTask(this)

    override fun bindData(data: Any?) {

        // A null item returns before the row is cleared, so the scenes from the previous bind stay
        // on screen.
        data ?: run {
            return
        }

        val namedElement = data as TabHomeNamedElement

        // Cleared first so that rebinding replaces the scene cards instead of appending a second
        // set.
        layScene.removeAllViews()
        namedElement.data?.let {
            it as MutableList<SceneAlbumStruct>
            for (sceneAlbumStruct in it) {
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.weight = 1f
                params.marginEnd = context.resources.getDimension(R.dimen.vertical_page_common_margin).toInt()

                val sceneItemView = createSceneView(sceneAlbumStruct.type)
                sceneItemView.findViewById<View>(R.id.laySceneItem).setOnClickListener(SceneAlbumClickListener(sceneAlbumStruct, this))
                layScene.addView(sceneItemView, params)
            }
        }

        updateHeaderByTime()

        // Each lookup returns the first matching view in the row. It gives null when no card
        // carries that id, and playIntroThenLoop then does nothing.
        val lavDay = layScene.findViewById<LottieAnimationView>(R.id.lavDay)
        val lavNight = layScene.findViewById<LottieAnimationView>(R.id.lavNight)

        // Playback starts on frames 0–360. The range is narrowed at the first repeat, so the
        // infinite repeats loop over frames 150–360.
        playIntroThenLoop(lavDay, 150)

        playIntroThenLoop(lavNight, 120)
    }

    /**
     * The listener removes itself on the first repeat. The range is narrowed exactly once, and
     * later repeats keep looping from loopStartFrame to 360.
     */
    private fun playIntroThenLoop(lav: LottieAnimationView?, loopStartFrame: Int) {
        lav ?: return
        lav.setMinAndMaxFrame(0, 360)
        lav.repeatCount = ValueAnimator.INFINITE
        lav.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationRepeat(animation: Animator) {
                lav.removeAnimatorListener(this)
                lav.setMinAndMaxFrame(loopStartFrame, 360)
            }
        })
        lav.playAnimation()
    }

    fun updateHeaderByTime() {

        val timeMillis = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        val hour = calendar.get(Calendar.HOUR_OF_DAY)

        // The hour ranges are inclusive: 06:00–08:59 shows the morning image and 09:00–18:59 the
        // day image. Every other hour, for example 19 or 5, shows the night image.
        if (6 <= hour && 8 >= hour) {
            ivHeader?.setImageResource(R.drawable.image_kid_song_header_morning)
        } else if (9 <= hour && 18 >= hour) {
            ivHeader?.setImageResource(R.drawable.image_kid_song_header_ear)
        } else {
            ivHeader?.setImageResource(R.drawable.image_kid_song_header_night)
        }
        // Every call posts the runnable again after the interval.
        ExAppUtil.postDelayedOnMainThread(refreshIntervalMillis, refreshRunnable)
    }

    /**
     * Types 1, 2 and 3 pick the morning, day and night card; any other value falls back to the
     * morning card. Inflating with a null root leaves the layout params to addView.
     */
    fun createSceneView(type: Int): View {
        return when (type) {
            1 -> {
                LayoutInflater.from(context).inflate(R.layout.layout_tab_kid_song_scene_morning, null)
            }

            2 -> {
                LayoutInflater.from(context).inflate(R.layout.layout_tab_kid_song_scene_day, null)
            }

            3 -> {
                LayoutInflater.from(context).inflate(R.layout.layout_tab_kid_song_scene_night, null)
            }

            else -> {
                LayoutInflater.from(context).inflate(R.layout.layout_tab_kid_song_scene_morning, null)
            }
        }
    }

    fun requestScenes(type: Long){
        presenter.fetchHotAlbum(type, callback = AlbumPlayCallback(this, type))
    }

}
