/*
 * Abstract horizontal LinearLayout whose subclasses provide the children. transToShowShareView
 * slides every current child 400 px to the left, staggering the start by 30 ms per child, with
 * each slide lasting 200 ms. It then posts ShareMenuShowRunnable with the share data 30 ms later.
 */
package com.ss.android.ex.share.widget

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import app.share.ShareCallback
import app.share.ui.ShareMenuShowRunnable
import app.util.ScreenUtil
import com.ss.android.ex.share.model.ShareInfo

public abstract class TransShareMenuView(context: Context) : LinearLayout(context) {

    init {
        orientation = HORIZONTAL
    }

    fun transToShowShareView(activity: Activity, shareInfo: ShareInfo, callback: ShareCallback?) {
        for (item in 0 until childCount) {
            val transAnim = ObjectAnimator.ofFloat(getChildAt(item), "translationX", 0f, -400f)
            // The delay grows linearly with the child index. Child 0 starts at once and child 3
            // starts after 90 ms.
            transAnim.startDelay = (item * 30).toLong()
            transAnim.duration = 200
            transAnim.start()
        }
        // The runnable is posted only 30 ms after the animations start, so it runs while the
        // children are still sliding.
        this.postDelayed(ShareMenuShowRunnable(this, activity, shareInfo, callback), 30)
    }

    companion object {

        val CHILD_VIEW_HEIGHT = ScreenUtil.dpToPx(153f)
    }
}
