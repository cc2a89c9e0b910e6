/*
 * Pull-down header for a SmartRefreshLayout that plays a looping Lottie loading animation and
 * reports its start and end to an optional AnimListener. The view inflates its own layout when it
 * is built. The refresh layout then calls onInitialized, which loads the looping animation. After
 * that, onStateChanged starts the animation when a pull begins from rest and cancels it when the
 * layout returns to rest. The drag, release and colour callbacks are empty, so pull progress never
 * changes the animation.
 */
package com.ss.android.ex.ui.irecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.annotation.NonNull

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import ex.ui.anim.AnimListener

import app.util.ScreenUtil

import com.airbnb.lottie.LottieDrawable
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.ss.android.ex.ui.R
import kotlinx.android.synthetic.main.layout_ex_refresh_header_view.view.*

class ExSmartRefreshHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
    ) : LinearLayout(context, attrs, 0),
    RefreshHeader {

    // Stays null until setOnRefreshStatusListener is called; until then the null-checked calls
    // below skip both notifications.
    private var listener: AnimListener? = null

    init {
        gravity = Gravity.CENTER
        // This inflation creates the lottieRefreshStatus child that onInitialized and
        // onStateChanged reach through the synthetic import, so it has to happen before either of
        // them runs.
        View.inflate(context, R.layout.layout_ex_refresh_header_view, this)
        minimumHeight = ScreenUtil.dpToPx(120f)
    }

    @NonNull
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    @NonNull
    override fun getView(): View {
        return this
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    // Returning 0 asks the refresh layout for no extra delay before it closes the header once the
    // refresh finishes.
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extraHeight: Int) {
        lottieRefreshStatus.setAnimation(R.raw.global_loading)
        lottieRefreshStatus.repeatCount = LottieDrawable.INFINITE
        lottieRefreshStatus.repeatMode = LottieDrawable.RESTART
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, extraHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, extraHeight: Int) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (oldState == RefreshState.None && newState == RefreshState.PullDownToRefresh) {
            lottieRefreshStatus.playAnimation()
            listener?.onStart()
        } else if (newState == RefreshState.None) {
            lottieRefreshStatus.cancelAnimation()
            listener?.onComplete()
        }
    }

    override fun setPrimaryColors(@ColorInt vararg colors: Int) {
    }

    fun setOnRefreshStatusListener(listener: AnimListener) {
        this.listener = listener
    }

}
