/*
 * Shows a message dialog with main text, optional secondary text, up to two buttons and an
 * optional close icon, all set through public fields and applied in onCreate. onCreate binds the
 * layout's views, then initView turns each field into text or visibility and starts the entrance
 * animation on the content block. Fields must be set before the first show, because later changes
 * are not read again. The one exception is the click listeners, which are looked up at click time.
 */
package app.ui.sheet

import android.app.Activity
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ss.android.ex.ui.R

class CommonDialog(private val activity: Activity, private val style: Int) : ActivityDialog(activity, style) {
    var contentResId: Int? = null
    var leftButtonResId: Int? = null
    var rightButtonResId: Int? = null
    var subContentResId: Int? = null
    var leftListener: DialogInterface.OnClickListener? = null
    var rightListener: DialogInterface.OnClickListener? = null
    var closeListener: DialogInterface.OnClickListener? = null
    var content: String? = null
    var subContent: String? = null
    var leftButtonText: String? = null
    var rightButtonText: String? = null
    lateinit var tvDialogContent: TextView
    lateinit var tvSubDialogContent: TextView
    lateinit var layBottomButton: View
    lateinit var tvLeftButton: TextView
    lateinit var tvRightButton: TextView
    lateinit var clAnimContent: LinearLayout
    lateinit var ivCloseButton: ImageView

    /**
     * Requires onCreate to have bound every lateinit view first, since calling it earlier throws
     * because those properties are still uninitialized. A resource id always wins over its
     * matching string field.
     */
    fun initView() {
        if (contentResId != null) {
            tvDialogContent.setText(contentResId!!)
        } else {
            tvDialogContent.text = content ?: ""
        }
        if (subContentResId != null) {
            tvSubDialogContent.setText(subContentResId!!)
        } else if (subContent != null) {
            tvSubDialogContent.text = subContent
        } else {
            tvSubDialogContent.visibility = View.GONE
        }
        // If the layout leaves this view VISIBLE, this holds only when neither subContentResId nor
        // subContent was set. An empty subContent string keeps the line shown and leaves the main
        // text size and gravity as they are.
        if (tvSubDialogContent.visibility != View.VISIBLE) {
            // Only the main content is shown: enlarge it and align it to the start
            tvDialogContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            tvDialogContent.gravity = Gravity.START
        }
        // Overwrites any leftButtonText, so setting both the resource id and the text shows the
        // resource string.
        if (leftButtonResId != null) {
            leftButtonText = activity.getString(leftButtonResId!!)
        }
        if (leftButtonText != null) {
            tvLeftButton.text = leftButtonText
            // The which argument passed on is the view id R.id.tvLeftButton, not a DialogInterface
            // button constant.
            tvLeftButton.setOnClickListener { v -> if (leftListener != null) leftListener!!.onClick(this@CommonDialog, R.id.tvLeftButton) }
        } else {
            tvLeftButton.visibility = View.GONE
        }
        if (rightButtonResId != null) {
            rightButtonText = activity.getString(rightButtonResId!!)
        }
        if (rightButtonText != null) {
            tvRightButton.text = rightButtonText
            tvRightButton.setOnClickListener { v -> if (rightListener != null) rightListener!!.onClick(this@CommonDialog, R.id.tvRightButton) }
        } else {
            tvRightButton.visibility = View.GONE
        }
        // When both labels are absent, the whole button row is hidden rather than left as an empty
        // bar.
        if (leftButtonText == null && rightButtonText == null) {
            layBottomButton.visibility = View.GONE
        }
        // Visibility is decided here once, so a closeListener assigned after onCreate never makes
        // the icon appear.
        if (closeListener != null) {
            ivCloseButton.setOnClickListener { v -> if (closeListener != null) closeListener!!.onClick(this@CommonDialog, R.id.ivCloseButton) }
        } else {
            ivCloseButton.visibility = View.GONE
        }
        EntranceAnimator.playEntranceAnimation(clAnimContent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setContentView(R.layout.dialog_ex_common)
        } else {
            setContentView(R.layout.dialog_ex_common)
        }
        clAnimContent = findViewById(R.id.clAnimContent)
        tvDialogContent = findViewById(R.id.tvDialogContent)
        tvSubDialogContent = findViewById(R.id.tvDialogSubContent)
        layBottomButton = findViewById(R.id.layBottomButton)
        tvLeftButton = findViewById(R.id.tvLeftButton)
        tvRightButton = findViewById(R.id.tvRightButton)
        ivCloseButton = findViewById(R.id.ivCloseButton)
        initView()
    }

    companion object {
        /**
         * Creates a builder for this dialog.
         */
        fun createBuilder(activity: Activity): CommonDialogBuilder {
            return CommonDialogBuilder(activity)
        }
    }
}
