/*
 * Gives each Epoxy item a third of the grid's span count, using integer division: a total of 6
 * gives 2, and a total of 4 gives 1.
 */
package app.mine.playback

import com.airbnb.epoxy.EpoxyModel

object ThirdSpanCalculator : EpoxyModel.SpanSizeOverrideCallback {
    override fun getSpanSize(total: Int, position: Int, itemCount: Int): Int {
        return total / 3
    }
}
