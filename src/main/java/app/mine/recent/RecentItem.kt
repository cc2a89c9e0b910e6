/*
 * Wraps one recent-play record as a card item for the recent list.
 */
package app.mine.recent

import com.ss.android.ex.store.recent.RecentPlayInfo
import ex.ui.list.card.CardItem

class RecentItem(val info: RecentPlayInfo) : CardItem()
