/*
 * Bottom-sheet dialog that wraps a caller-supplied content view in a fixed layout, styles the
 * title and cancel button from ActionSheetOptions and its theme, and slides the sheet in and out
 * with SlideAnimator. onCreate sizes the window and locates the bottom-sheet frame. show and
 * dismiss each start one animator on that frame, and once an animator field is set, later calls
 * skip the slide until setShowAnimator or setDismissAnimator resets it. When the context is a
 * LifecycleOwner, show registers the dialog as an observer so a page pause resets the sheet's
 * offset. dismissImmediately closes without animation, unregisters, drops the callback and
 * notifies the dismiss listener.
 */
package com.ss.android.ex.ui.actionsheet

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.util.ScreenUtil
import app.actionsheet.ActionSheetCancelClickListener
import app.actionsheet.ActionSheetDismissTask
import app.actionsheet.ActionSheetHideListener
import app.actionsheet.ActionSheetShowListener
import app.actionsheet.ActionSheetStateListener
import ui.animation.slide.SlideAnimator
import app.ui.sheet.DismissCallback
import app.view.extensions.showIf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ss.android.ex.ui.R

/**
 * Action Sheet component
 */
open class ActionSheet(private val pageContext: Context,
                                              val contentView: View,
                                              private val options: ActionSheetOptions,
                                              private val dismissListener: DismissCallback?)
    : BottomSheetDialog(pageContext), LifecycleObserver {

    /**
     * Found in onCreate; while it is null, show and dismiss start no slide animation.
     */
    private var bottomSheetLayout: FrameLayout? = null
    private var touchOutsideView: View? = null

    var parentSheet : ActionSheet? = null
    var callback: ActionSheetStateListener? = null
    /**
     * When true, the dismiss slide lasts 200 ms instead of 400 ms.
     */
    private var fastAnimation = false

    /**
     * Once set, dismiss returns early, so repeated dismiss calls start only one slide.
     */
    private var dismissAnimator: SlideAnimator? = null
    private var showAnimator: SlideAnimator? = null

    /**
     * Only fires after registerLifecycle; it puts translationY back to 0 so the sheet is not left
     * part-way through a slide.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun pagePause() {
        resetTranslation()
    }

    /**
     * 注册生命周期监听器
     */
    fun registerLifecycle() {
        // Contexts that are not LifecycleOwners are skipped without error.
        if (pageContext is LifecycleOwner) {
            pageContext.lifecycle.addObserver(this)
        }
    }

    fun resetTranslation() {
        bottomSheetLayout?.translationY = 0f
    }

    fun setupBottomSheet() {
        window.setDimAmount(0.35f)
        bottomSheetLayout?.apply {
            val behavior = BottomSheetBehavior.from(this)
            // Peek height is the root layout's current height, or 0 if the view is missing or not
            // yet laid out; skipCollapsed lets the sheet hide without stopping in the collapsed
            // state.
            val rootLayout = this@ActionSheet.findViewById<View>(R.id.actionSheetRootLayout)
            behavior.peekHeight = rootLayout?.height ?: 0
            behavior.skipCollapsed = true
        }
    }

    fun dismissImmediately() {
        // Calls the base dismiss directly, skipping the animated override below.
        super.dismiss()
        unregisterLifecycle()
        callback = null
        dismissListener?.onDismiss()
    }

    /**
     * 移除生命周期监听器
     */
    fun unregisterLifecycle() {
        if (pageContext is LifecycleOwner) {
            pageContext.lifecycle.removeObserver(this)
        }
    }

    override fun dismiss() {
        // The return exits the whole method, so a repeat call also skips the dismiss listener;
        // nothing here calls super.dismiss.
        bottomSheetLayout?.let {
            if (dismissAnimator != null) {
                return
            }
            // Runs 0f to 1f, the reverse of the 1f to 0f slide in show.
            dismissAnimator = SlideAnimator(0f, 1f)
            dismissAnimator?.duration = if (fastAnimation) {
                200
            } else 400

            dismissAnimator?.addListener(ActionSheetShowListener(this))
            dismissAnimator?.slideInView(it)
        }

        // The listener is notified as soon as the slide starts, not when it ends.
        dismissListener?.onDismiss()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The same call is repeated in onStart.
        window.setWindowAnimations(-1)
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        window?.decorView?.setPadding(0, 0, 0, 0)
        // The window first fills the screen both ways; for an Activity in portrait the height is
        // then set to the screen's long side, otherwise the width to its short side.
        val attributes = window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        context?.let { context ->
            if (context is Activity) {
                if ((context).requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    attributes?.height = ScreenUtil.getScreenLongSide()
                } else {
                    attributes?.width = ScreenUtil.getScreenShortSide()
                }
            }
        }

        // 强制指定对话框 window 属性
        window?.attributes = attributes

        setContentView(R.layout.layout_action_sheet)

        val acTitle = findViewById<TextView>(R.id.actionSheetTitle)
        // The !! operator throws if the layout lacks the view; the title is shown only when
        // options.title is non-null.
        acTitle!!.text = options.title
        findViewById<TextView>(R.id.actionSheetTitle)!!.showIf(options.title != null)
        //title textColor
        findViewById<TextView>(R.id.actionSheetTitle)!!.setTextColor(Color.parseColor(options.theme.titleTextColor))

        findViewById<TextView>(R.id.actionSheetCancelBtn)!!.setOnClickListener(ActionSheetCancelClickListener(this))
        findViewById<TextView>(R.id.actionSheetCancelBtn)!!.showIf(options.isCancelButtonShown())
        //cancel btn color
        findViewById<TextView>(R.id.actionSheetCancelBtn)!!.setBackgroundColor(Color.parseColor(options.theme.cancelBgColor))
        findViewById<TextView>(R.id.actionSheetCancelBtn)!!.setTextColor(Color.parseColor(options.theme.cancelTextColor))

        // These ids belong to BottomSheetDialog's own container, so they are looked up on the
        // window rather than in the inflated layout.
        bottomSheetLayout = window?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        bottomSheetLayout?.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        touchOutsideView = window?.findViewById(R.id.touch_outside)

        findViewById<TextView>(R.id.actionSheetTitle)!!.background = if (options.isTitleBackgroundShown()) {
            context.resources.getDrawable(R.drawable.action_sheet_dialog_title_bg)
        } else null

        // addView throws if contentView already has a parent, so one view cannot sit in two
        // attached sheets.
        findViewById<FrameLayout>(R.id.actionSheetContentLayout)!!.addView(contentView)

        // 内容区背景色
        val rootLayout = findViewById<LinearLayout>(R.id.actionSheetRootLayout)
        rootLayout!!.background = context.resources.getDrawable(options.theme.contentBackground)
    }


    override fun onStart() {
        super.onStart()
        window.setWindowAnimations(-1)
        // post queues the task on the UI thread, so it runs after onStart has returned.
        findViewById<FrameLayout>(R.id.actionSheetContentLayout)?.post(ActionSheetDismissTask(this))
    }

    override fun show() {
        super.show()
        registerLifecycle()

        bottomSheetLayout?.let {
            // Same guard as dismiss: a later show still opens and registers, but starts no slide.
            if (showAnimator != null) {
                return
            }
            showAnimator = SlideAnimator(1f, 0f)
            showAnimator?.addListener(ActionSheetHideListener(this))
            showAnimator?.slideInView(it)
        }
    }

    /**
     * Setting these fields back to null lets the next show or dismiss animate again.
     */
    fun setShowAnimator(showAnimator: SlideAnimator?) {
        this.showAnimator = showAnimator
    }

    fun setDismissAnimator(dismissAnimator: SlideAnimator?) {
        this.dismissAnimator = dismissAnimator
    }

    /**
     * Action Sheet options
     * Specifies the content of the dialog.
     */
    class ActionSheetOptions constructor(
        /**
         * Sets the title for the action sheet dialog.
         */
        val title: String? = null,
        /**
         * Whether to show a Cancel button on the dialog or not.
         */
        private val showCancelButton: Boolean = true,
        /**
         * Whether to show a background on the title text
         */
        private val showTitleBackground: Boolean = false,
        /**
         * set action sheet theme
         */
        val theme: ActionSheetTheme = ActionSheetTheme.WHITE
    ) {
        fun isCancelButtonShown(): Boolean = this.showCancelButton

        fun isTitleBackgroundShown(): Boolean = this.showTitleBackground
    }

    companion object

}
