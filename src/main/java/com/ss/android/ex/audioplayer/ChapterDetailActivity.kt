/*
 * Shows a chapter detail web page that leaves by sliding down, whether closed with the back key or
 * the back icon. Each time the screen resumes, the shared floating player view is repositioned and
 * told which page is showing. onCreate and onResume wrap the superclass work in start and end
 * trace calls.
 */
package com.ss.android.ex.audioplayer

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import app.player.ui.ChapterBackListener
import app.floating.FloatingWindowManager
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.ss.android.ex.center.FloatingControllerView
import com.ss.android.ex.webview.WebViewActivity

class ChapterDetailActivity : WebViewActivity() {

    override fun onBackPressed() {
        super.onBackPressed()
        // Passing 0 as the enter animation means only this screen moves, sliding out at the
        // bottom.
        this.overridePendingTransition(0, R.anim.bottom_out)
    }

    @SuppressLint("CI_ByteDanceKotlinRules_Not_Allow_findViewById_Invoked_In_UI")
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityAgent.onTrace("com.ss.android.ex.audioplayer.ChapterDetailActivity", "onCreate", true)
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so that the layout holding ivBack exists. The safe calls skip
        // both lines when the layout has no such view.
        findViewById<ImageView>(R.id.ivBack)?.setImageResource(R.drawable.icon_close_page_to_bottom)
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener(ChapterBackListener(this))
        ActivityAgent.onTrace("com.ss.android.ex.audioplayer.ChapterDetailActivity", "onCreate", false)
    }

    override fun onResume() {
        ActivityAgent.onTrace("com.ss.android.ex.audioplayer.ChapterDetailActivity", "onResume", true)
        super.onResume()
        // Runs on every resume because the floating view is shared and another screen may have
        // moved or relabelled it while this one was hidden.
        FloatingWindowManager.get().view?.adjustBottomPosition(this, FloatingControllerView.MARGIN_LIST)
        FloatingWindowManager.get().view?.setPage("chapter_detail")
        ActivityAgent.onTrace("com.ss.android.ex.audioplayer.ChapterDetailActivity", "onResume", false)
    }

    override fun shouldTrackPage(): Boolean = true

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace("com.ss.android.ex.audioplayer.ChapterDetailActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }
}
