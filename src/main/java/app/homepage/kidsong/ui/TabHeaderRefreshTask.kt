/*
 * Runnable that asks the header view holder to refresh itself by time.
 */
package app.homepage.kidsong.ui

import com.ss.android.ex.homepage.kidsong.TabKidSongHeaderViewHolder

class TabHeaderRefreshTask(private val holder: TabKidSongHeaderViewHolder) : Runnable {
    override fun run() {
        holder.updateHeaderByTime()
    }
}
