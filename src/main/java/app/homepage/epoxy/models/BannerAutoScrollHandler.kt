/*
 * Drives banner auto-scrolling. For each scroll message, it advances the pager one page with
 * animation, but only when more than 3000 ms have passed since the holder's recorded page change.
 * It then always calls resetScroll on the holder.
 */
package app.homepage.epoxy.models

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeBannerViewHolder

class BannerAutoScrollHandler(
    private val holder: TabHomeBannerViewHolder,
    looper: Looper
) :
    Handler(looper) {

    override fun handleMessage(msg: Message) {
        if (msg.what == TabHomeBannerViewHolder.MSG_SCROLL) {
            // 距上次翻页超过3秒才翻到下一页
            if (System.currentTimeMillis() - holder.startTimeMillis > 3000) {
                holder.vpBanner.setCurrentItem(
                    holder.vpBanner.currentItem + 1, true
                )
                holder.startTimeMillis = System.currentTimeMillis()
            }
            holder.resetScroll()
        }
    }
}
