/*
 * A Runnable that passes the layout's current mDesImgeInfo back into setExitImageInfo, together
 * with the image URL and scale type it holds.
 */
package app.ui.swipescale.animation

import android.widget.ImageView
import com.ss.android.ex.ui.swipescale.SwipeFlingScaleLayout

class SwipeExitInfoTask(
    val layout: SwipeFlingScaleLayout,
    val imageUrl: String?,
    val scaleType: ImageView.ScaleType
) : Runnable {

    override fun run() {
        layout.setExitImageInfo(layout.mDesImgeInfo, imageUrl, scaleType)
    }
}
