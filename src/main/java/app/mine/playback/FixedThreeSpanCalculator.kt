/*
 * Gives every Epoxy item a span of exactly 3, whatever the grid's total span count.
 */
package app.mine.playback

import com.airbnb.epoxy.EpoxyModel

object FixedThreeSpanCalculator : EpoxyModel.SpanSizeOverrideCallback {
    override fun getSpanSize(total: Int, position: Int, itemCount: Int): Int {
        return 3
    }
}
