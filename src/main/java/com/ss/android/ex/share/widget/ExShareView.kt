/*
 * Horizontal share bar of four menu items: WeChat, WeChat moments, QQ and QQ zone. Each item is a
 * quarter of the screen width wide and CHILD_VIEW_HEIGHT tall. Each item plays its own copy of an
 * entrance animation, with start times staggered so the items enter one after another. Each item
 * gets a share listener built from the same activity, shareInfo and callback. The constructor
 * fills itself through addMenuItems, and that companion function can also fill any other
 * ViewGroup.
 */
package com.ss.android.ex.share.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import androidx.annotation.AnimRes
import app.share.ShareCallback
import app.share.ui.QqShareListener
import app.share.ui.QqZoneShareListener
import app.share.ui.WeChatFriendsShareListener
import app.share.ui.WeChatMomentsShareListener
import app.util.ScreenUtil
import com.ss.android.ex.share.R
import com.ss.android.ex.share.model.ShareInfo
import com.ss.android.ex.ui.widget.MenuItemView

@SuppressLint("ViewConstructor")
class ExShareView(
        val activity: Activity,
        val shareInfo: ShareInfo = ShareInfo(),
        val callback: ShareCallback? = null
) : LinearLayout(activity) {

    companion object {

        /**
         * 153dp is converted to pixels once, when the companion object initializes.
         */
        @JvmField
        val CHILD_VIEW_HEIGHT = ScreenUtil.dpToPx(153f)

        fun addMenuItems(viewGroup: ViewGroup, activity: Activity,
                         @AnimRes animRes: Int, offset: Int, shareInfo: ShareInfo, callback: ShareCallback?) {

            // This is the start offset of the first item, and each later item starts 30 ms after
            // the previous one. For example, an offset of 170 gives start offsets of 170, 200, 230
            // and 260 ms.
            var duration: Long = 0L + offset
            val childPadding: Long = 30 // 更多item时，逐个跟进

            // Integer division makes four items span the screen width. On a 1080 px wide screen
            // each item is 270 px wide.
            val lp = LinearLayout.LayoutParams(ScreenUtil.getSystemScreenWidth() / 4, CHILD_VIEW_HEIGHT)

            val menuItemView01 = MenuItemView(activity)
            menuItemView01.setView(R.drawable.ex_share_we_chat, R.string.share_target_wechat)
            // Each item loads its own Animation instance because its startOffset differs. A shared
            // instance would make every item start at the same time.
            val menuAnim01 = AnimationUtils.loadAnimation(menuItemView01.context, animRes)
            menuAnim01.startOffset = duration
            menuAnim01.interpolator = OvershootInterpolator()
            menuItemView01.animation = menuAnim01
            // A fresh copy of lp is made for each child, so no two children share one LayoutParams
            // object.
            viewGroup.addView(menuItemView01, LinearLayout.LayoutParams(lp))
            menuItemView01.setOnClickListener(WeChatFriendsShareListener(activity, shareInfo, callback))
            duration += childPadding

            val menuItemView02 = MenuItemView(activity)
            menuItemView02.setView(R.drawable.ex_share_we_chat_friends_zone, R.string.share_target_wechat_friends_zone)
            val menuAnim02 = AnimationUtils.loadAnimation(menuItemView02.context, animRes)
            menuAnim02.startOffset = duration
            menuAnim02.interpolator = OvershootInterpolator()
            menuItemView02.animation = menuAnim02
            viewGroup.addView(menuItemView02, LinearLayout.LayoutParams(lp))
            menuItemView02.setOnClickListener(WeChatMomentsShareListener(activity, shareInfo, callback))
            duration += childPadding

            val menuItemView1 = MenuItemView(activity)
            menuItemView1.setView(R.drawable.ex_share_qq, R.string.share_target_qq)
            val menuAnim1 = AnimationUtils.loadAnimation(menuItemView1.context, animRes)
            menuAnim1.startOffset = duration
            menuAnim1.interpolator = OvershootInterpolator()
            menuItemView1.animation = menuAnim1
            viewGroup.addView(menuItemView1, LinearLayout.LayoutParams(lp))
            menuItemView1.setOnClickListener(QqShareListener(activity, shareInfo, callback))
            duration += childPadding

            val menuItemView2 = MenuItemView(activity)
            menuItemView2.setView(R.drawable.ex_share_qq_zone, R.string.share_target_qq_zone)
            val menuAnim2 = AnimationUtils.loadAnimation(menuItemView2.context, animRes)
            menuAnim2.startOffset = duration
            menuAnim2.interpolator = OvershootInterpolator()
            menuItemView2.animation = menuAnim2
            viewGroup.addView(menuItemView2, LinearLayout.LayoutParams(lp))
            // The last item does not advance duration, because no item follows it.
            menuItemView2.setOnClickListener(QqZoneShareListener(activity, shareInfo, callback))
        }
    }

    init {
        orientation = HORIZONTAL
        // A 170 ms offset delays the first item's entrance after the bar is shown.
        addMenuItems(this, activity, R.anim.bottom_dialog_item_bottom_enter, 170, shareInfo, callback)
    }

}
