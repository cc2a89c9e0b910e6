package app.mine.playback

import c.a.a.z

object FixedThreeSpanCalculator : z.a_2 {
    override fun b(total: Int, position: Int, itemCount: Int): Int {
        // Always 3, whatever total, position or itemCount are.
        return 3
    }
}
