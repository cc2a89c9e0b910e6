/*
 * Shows upload progress in a full-screen dialog that cannot be cancelled, with either a looping
 * Lottie icon or a fixed image icon. Views are looked up in onCreate, so setBlurBackground,
 * setDescriptionRes and updateProgress do nothing until the dialog has been created. With the
 * default icon, reaching 100 switches the animation from its looping segment to a one-shot ending
 * segment.
 */
package app.ui.sheet

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.view.extensions.visible
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.ui.R

/** 录屏上传组件外观，动画或者图片图标。 */
class UploadProgressDialog(
    activity: Activity,
    @DrawableRes private var iconRes: Int = -1,
    @DrawableRes private var backgroundRes: Int = -1
) : ActivityDialog(activity, R.style.ExDialogFull_NoDim) {
    private var uploadPanelBg: ImageView? = null
    private var lavUploadIcon: LottieAnimationView? = null
    private var ivUploadIcon: ImageView? = null
    private var tvUploadDescription: TextView? = null
    private var pbUploadProgress: ProgressBar? = null
    private var tvUploadProgress: TextView? = null

    /**
     * Guards the ending animation, so repeated values of 100 play it only once.
     */
    private var finished = false

    fun setBlurBackground(blurBitmap: Bitmap) {
        // Sets the view's background rather than its image, so it sits behind any backgroundRes
        // image set in onCreate.
        uploadPanelBg?.run {
            setBackground(
                BitmapDrawable(context.resources, blurBitmap)
            )
        }
    }

    fun setDescriptionRes(@StringRes descriptionRes: Int) {
        tvUploadDescription?.setText(descriptionRes)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and touches outside the dialog are ignored.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_recorder_upload_panel, null)
        setContentView(view)
        uploadPanelBg = view.findViewById(R.id.vUploadPanelBg)
        // Only positive resource ids are applied, so the default -1 keeps the layout's own
        // background.
        if (backgroundRes > 0) {
            uploadPanelBg?.setImageResource(backgroundRes)
        }
        lavUploadIcon = view.findViewById(R.id.lavUploadIcon)
        ivUploadIcon = view.findViewById(R.id.ivUploadIcon)
        tvUploadDescription = view.findViewById(R.id.tvUploadDescription)
        pbUploadProgress = view.findViewById(R.id.pbUploadProgress)
        tvUploadProgress = view.findViewById(R.id.tvUploadProgress)

        // A value of -1 means no custom icon, and the Lottie view loops frames 0 to 20 without
        // end. Otherwise the Lottie view is hidden and the static image is shown.
        if (iconRes == -1) {
            lavUploadIcon?.setMinAndMaxFrame(0, 20)
            lavUploadIcon?.repeatCount = ValueAnimator.INFINITE
            lavUploadIcon?.playAnimation()
        } else {
            lavUploadIcon?.visibility = View.GONE
            ivUploadIcon?.setImageResource(iconRes)
            ivUploadIcon?.visible()
        }
    }

    fun updateProgress(progress: Int) {
        pbUploadProgress?.progress = progress
        // For example, 45 shows "45%". The text is not clamped, so values outside 0–100 are shown
        // as given.
        tvUploadProgress?.text = "$progress%"
        // Applies only to the animated icon. For a sequence 99, 100, 100, frames 20 to 39 play
        // once, with no repeat, on the first 100.
        if (progress == 100 && !finished && iconRes == -1) {
            finished = true
            lavUploadIcon?.setMinAndMaxFrame(20, 39)
            lavUploadIcon?.repeatCount = 0
            lavUploadIcon?.playAnimation()
        }
    }
}
