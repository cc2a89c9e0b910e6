/*
 * Shows a full-screen status dialog that cannot be cancelled and loops a Lottie animation picked
 * by DialogType. show builds the dialog, runs init to set the layout and start the animation, and
 * attaches a DismissClearListener. It can also schedule a dismissal after 2000 ms, then shows the
 * dialog while keeping immersive mode. Each DialogType's number is used as an index into
 * ANIMATION_RAW_IDS, so the enum and the array must stay in the same order.
 */
package com.ss.android.ex.ui.dialog

import android.animation.ValueAnimator

import androidx.annotation.StyleRes

import app.ui.sheet.ActivityDialog
import app.ui.sheet.DismissClearListener
import app.util.ScreenUtil

import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.ui.R
import com.ss.android.ex.ui.base.BaseActivity

class ExStatusDialog(activity: BaseActivity,
                     @StyleRes themeRes: Int,
                     val type: DialogType,
                     private val layoutRes: Int = R.layout.layout_ex_status_dialog,
                     private val customText: String? = "") :
        ActivityDialog(activity, themeRes) {


    companion object {
        /**
         * lottie动画列表
         */
        private val ANIMATION_RAW_IDS = arrayOf(R.raw.global_loading, R.raw.lottie_error,R.raw.lottie_normal)

        fun show(activity: BaseActivity, type: DialogType? = DialogType.SHOW_TYPE_LOADING,
                 autoDismiss: Boolean? = false,customText:String?): ExStatusDialog {
            // A null type falls back to the loading animation.
            val exType = type ?: DialogType.SHOW_TYPE_LOADING
            val dialog = ExStatusDialog(activity, R.style.ExDialogFull_NoDim, exType,customText = customText)
            dialog.init()
            dialog.setOnDismissListener(DismissClearListener(dialog))
            if (autoDismiss == true) {
                activity.postDelayedAction(2000) {
                    dialog.dismiss()
                    // The activity reference is cleared after the delayed dismissal.
                    dialog.mActivity = null
                }
            }
            ScreenUtil.showDialogKeepImmersive(activity, dialog)
            return dialog
        }
    }

    private fun init() {
        // The window must exist here, and immersive flags are applied before the content is set.
        ScreenUtil.setFullScreenImmersive(window!!)
        setContentView(layoutRes)
        setCancelable(false)
        val status = findViewById<LottieAnimationView>(R.id.lottieStatus)
        status.setAnimation(ANIMATION_RAW_IDS[type.type()])
        status.repeatCount = ValueAnimator.INFINITE
        status.repeatMode= ValueAnimator.RESTART
        status.playAnimation()
    }


    /**
     * 展示类型
     */
    enum class DialogType(private val type: Int) {
        //0：加载中
        SHOW_TYPE_LOADING(0),

        //1：加载失败
        SHOW_TYPE_ERROR(1)
        ,
        //2：成功
        SHOW_TYPE_NORMAL(2)
        ;
        fun type(): Int {
            return type
        }
    }

}
