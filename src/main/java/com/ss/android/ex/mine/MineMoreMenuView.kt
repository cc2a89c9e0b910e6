/*
 * Builds a horizontal row of up to four menu items (share, MV, collection and delete) on top of
 * TransShareMenuView, skipping any that MenuOptions hides. All construction happens once from
 * init, so the options must be final at construction. Each shown item gets an equal share of the
 * screen width, a staggered enter animation and a click listener that is handed this view. setView
 * can later relabel an item by its position.
 */
package com.ss.android.ex.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.mine.more.CancelCollectClickListener
import app.mine.more.ExtraClickListener
import app.mine.more.PlayClickListener
import app.mine.more.ShareClickListener
import app.share.ShareCallback
import app.util.ScreenUtil
import com.ss.android.ex.share.model.ShareInfo
import com.ss.android.ex.share.widget.TransShareMenuView
import com.ss.android.ex.ui.widget.MenuItemView

@SuppressLint("ViewConstructor")
class MineMoreMenuView(
    val activity: Activity,
    val options: MenuOptions = MenuOptions(),
    val listener: MineMoreMenuListener,
    val shareInfo: ShareInfo = ShareInfo(),
    val callback: ShareCallback? = null
) :
    TransShareMenuView(activity) {

    /**
     * Every flag defaults to false, so MenuOptions() shows all four items.
     */
    class MenuOptions(
        val hideShare: Boolean = false,
        val hideMv: Boolean = false,
        val hideCollection: Boolean = false,
        val hideDelete: Boolean = false
    )

    init {
        initView()
    }

    /**
     * Counts the visible items, from 0 to 4; initView divides by it, so at least one item must be
     * shown.
     */
    private fun getItemCount(): Int {
        var count = 0
        if (!options.hideShare) {
            count++
        }
        if (!options.hideMv) {
            count++
        }
        if (!options.hideCollection) {
            count++
        }
        if (!options.hideDelete) {
            count++
        }
        return count
    }

    private fun initView() {
        // Example: a 1080-pixel-wide screen with three visible items gives each item 360 pixels.
        val width = ScreenUtil.getSystemScreenWidth() / getItemCount()
        val layoutParams = LinearLayout.LayoutParams(width, TransShareMenuView.CHILD_VIEW_HEIGHT)
        // Counts only the items actually added, so the animation delays stay evenly spaced when
        // some options are hidden.
        var index = 0
        if (!options.hideShare) {
            val itemView = MenuItemView(context)
            itemView.setView(R.drawable.icon_more_menu_share, R.string.global_share)
            // The delay is 30 ms per earlier visible item plus 170, so four items start at 170,
            // 200, 230 and 260 ms; the overshoot interpolator carries each item past its end point
            // before it settles.
            val transferAnim =
                AnimationUtils.loadAnimation(
                    itemView.context,
                    R.anim.bottom_dialog_item_bottom_enter
                )
            //设置动画的延迟时间
            transferAnim.startOffset = 30L * index + 170
            //设置动画的插值器
            transferAnim.interpolator = OvershootInterpolator()
            itemView.animation = transferAnim
            // Each item gets a new LayoutParams copied from the shared template, so no two
            // children share one params object.
            addView(itemView, LinearLayout.LayoutParams(layoutParams))
            itemView.setOnClickListener(ShareClickListener(this))
            index++
        }
        if (!options.hideMv) {
            val itemView = MenuItemView(context)
            itemView.setView(R.drawable.icon_more_menu_mv, R.string.common_text_mv)
            val transferAnim =
                AnimationUtils.loadAnimation(
                    itemView.context,
                    R.anim.bottom_dialog_item_bottom_enter
                )
            //设置动画的延迟时间
            transferAnim.startOffset = 30L * index + 170
            //设置动画的插值器
            transferAnim.interpolator = OvershootInterpolator()
            itemView.animation = transferAnim
            addView(itemView, LinearLayout.LayoutParams(layoutParams))
            itemView.setOnClickListener(PlayClickListener(this))
            index++
        }
        if (!options.hideCollection) {
            val collectionView = MenuItemView(context)
            collectionView.setView(R.drawable.icon_more_menu_collection, R.string.common_text_collected)
            val transferAnim =
                AnimationUtils.loadAnimation(
                    collectionView.context,
                    R.anim.bottom_dialog_item_bottom_enter
                )
            //设置动画的延迟时间
            transferAnim.startOffset = 30L * index + 170
            //设置动画的插值器
            transferAnim.interpolator = OvershootInterpolator()
            collectionView.animation = transferAnim
            addView(collectionView, LinearLayout.LayoutParams(layoutParams))
            collectionView.setOnClickListener(CancelCollectClickListener(this))
            index++
        }
        // Delete is the last possible item, so index is not advanced here.
        if (!options.hideDelete) {
            val deleteView = MenuItemView(context)
            deleteView.setView(R.drawable.icon_more_menu_delete, R.string.global_delete)
            val transferAnim =
                AnimationUtils.loadAnimation(
                    deleteView.context,
                    R.anim.bottom_dialog_item_bottom_enter
                )
            //设置动画的延迟时间
            transferAnim.startOffset = 30L * index + 170
            //设置动画的插值器
            transferAnim.interpolator = OvershootInterpolator()
            deleteView.animation = transferAnim
            addView(deleteView, LinearLayout.LayoutParams(layoutParams))
            deleteView.setOnClickListener(ExtraClickListener(this))
        }
    }

    /**
     * The index is a position among the shown children, not an item kind: with share hidden, 0 is
     * the MV item. Indexes at or beyond childCount are ignored, and the child found is cast to
     * MenuItemView.
     */
    fun setView(index: Int, @DrawableRes resId: Int, @StringRes strId: Int) {
        if (index < childCount) {
            (getChildAt(index) as MenuItemView).setView(resId, strId)
        }
    }

    /**
     * This class stores the listener but does not call it directly; the click listeners are given
     * the view instead.
     */
    interface MineMoreMenuListener {
        fun onMvClick()
        fun onCollectionClick()
        fun onDeleteClick()
    }
}
