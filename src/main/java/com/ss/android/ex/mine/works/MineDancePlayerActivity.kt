package com.ss.android.ex.mine.works

import android.graphics.Color
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import app.mine.playback.DancePlayerCallbackHolder
import app.mine.playback.WorkListView
import app.mine.works.list.player.VideoPlayerController
import app.util.ToastUtils
import com.ss.android.ex.mine.works.workvideo.VideoPlayListAdapter
import com.ss.android.ex.mine.works.workvideo.VideoPlayViewHolder
import com.ss.android.ex.ui.base.BaseActivity
import com.tt.ellaza.Common.UserWork

/**
 * Plays the user's dance works one page each, paged vertically, starting at the work whose video
 * id was passed. The works come from the list registered in DancePlayerCallbackHolder, and a
 * delete goes back to it; the screen closes when no work is left.
 */
class MineDancePlayerActivity : BaseActivity() {

    companion object {
        fun getListAdapter(activity: MineDancePlayerActivity) = activity.listAdapter

        fun getCurrentHolder(activity: MineDancePlayerActivity) = activity.currentHolder

        fun setCurrentHolder(activity: MineDancePlayerActivity, holder: VideoPlayViewHolder?) {
            activity.currentHolder = holder
        }
    }

    private lateinit var viewPager: ViewPager2
    private lateinit var videoController: VideoPlayerController
    private lateinit var listAdapter: VideoPlayListAdapter
    private var currentHolder: VideoPlayViewHolder? = null
    private var workListView: WorkListView? = null
    private var videoId: String? = null
    private var positioned = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoId = intent.getStringExtra("video_id")
        videoController = VideoPlayerController(this)
        listAdapter = VideoPlayListAdapter(videoController, { finish() }, { work -> workListView?.onWorkDelete(work) })
        viewPager = ViewPager2(this)
        viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewPager.setBackgroundColor(Color.BLACK)
        viewPager.adapter = listAdapter
        viewPager.registerOnPageChangeCallback(PageChangeCallback(this))
        setContentView(viewPager)

        workListView = DancePlayerCallbackHolder.callbackRef?.get()
        val listView = workListView
        if (listView == null) {
            finish()
            return
        }
        listView.observeWorks(this, { works -> showWorks(works) }, { msg -> ToastUtils.showToastResourceGlobal(msg) })
    }

    private fun showWorks(works: List<UserWork>) {
        if (works.isEmpty()) {
            finish()
            return
        }
        listAdapter.submitList(works)
        // The first list opens at the work that was tapped; later lists keep the current page.
        if (!positioned) {
            positioned = true
            val index = works.indexOfFirst { it.recordingVideoInfo?.videoId == videoId }
            if (index > 0) {
                viewPager.setCurrentItem(index, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        currentHolder?.resumeVideo()
    }

    override fun onPause() {
        super.onPause()
        currentHolder?.pauseVideo()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoController.release()
    }
}
