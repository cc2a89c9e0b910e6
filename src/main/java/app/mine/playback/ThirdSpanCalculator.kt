package app.mine.playback

import c.a.a.z

object ThirdSpanCalculator : z.a_2 {
    override fun b(total: Int, position: Int, itemCount: Int): Int {
        // Integer division rounds down, so a total of 10 gives 3.
        return total / 3
    }
}
