/*
 * Adds swipe-to-dismiss with scaling to an activity. setupSwipeScale parses an ImageItemInfo from
 * the "anim_json" intent extra, wraps the root view in an inflated SwipeFlingScaleLayout and
 * attaches it with the exit transform. If an enter transform exists, it plays an animation from
 * the preview. Back presses first ask the layout to scale out. The swipe listener callbacks are
 * empty defaults that subclasses may override.
 */
package com.ss.android.ex.ui.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.IdRes

import app.sdk.GsonUtils
import app.ui.swipescale.animation.ImageItemInfo
import app.ui.swipescale.animation.ImageTransformInfo
import app.util.ScreenUtil
import ui.animation.preview.PreviewAnimator
import ui.base.page.SwipeScaleEndListener

import com.ss.android.ex.ui.R
import com.ss.android.ex.ui.swipescale.SwipeFlingScaleLayout

abstract class BaseSwipeScaleActivity : BaseActivity(),
        SwipeFlingScaleLayout.ContentScrollableCallback,
        SwipeFlingScaleLayout.ScaleListener {

    abstract @IdRes fun rootViewId(): Int

    var swipeLayout: SwipeFlingScaleLayout? = null
        private set

    var exitElement: ImageTransformInfo? = null
        private set

    private var coverInfo: ImageItemInfo? = null

    override fun finish() {
        super.finish()
        // Zero resources turn off the default window transition after finishing.
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        // Finishes directly when the layout is null or scaleOut returns false.
        if (swipeLayout?.scaleOut() != true) {
            finish()
        }
    }

    @SuppressLint("CI_ByteDanceKotlinRules_Not_Allow_findViewById_Invoked_In_UI")
    fun setupSwipeScale() {
        var enterElement: ImageTransformInfo? = null
        val animJson = intent.getStringExtra("anim_json") ?: ""

        // On a parse failure the method returns before anything is set up, so swipeLayout stays
        // null.
        coverInfo = try {
            GsonUtils.fromJson(animJson, ImageItemInfo::class.java)
        } catch (e: Exception) {
            return
        }
        if (coverInfo != null) {
            enterElement = coverInfo?.enterTransition
            exitElement = coverInfo?.exitTransition
        }

        val rootView: View = findViewById(rootViewId())
        swipeLayout = LayoutInflater.from(this)
                .inflate(R.layout.layout_swipe_scale, null) as SwipeFlingScaleLayout
        swipeLayout?.apply {
            setEnterScaleView(rootView)
            setEnableBackgroundGone(true)
            attachToActivity(this@BaseSwipeScaleActivity, exitElement, coverInfo?.imagePath)
        }

        // The screen's short side is passed as the width and the long side as the height.
        val screenWidth = ScreenUtil.getScreenShortSide()
        val screenHeight = ScreenUtil.getScreenLongSide()
        enterElement?.let {
            PreviewAnimator.animateFromPreview(it, rootView, screenWidth, screenHeight,
                    SwipeScaleEndListener(rootView, screenWidth, screenHeight, this, animJson, it))

        }

        swipeLayout?.apply {
            setContentScrollableCallback(this@BaseSwipeScaleActivity)
            // Delays the scale-out by 150 ms.
            setDelayScaleOut(150L)
            setScaleListener(this@BaseSwipeScaleActivity)
        }
    }

    override fun onEnterAnimationEnd() {

    }

    override fun onTouchReleased() {

    }

    override fun onFlingEnd() {
    }

    override fun onDragStart() {
    }

    override fun onScaleOutEnd() {
    }

    override fun onScaleStateChanged(isReady: Boolean) {
    }
}
