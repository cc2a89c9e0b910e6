/*
 * Builds a bottom sheet that lists fixed feedback scenes as tappable rows. Tapping a row sends the
 * row's text to sceneListener through SceneItemClickListener and then closes the sheet. Every
 * dismiss drops the listener, so setSceneListener must be called before each showing; that call
 * also opens the sheet at full width. On show, OnShowPaddingListener clears the content
 * container's padding.
 */
package app.mine.feedback

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import app.ui.sheet.BaseBottomDialog
import app.util.ScreenUtil
import com.ss.android.ex.mine.R

class FeedbackSceneBottomDialog (activity: Activity) : BaseBottomDialog(activity, R.layout.layout_feedback_bottom_dialog), View.OnClickListener {

    /**
     * Internal so SceneItemClickListener can read it. It is null between a dismiss and the next
     * setSceneListener call, and then a tap only dismisses.
     */
    internal var sceneListener: SceneListener? = null

    public override fun dismiss() {
        super.dismiss()
        // Cleared after super.dismiss so no selection callback outlives this showing.
        sceneListener = null
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initContentView(contentView: View) {
        val layout = contentView.findViewById<LinearLayout>(R.id.layoutScene)

        val scenes = listOf("听儿歌", "看动画", "儿歌课程看动画", "儿歌课程录歌舞", "首页", "计划相关", "个人中心", "其他")
        for ((i, item) in scenes.withIndex()) {
            val scene = TextView(context)
            scene.text = item
            scene.setTextColor(ContextCompat.getColor(context, R.color.colorTitle))
            scene.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            scene.gravity = Gravity.CENTER_VERTICAL
            layout.addView(scene, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(56f)))
            scene.setOnClickListener(SceneItemClickListener(scene, this, layout, scenes))

            // Dividers go only between rows, so the eight scenes get seven dividers.
            if (i < scenes.size - 1) {
                val divider = View(context)
                val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(1f))
                divider.setBackgroundColor(Color.parseColor("#FFF2F2F2"))

                layout.addView(divider, lp)
            }
        }

        // Runs on each show to clear the container's default padding.
        setOnShowListener(OnShowPaddingListener(this))
    }

    override fun onClick(v: View?) {
        dismiss()
    }

    /**
     * Setting the listener also shows the sheet, so this is the call that opens it.
     */
    fun setSceneListener(listener: SceneListener) {
        sceneListener = listener
        showFullWidth()
    }

    interface SceneListener {
        fun onSceneSelected(scene: String)
    }

}
