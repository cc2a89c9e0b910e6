/*
 * Inflates one main-tab item and shows the title and Lottie icon from its config. Setting selected
 * to a new value updates the text and border views' selection. It then plays one of two icon frame
 * ranges: frames 0 to 36 when selected, 60 to 66 when not.
 */
package app.homepage.tab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.homepage.R
import com.ss.android.ex.homepage.widget.MainTabItemBounderView

internal class TabItemView(context: Context, parent: ViewGroup, tabData: MainTabController.TabConfig) {

    /**
     * The view is inflated without attaching to the parent, because the controller sets it as a
     * tab's custom view.
     */
    val itemView: View = LayoutInflater.from(context).inflate(R.layout.item_main_tab, parent, false)
    private val tvTabName: TextView = itemView.findViewById(R.id.tvTabName)
    private val lottieIcon: LottieAnimationView = itemView.findViewById(R.id.ivLottieTabIcon)
    private val bounderView: MainTabItemBounderView = itemView.findViewById(R.id.bounderView)

    var selected = false
        set(selected) {
            // Repeated values are ignored, so the icon animation replays only on a real change.
            if (field == selected) {
                return
            }
            field = selected
            this.applySelectedState(selected)
        }

    init {
        tvTabName.setText(tabData.titleResId)
        lottieIcon.setAnimation(tabData.iconResId)
        // The icon starts at frame 0. Setting false on a new item is ignored, so the icon doesn't
        // play until the item is first selected.
        lottieIcon.progress = 0f
    }

    fun setOnClickListener(listener: View.OnClickListener) {
        itemView.setOnClickListener(listener)
    }

    /**
     * 根据选中状态调整tab视图样式
     */
    fun applySelectedState(selected: Boolean) {
        tvTabName.isSelected = selected
        bounderView.isSelected = selected
        if (selected) {
            lottieIcon.setMinAndMaxFrame(0,
                    36)
        } else {
            lottieIcon.setMinAndMaxFrame(60,
                    66)
        }
        lottieIcon.playAnimation()
    }


}
